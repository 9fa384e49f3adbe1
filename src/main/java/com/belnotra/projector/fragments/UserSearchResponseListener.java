/*
 * Socket listener for user search that posts each type 1 search reply to the fragment's activity
 * as a UserSearchResultRunnable, so the adapter is updated on the UI thread. Connection events are
 * ignored.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.network.socket.ServerEventListener;

class UserSearchResponseListener implements ServerEventListener {
    final UserSearchFragment fragment;

    UserSearchResponseListener(UserSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onServerEvent(String result, int type, String event) {
        if (type == 1) {
            try {
                if (event.equals("search")) {
                    // If the fragment has no activity, this call throws and the catch below drops
                    // the reply.
                    fragment.getActivity().runOnUiThread(new UserSearchResultRunnable(this, result));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
