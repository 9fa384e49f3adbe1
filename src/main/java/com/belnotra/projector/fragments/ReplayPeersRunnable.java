/*
 * Hands a reply text to showPeers of the handler's fragment. The fragment is looked up when the
 * runnable runs, not when it is built.
 */
package com.belnotra.projector.fragments;

/**
 * Shows the stream peers from a getStreamPeers reply on the UI thread.
 */
class ReplayPeersRunnable implements Runnable {
    private final ReplayMessageHandler handler;
    private final String message;

    ReplayPeersRunnable(ReplayMessageHandler handler, String message) {
        this.handler = handler;
        this.message = message;
    }
    @Override
    public void run() {
        handler.fragment.showPeers(message);
    }
}
