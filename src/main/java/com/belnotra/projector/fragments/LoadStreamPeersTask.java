package com.belnotra.projector.fragments;

/**
 * Passes a raw getStreamPeers reply to the fragment on the UI thread.
 */
class LoadStreamPeersTask implements Runnable {
    private final StreamUserMessageHandler handler;
    private final String message;

    LoadStreamPeersTask(StreamUserMessageHandler handler, String message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public void run() {
        com.g.a.c_2.a("getStreamPeers MESSAGE " + message, new Object[0]);
        handler.fragment.showMessage(message);
    }
}
