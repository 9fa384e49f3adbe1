package com.belnotra.projector.fragments;

import com.belnotra.projector.events.server.ServerGetUserEvent;

class UserInfoUserRunnable implements Runnable {
    final UserInfoResponseListener owner;
    final String response;

    UserInfoUserRunnable(UserInfoResponseListener owner, String response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        // user is set before bindUser, so it keeps the parsed user even if binding throws.
        owner.fragment.user = ServerGetUserEvent.getOurUser(response);
        try {
            owner.fragment.bindUser(owner.fragment.user);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
