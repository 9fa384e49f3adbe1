package com.a.a.e;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v4.app.Fragment;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A support {@link Fragment} that holds a {@link RequestManager} and passes its start,
 * stop and destroy events on to a {@link ActivityFragmentLifecycle}.
 */
public class RequestManagerFragment extends Fragment {
    private final ActivityFragmentLifecycle lifecycle;
    /**
     * Built with this during field initialisation, before the constructor body runs.
     */
    private final RequestManagerTreeNode requestManagerTreeNode = new SupportFragmentRequestManagerTreeNode(this);
    /**
     * Only filled on the root fragment, the one every other fragment registers with in onAttach.
     */
    private final HashSet<RequestManagerFragment> childRequestManagerFragments =
            new HashSet<RequestManagerFragment>();
    private RequestManagerFragment parentRequestManagerFragment;
    private RequestManager requestManager;

    public RequestManagerFragment() {
        this(new ActivityFragmentLifecycle());
    }

    /**
     * The framework recreates fragments through the no-argument constructor, so a restored
     * fragment gets a fresh ActivityFragmentLifecycle.
     */
    @SuppressLint("ValidFragment")
    public RequestManagerFragment(ActivityFragmentLifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    private void addChildRequestManagerFragment(RequestManagerFragment child) {
        childRequestManagerFragments.add(child);
    }

    /**
     * Returns whether one of the ancestors of the given fragment has this fragment's parent as
     * its parent.
     */
    private boolean isDescendantOf(Fragment fragment) {
        // Returns false when this fragment has no parent fragment, since the loop never compares
        // against null. Chain C, B, A with parent A: C's parent B fails, then B's parent A
        // matches.
        Fragment parent = getParentFragment();
        while (fragment.getParentFragment() != null) {
            if (fragment.getParentFragment() == parent) {
                return true;
            }
            fragment = fragment.getParentFragment();
        }
        return false;
    }

    private void removeChildRequestManagerFragment(RequestManagerFragment child) {
        childRequestManagerFragments.remove(child);
    }

    ActivityFragmentLifecycle getGlideLifecycle() {
        return lifecycle;
    }

    /**
     * Sets the current {@link RequestManager}.
     *
     * @param requestManager The request manager to use.
     */
    public void setRequestManager(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    /**
     * Returns the current {@link RequestManager}.
     */
    public RequestManager getRequestManager() {
        return requestManager;
    }

    /**
     * Returns the {@link RequestManagerTreeNode} of this fragment.
     */
    public RequestManagerTreeNode getRequestManagerTreeNode() {
        return requestManagerTreeNode;
    }

    /**
     * Returns the {@link RequestManagerFragment}s registered with the activity's root fragment.
     *
     * <p> The root fragment returns all of its registered children; any other fragment returns
     * those of them that are nested below its own parent fragment. </p>
     *
     * @return a {@link Set} of {@link RequestManagerFragment}s that may be empty but never null.
     */
    public Set<RequestManagerFragment> getDescendantRequestManagerFragments() {
        // Null before onAttach and after onDetach, so the set is empty then.
        if (parentRequestManagerFragment == null) {
            return Collections.emptySet();
        } else if (parentRequestManagerFragment == this) {
            // A read-only view, not a copy, so later attaches and detaches show through.
            return Collections.unmodifiableSet(childRequestManagerFragments);
        } else {
            HashSet<RequestManagerFragment> descendants = new HashSet<RequestManagerFragment>();
            for (RequestManagerFragment fragment :
                    parentRequestManagerFragment.getDescendantRequestManagerFragments()) {
                // Tests the candidate's parent, not the candidate itself.
                if (isDescendantOf(fragment.getParentFragment())) {
                    descendants.add(fragment);
                }
            }
            return Collections.unmodifiableSet(descendants);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The retriever may return this very fragment, which then acts as the root.
        parentRequestManagerFragment = RequestManagerRetriever.getInstance()
                .getRequestManagerFragment(getActivity().getSupportFragmentManager());
        // The root never adds itself to its own child set.
        if (parentRequestManagerFragment != this) {
            parentRequestManagerFragment.addChildRequestManagerFragment(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lifecycle.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (parentRequestManagerFragment != null) {
            parentRequestManagerFragment.removeChildRequestManagerFragment(this);
            // Cleared so getDescendantRequestManagerFragments returns an empty set once detached.
            parentRequestManagerFragment = null;
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (requestManager != null) {
            requestManager.onLowMemory();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycle.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        lifecycle.onStop();
    }
}
