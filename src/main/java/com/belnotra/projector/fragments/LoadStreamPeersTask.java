/*
 * Logs a raw getStreamPeers reply and hands the unparsed text to the fragment's showMessage.
 * StreamUserMessageHandler posts this task to the UI thread.
 */
package com.belnotra.projector.fragments;

import com.orhanobut.logger.Logger;

class LoadStreamPeersTask implements Runnable {
    private final StreamUserMessageHandler handler;
    private final String message;

    LoadStreamPeersTask(StreamUserMessageHandler handler, String message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public void run() {
        Logger.d("getStreamPeers MESSAGE " + message);
        handler.fragment.showMessage(message);
    }
}
