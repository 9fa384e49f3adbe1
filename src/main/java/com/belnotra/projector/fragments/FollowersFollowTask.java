package com.belnotra.projector.fragments;

import com.belnotra.projector.events.server.ServerFollowUserEvent;

/**
 * Marks the row that getOurUser finds for userId as followed, then redraws the list.
 */
class FollowersFollowTask implements Runnable {
    final FollowersEventHandler owner;
    final String userId;

    FollowersFollowTask(FollowersEventHandler owner, final String userId) {
        this.owner = owner;
        this.userId = userId;
    }

    @Override
    public void run() {
        int idx = ServerFollowUserEvent.getOurUser(this.userId);
        this.owner.followersFragment.updateFollowStatus(idx, true);
        this.owner.followersFragment.userAdapter.notifyDataSetChanged();
    }
}
