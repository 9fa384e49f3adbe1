/*
 * UI-thread step of a getUser reply that stores the parsed user on the dialog fragment and then
 * shows it.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.events.server.ServerGetUserEvent;

class UserDialogUserRunnable implements Runnable {
    final UserDialogResponseListener owner;
    final String response;

    UserDialogUserRunnable(UserDialogResponseListener owner, String response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        // The user is assigned before the try, so it stays stored even when showUser throws.
        owner.fragment.user = ServerGetUserEvent.getOurUser(response);
        try {
            owner.fragment.showUser(owner.fragment.user);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
