/*
 * Socket listener for the user dialog. On connect it resends every query string in
 * fragment.messages, and it posts a type 1 getUser reply to the UI thread as a
 * UserDialogUserRunnable.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.network.socket.QueryDispatcher;
import com.belnotra.projector.network.socket.ServerEventListener;

class UserDialogResponseListener implements ServerEventListener {
    final UserDialogFragment fragment;

    UserDialogResponseListener(UserDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConnected() {
        // Queries are sent in list order with no deduplication, so a repeated entry is sent twice.
        for (String query : fragment.messages) {
            QueryDispatcher.instance.send(query);
        }
    }

    @Override
    public void onServerEvent(String result, int type, String event) {
        if (type == 1) {
            try {
                if (event.equals("getUser")) {
                    fragment.getActivity().runOnUiThread(new UserDialogUserRunnable(this, result));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
