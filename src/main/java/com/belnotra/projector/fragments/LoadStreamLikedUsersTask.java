/*
 * Logs a raw getStreamLikedUsers reply and hands the unparsed text to the fragment's
 * showLikedUsers. StreamUserMessageHandler posts this task to the UI thread.
 */
package com.belnotra.projector.fragments;

import com.orhanobut.logger.Logger;

class LoadStreamLikedUsersTask implements Runnable {
    private final StreamUserMessageHandler handler;
    private final String message;

    LoadStreamLikedUsersTask(StreamUserMessageHandler handler, String message) {
        this.handler = handler;
        this.message = message;
    }
    @Override
    public void run() {
        Logger.d("getStreamLikedUsers MESSAGE " + message);
        handler.fragment.showLikedUsers(message);
    }
}
