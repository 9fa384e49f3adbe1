/*
 * Toggles following for the user in a tapped row. A follow flag of 0 sends a follow query, 1 sends
 * an unfollow query, and any other value sends nothing.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.adapters.UserActionListener;
import com.belnotra.projector.events.client.ClientFollowUserEvent;
import com.belnotra.projector.events.client.ClientGetUserEvent;
import com.belnotra.projector.events.client.ClientUnfollowUserEvent;
import com.belnotra.projector.network.socket.QueryDispatcher;

class UserFollowToggleListener implements UserActionListener {
    private final StreamUserDialogFragment fragment;

    UserFollowToggleListener(StreamUserDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUserAction(int position) {
        switch (fragment.currentUsers.get(position).getIsFollowed()) {
            case 0:
                // Follow user
                QueryDispatcher.instance.send(ClientFollowUserEvent.getFollowQuery(fragment.currentUsers.get(position).getUserId()));
                // When the row is the dialog's own selectedUser, that user is requested again by
                // the fragment tag. The tag must hold a numeric user id, or Integer.valueOf
                // throws.
                if (fragment.currentUsers.get(position).getUserId() == fragment.selectedUser.getUserId()) {
                    QueryDispatcher.instance.send(ClientGetUserEvent.getUserQuery(Integer.valueOf(fragment.getTag())));
                }
                break;
            case 1:
                // Unfollow user
                QueryDispatcher.instance.send(ClientUnfollowUserEvent.getUnfollowQuery(fragment.currentUsers.get(position).getUserId()));
                // Same refresh as in the follow branch; selectedUser must be set here too.
                if (fragment.currentUsers.get(position).getUserId() == fragment.selectedUser.getUserId()) {
                    QueryDispatcher.instance.send(ClientGetUserEvent.getUserQuery(Integer.valueOf(fragment.getTag())));
                }
                break;
        }
    }

}
