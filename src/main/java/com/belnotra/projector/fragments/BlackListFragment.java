/*
 * Shows the current user's blocked users in a vertical RecyclerView. On attach, the hosting
 * activity is kept as a ProfileDataListener, and a BlockedUsersListener built around this fragment
 * is added to QueryDispatcher's shared listener list. Each resume sends a blocked-users query, and
 * detach removes the listener again.
 */
package com.belnotra.projector.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belnotra.projector.adapters.BlacklistAdapter;
import com.belnotra.projector.events.client.ClientGetBlockedUsersEvent;
import com.belnotra.projector.network.socket.QueryDispatcher;
import com.belnotra.projector.network.socket.ServerEventListener;
import com.belnotra.projector.util.AuthPrefs;
import com.zenvatix.android.R;

public class BlackListFragment extends Fragment{
    @Bind(R.id.rvBlacklist)
    RecyclerView rvBlacklist;
    ServerEventListener listener;
    BlacklistAdapter adapter;
    protected ProfileDataListener host;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The hosting activity must implement ProfileDataListener, or this cast throws.
        host = (ProfileDataListener)activity;
        try {
            listener = new BlockedUsersListener(this);
            QueryDispatcher.listeners.add(listener);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_black_list,container,false);
        ButterKnife.bind(this, rootView);

        // Item changes may change the list's size, so the RecyclerView must not assume a fixed
        // size.
        rvBlacklist.setHasFixedSize(false);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity().getBaseContext());
        rvBlacklist.setLayoutManager(llm);

        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Removing the same instance added in onAttach keeps the shared list from referencing this
        // fragment after detach.
        QueryDispatcher.listeners.remove(listener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, passing the stored user id with 50 and 0.
        QueryDispatcher.instance.send(ClientGetBlockedUsersEvent.getBlockedUsersQuery(AuthPrefs.getUserId(getActivity()), 50, 0));
    }
}
