/*
 * Builds a new BlacklistAdapter from the server's blocked-users payload, attaches
 * BlacklistItemCallback to handle taps, and sets the adapter on the fragment's list, replacing any
 * earlier one.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.adapters.BlacklistAdapter;
import com.belnotra.projector.events.server.ServerGetBlockedUsersEvent;

class BlacklistLoader implements Runnable {
    final BlockedUsersListener owner;
    final String data;

    BlacklistLoader(BlockedUsersListener owner, String data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void run() {
        // The raw server string is parsed here, and the adapter is stored on the fragment before
        // it is attached.
        owner.fragment.adapter = new BlacklistAdapter(owner.fragment.getActivity(), ServerGetBlockedUsersEvent.getBlockedUsersList(data), true);
        owner.fragment.adapter.setListener(new BlacklistItemCallback(this));
        owner.fragment.rvBlacklist.setAdapter(owner.fragment.adapter);
    }
}
