package com.belnotra.projector.fragments;

/**
 * Shows the stream peers from a getStreamPeers reply on the UI thread.
 */
class RunPeersUpdateTask implements Runnable {
    private final ReplayMessageHandler handler;
    private final String message;

    RunPeersUpdateTask(ReplayMessageHandler handler, String message) {
        this.handler = handler;
        this.message = message;
    }
    @Override
    public void run() {
        handler.fragment.showPeers(message);
    }
}
