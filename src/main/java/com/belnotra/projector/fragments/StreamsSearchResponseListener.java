/*
 * Socket listener that, for type 1 search replies, posts a StreamsSearchResultRunnable to the
 * fragment's activity so the result is filtered on the UI thread. Connection events are ignored.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.network.socket.ServerEventListener;

class StreamsSearchResponseListener implements ServerEventListener {
    final StreamsSearchFragment fragment;

    StreamsSearchResponseListener(StreamsSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onServerEvent(String result, int type, String event) {
        if (type == 1) {
            try {
                if (event.equals("search")) {
                    // If the fragment has no activity, this call throws and the catch below drops
                    // the reply.
                    fragment.getActivity().runOnUiThread(new StreamsSearchResultRunnable(this, result));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onConnected() {

    }
}
