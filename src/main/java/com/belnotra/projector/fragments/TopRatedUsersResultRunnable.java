/*
 * UI-thread step of a getTopUsers reply that advances fragment.page by 10 and appends the parsed
 * users to the adapter.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.events.server.ServerGetTopUsersEvent;

class TopRatedUsersResultRunnable implements Runnable {
    final TopRatedUsersResponseListener owner;
    final String response;

    TopRatedUsersResultRunnable(TopRatedUsersResponseListener owner, String response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        // The page counter moves first, so it has already advanced if the next line throws.
        owner.fragment.page = owner.fragment.page + 10;
        owner.fragment.adapter.addUsers(ServerGetTopUsersEvent.getTopUsersList(response));
    }
}
