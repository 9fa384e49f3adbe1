/*
 * Listens for server replies for the friends page and passes successful getUsersByVkUids replies,
 * still raw, to UsersByVkUidsTask on the UI thread.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.network.socket.ServerEventListener;

class FriendsApiListener implements ServerEventListener {
    final FriendsFragment fragment;

    FriendsApiListener(final FriendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConnected() {

    }

    @Override
    public void onServerEvent(String response, int status, String method) {

        // Replies with any status other than 1 are dropped.
        if (status == 1) {
            try {
                switch (method) {

                    case "getUsersByVkUids":
                        // If the fragment is detached, getActivity is null and the exception is
                        // caught below, so that reply is lost.
                        this.fragment.getActivity().runOnUiThread(new UsersByVkUidsTask(this, response));
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
