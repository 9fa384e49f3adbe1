/*
 * Socket listener that records the stream status from a getStreamInfo reply in
 * EndStreamFragment.streamStatus. Only type 1 events are considered, and connection events are
 * ignored.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.events.server.ServerGetStreamInfoEvent;
import com.belnotra.projector.network.socket.ServerEventListener;

class EndStreamResponseListener implements ServerEventListener {
    final EndStreamFragment fragment;

    EndStreamResponseListener(EndStreamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onServerEvent(String result, int type, String event) {
        if (type == 1) {
            try {
                if (event.equals("getStreamInfo")) {
                    // Written on the thread that delivered the event, not posted to the UI thread.
                    // If parsing fails, the catch below leaves streamStatus unchanged.
                    fragment.streamStatus = ServerGetStreamInfoEvent.getEvent(result).getStatus();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
