/*
 * UI-thread step of a search reply that parses it into a user list and passes that list to the
 * adapter's setUsers.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.events.server.ServerSearchEvent;

class UserSearchResultRunnable implements Runnable {
    final UserSearchResponseListener owner;
    final String response;

    UserSearchResultRunnable(UserSearchResponseListener owner, String response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        owner.fragment.adapter.setUsers(ServerSearchEvent.getEvent(response).getUserList());
    }
}
