/*
 * UI-thread task that passes a getStreamPeers reply to OverlayFragment.loadPeers for the
 * listener's fragment.
 */
package com.belnotra.projector.fragments;

class StreamPeersRunnable implements Runnable {
    final String payload;

    final StreamMessageListener handler;




    StreamPeersRunnable(StreamMessageListener h, String data) {
        handler = h;
        payload = data;
    }

    @Override
    public void run() {
        OverlayFragment.loadPeers(handler.fragment, payload);
    }
}
