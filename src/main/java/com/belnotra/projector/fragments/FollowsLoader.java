package com.belnotra.projector.fragments;

import com.belnotra.projector.events.server.ServerGetFollowsEvent;

/**
 * Replaces the followers list with the follows parsed from payload. Clearing first keeps entries
 * from doubling, and the adapter is rebuilt afterwards.
 */
class FollowsLoader implements Runnable {
    final FollowersEventHandler owner;
    final String payload;

    FollowsLoader(final FollowersEventHandler owner, final String payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void run() {

        this.owner.followersFragment.users.clear();
        this.owner.followersFragment.users.addAll(ServerGetFollowsEvent.getFollowsList(this.payload));
        this.owner.followersFragment.setUpAdapter();
    }
}
