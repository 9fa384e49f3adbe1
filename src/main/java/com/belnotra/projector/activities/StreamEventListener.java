/*
 * Socket listener for the streaming screen that looks only at events with code 1. It recognises
 * stopStream but, like any other type, takes no action, and it does nothing on connect.
 */
package com.belnotra.projector.activities;

import com.belnotra.projector.network.socket.ServerEventListener;

class StreamEventListener implements ServerEventListener {
    final StreamActivity activity;

    StreamEventListener(StreamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServerEvent(String query, int code, String type) {
        if (code == 1) {
            try {
                // stopStream is recognised but triggers no action here
                switch (type) {
                    case "stopStream":
                        break;
                    default:
                        break;
                }
            } catch (Exception ex) {
                // Only a null type, which the string switch rejects, can land here; it is printed
                // and ignored.
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onConnected() {
    }
}
