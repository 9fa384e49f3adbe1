/*
 * Shows another user's profile on top of ProfileFragment, with follow and blacklist toggles and a
 * link to the user's VK profile. onCreate stores the user id from the arguments in the parent's
 * initialTab. onCreateView hands the parent empty adapters for streams, followers and follows.
 * bindUser, once the parent has loaded the user, sets the toolbar title and both toggle labels.
 * The toggles send the matching query, flip the local flag and relabel at once; the follow toggle
 * also resets paging and reloads.
 */
package com.belnotra.projector.fragments;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnotra.projector.adapters.SimpleUserAdapter;
import com.belnotra.projector.adapters.UserStreamsAdapter;
import com.belnotra.projector.events.client.ClientBlockUserEvent;
import com.belnotra.projector.events.client.ClientFollowUserEvent;
import com.belnotra.projector.events.client.ClientUnblockUserEvent;
import com.belnotra.projector.events.client.ClientUnfollowUserEvent;
import com.belnotra.projector.network.socket.QueryDispatcher;
import com.zenvatix.android.R;

import java.util.ArrayList;

public class UserFragment extends ProfileFragment {

    @Bind(R.id.btnFollow)
    Button btnFollow;

    @Bind(R.id.tvBlackList)
    TextView tvBlackList;

    public static final String ARG_USER_ID = "arg_us_id";

    /**
     * Holds the VK id of the last opened profile; only openVKProfile sets it.
     */
    private long remoteId;

    public static UserFragment newInstance(int userId) {
        UserFragment fragment = new UserFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_USER_ID, userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void bindUser(String offset) {
        // getString and the toolbar listener need an attached fragment, so calls while the
        // fragment is detached do nothing.
        if (isAdded()) {
            super.bindUser(offset);
            if (user != null) {
                listener.setToolbarTitle(this.user.getFirstName());
                // Here 0 shows the follow label and any other value the unfollow label, while
                // onFollowBtnClick acts only on 0 and 1.
                this.btnFollow.setText(user.getIsFollowed() == 0 ? getString(R.string.follow_user) : getString(R.string.unfollow_user));
                this.tvBlackList.setText(user.getIsBlocked() == 0 ? getString(R.string.add_to_black_list) : getString(R.string.move_from_black_list));
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // user may already be set when the fragment attaches again; otherwise the title waits for
        // bindUser.
        if (user != null) {
            listener.setToolbarTitle(this.user.getFirstName());
        }
    }

    @OnClick(R.id.tvBlackList)
    public void onBlacklistClick() {
        if (user != null) {
            // Values other than 0 and 1 leave both the server and the label untouched.
            switch (user.getIsBlocked()) {
                case 0:
                    QueryDispatcher.instance.send(ClientBlockUserEvent.getBlockQuery(user.getUserId()));
                    user.setIsBlocked(1);
                    this.tvBlackList.setText(getString(R.string.move_from_black_list));
                    break;
                case 1:
                    QueryDispatcher.instance.send(ClientUnblockUserEvent.getUnblockQuery(user.getUserId()));
                    user.setIsBlocked(0);
                    this.tvBlackList.setText(getString(R.string.add_to_black_list));
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Clears any user the parent holds and stores the user id in the parent's initialTab,
            // which becomes -1 when the key is absent; loadPage later receives this value.
            super.user = null;
            super.initialTab = getArguments().getInt(ARG_USER_ID, -1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user, container, false);

        ButterKnife.bind(this, view);
        // The adapters start empty for the parent to fill; both user lists get the same false
        // flag.
        streamsAdapter = new UserStreamsAdapter(getActivity(), new ArrayList<>());
        followersAdapter = new SimpleUserAdapter(getActivity(), new ArrayList<>(), false);
        followsAdapter = new SimpleUserAdapter(getActivity(), new ArrayList<>(), false);
        return view;
    }

    @OnClick(R.id.btnFollow)
    public void onFollowBtnClick() {
        if (user != null) {
            // resetPaging runs before either branch, and each branch then calls
            // loadPage(initialTab) after sending its query, so the lists reload after every tap.
            resetPaging();
            switch (user.getIsFollowed()) {
                case 0:
                    QueryDispatcher.instance.send(ClientFollowUserEvent.getFollowQuery(user.getUserId()));
                    user.setIsFollowed(1);
                    this.btnFollow.setText(getString(R.string.unfollow_user));
                    loadPage(initialTab);
                    break;
                case 1:
                    QueryDispatcher.instance.send(ClientUnfollowUserEvent.getUnfollowQuery(user.getUserId()));
                    user.setIsFollowed(0);
                    this.btnFollow.setText(getString(R.string.follow_user));
                    loadPage(initialTab);
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (user != null) {
            listener.setToolbarTitle(this.user.getFirstName());
        }
    }

    @OnClick(R.id.ivProfile)
    public void openVKProfile() {
        if (user != null) {
            remoteId = user.getRemoteId();
            try {
                Intent nativeIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(String.format("vkontakte://profile/%d", remoteId)));
                nativeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(nativeIntent);
            } catch (android.content.ActivityNotFoundException anfe) {
                // Falls back to the browser when the VK app is not installed
                Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://vk.com/id" + remoteId));
                startActivity(browserIntent);
            }
        }
    }

}
