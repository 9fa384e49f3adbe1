package com.belnotra.projector.fragments;

import com.belnotra.projector.events.server.ServerUnfollowUserEvent;

/**
 * Marks the row that getOurUser finds for userId as not followed, then redraws the list.
 */
class FollowersUnfollowTask implements Runnable {
    final FollowersEventHandler owner;
    final String userId;

    FollowersUnfollowTask(FollowersEventHandler owner, final String userId) {
        this.owner = owner;
        this.userId = userId;
    }

    @Override
    public void run() {
        int idx = ServerUnfollowUserEvent.getOurUser(this.userId);
        this.owner.followersFragment.updateFollowStatus(idx, false);
        this.owner.followersFragment.userAdapter.notifyDataSetChanged();
    }
}
