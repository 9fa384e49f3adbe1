/*
 * Socket listener for the top-users screen. On connect it resends each query string held in
 * fragment.loadedIds, and it posts each type 1 getTopUsers reply to the UI thread as a
 * TopRatedUsersResultRunnable.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.network.socket.QueryDispatcher;
import com.belnotra.projector.network.socket.ServerEventListener;

class TopRatedUsersResponseListener implements ServerEventListener {
    final TopRatedUsersFragment fragment;

    TopRatedUsersResponseListener(TopRatedUsersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConnected() {
        // Queries are sent in list order, and an empty list sends nothing.
        for (String query : fragment.loadedIds) {
            QueryDispatcher.instance.send(query);
        }
    }

    @Override
    public void onServerEvent(String result, int type, String event) {
        if (type == 1) {
            try {
                if (event.equals("getTopUsers")) {
                    fragment.getActivity().runOnUiThread(new TopRatedUsersResultRunnable(this, result));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
