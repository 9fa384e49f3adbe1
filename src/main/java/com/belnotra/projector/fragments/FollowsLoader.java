package com.belnotra.projector.fragments;

import com.belnotra.projector.events.server.ServerGetFollowsEvent;

/**
 * Replaces the followers list with the follows parsed for userId. Clearing first keeps entries
 * from doubling, and the adapter is rebuilt afterwards.
 */
class FollowsLoader implements Runnable {
    final FollowersEventHandler owner;
    final String userId;

    FollowsLoader(final FollowersEventHandler owner, final String userId) {
        this.owner = owner;
        this.userId = userId;
    }

    @Override
    public void run() {

        this.owner.followersFragment.users.clear();
        this.owner.followersFragment.users.addAll(ServerGetFollowsEvent.getFollowsList(this.userId));
        this.owner.followersFragment.setUpAdapter();
    }
}
