/*
 * Replaces the followers fragment's user list with the list parsed from a getFollowers payload,
 * then rebuilds its adapter.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.events.server.ServerGetFollowersEvent;

class FollowersUpdateRunnable implements Runnable {

    final FollowersEventHandler owner;
    final String payload;

    FollowersUpdateRunnable(FollowersEventHandler owner, final String payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void run() {
        // The list is cleared before adding, so a repeated reply replaces the users instead of
        // duplicating them.
        this.owner.followersFragment.users.clear();
        this.owner.followersFragment.users.addAll(ServerGetFollowersEvent.getFollowersList(this.payload));
        this.owner.followersFragment.setUpAdapter();
    }
}
