/*
 * Replaces the friends fragment's user list with the users parsed from a getUsersByVkUids reply
 * and refills the grid with them.
 */
package com.belnotra.projector.fragments;

import android.util.Log;

import com.belnotra.projector.events.server.ServerGetUsersByVkUidsEvent;

class UsersByVkUidsTask implements Runnable {
    final FriendsApiListener listener;
    final String response;

    UsersByVkUidsTask(FriendsApiListener listener, String response) {
        this.listener = listener;
        this.response = response;
    }

    @Override
    public void run() {
        try {
            this.listener.fragment.users = ServerGetUsersByVkUidsEvent.getUserInProjectorList(this.response);
            // Clearing first makes the grid hold exactly the parsed users.
            this.listener.fragment.gridAdapter.clearUsers();
            this.listener.fragment.gridAdapter.addUsers(this.listener.fragment.users);
            Log.e("USERS SIZE", " "+this.listener.fragment.users.size());
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
