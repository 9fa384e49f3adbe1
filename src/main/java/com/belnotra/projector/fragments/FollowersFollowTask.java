/*
 * When run, reads an int from the followUser reply with getOurUser and passes it with true to
 * updateFollowStatus.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.events.server.ServerFollowUserEvent;

/**
 * Marks the row of the user the payload names as followed, then redraws the list.
 */
class FollowersFollowTask implements Runnable {
    final FollowersEventHandler owner;
    final String payload;

    FollowersFollowTask(FollowersEventHandler owner, final String payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void run() {
        int idx = ServerFollowUserEvent.getOurUser(this.payload);
        this.owner.followersFragment.updateFollowStatus(idx, true);
        // The data change alone does not redraw rows already on screen; this call rebinds them so
        // the new follow state shows.
        this.owner.followersFragment.userAdapter.notifyDataSetChanged();
    }
}
