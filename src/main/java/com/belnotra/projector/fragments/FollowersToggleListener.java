/*
 * Turns a row action in the followers list into a follow or unfollow query for that row's user,
 * chosen by the user's current follow flag.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.adapters.UserActionListener;
import com.belnotra.projector.events.client.ClientFollowUserEvent;
import com.belnotra.projector.events.client.ClientUnfollowUserEvent;
import com.belnotra.projector.network.socket.QueryDispatcher;

class FollowersToggleListener implements UserActionListener {
    final FollowersFragment fragment;

    FollowersToggleListener(FollowersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUserAction(int position) {

        // Flag 0 sends a follow query and 1 sends an unfollow query. Any other value sends
        // nothing, and the list entry itself is not changed here.
        switch (this.fragment.users.get(position).getIsFollowed()) {
            case 0:
                QueryDispatcher.instance.send(ClientFollowUserEvent.getFollowQuery(this.fragment.users.get(position).getUserId()));
                break;
            case 1:
                QueryDispatcher.instance.send(ClientUnfollowUserEvent.getUnfollowQuery(this.fragment.users.get(position).getUserId()));
                break;
            default:
                break;
        }
    }
}
