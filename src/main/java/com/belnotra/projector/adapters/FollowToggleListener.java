/*
 * Toggles whether one user in a grid cell is followed. It flips the user's isFollowed flag between
 * 1 and 0, sends the matching follow or unfollow query through the shared QueryDispatcher, and
 * swaps the cell's icon to match the new state.
 */
package com.belnotra.projector.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnotra.projector.events.client.ClientFollowUserEvent;
import com.belnotra.projector.events.client.ClientUnfollowUserEvent;
import com.belnotra.projector.models.User;
import com.belnotra.projector.network.socket.QueryDispatcher;
import com.zenvatix.android.R;

class FollowToggleListener implements View.OnClickListener {

    final GridUsersAdapter adapter;
    final User user;
    final RecyclerView.ViewHolder holder;

    FollowToggleListener(GridUsersAdapter adapter, User user, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.user = user;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Only exactly 1 counts as followed; any other value, such as 0, takes the follow branch.
        if (user.getIsFollowed() == 1) {
            // The local flag and the icon change at once, without waiting for any server reply.
            user.setIsFollowed(0);
            QueryDispatcher.instance.send(ClientUnfollowUserEvent.getUnfollowQuery(user.getUserId()));
            ((GridUsersAdapter.UserViewHolder) holder).ivFollow.setImageResource(R.drawable.ic_plus);
        } else {
            user.setIsFollowed(1);
            QueryDispatcher.instance.send(ClientFollowUserEvent.getFollowQuery(user.getUserId()));
            ((GridUsersAdapter.UserViewHolder) holder).ivFollow.setImageResource(R.drawable.ic_unfollow);
        }
    }
}
