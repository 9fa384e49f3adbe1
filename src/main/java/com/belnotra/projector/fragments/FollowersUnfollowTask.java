/*
 * When run, reads an int from the unfollowUser reply with getOurUser and passes it with false to
 * updateFollowStatus.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.events.server.ServerUnfollowUserEvent;

/**
 * Marks the row of the user the payload names as not followed, then redraws the list.
 */
class FollowersUnfollowTask implements Runnable {
    final FollowersEventHandler owner;
    final String payload;

    FollowersUnfollowTask(FollowersEventHandler owner, final String payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void run() {
        int idx = ServerUnfollowUserEvent.getOurUser(this.payload);
        this.owner.followersFragment.updateFollowStatus(idx, false);
        // The data change alone does not redraw rows already on screen; this call rebinds them so
        // the new follow state shows.
        this.owner.followersFragment.userAdapter.notifyDataSetChanged();
    }
}
