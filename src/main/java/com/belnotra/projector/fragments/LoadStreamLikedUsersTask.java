package com.belnotra.projector.fragments;

/**
 * Passes a raw getStreamLikedUsers reply to the fragment on the UI thread.
 */
class LoadStreamLikedUsersTask implements Runnable {
    private final StreamUserMessageHandler handler;
    private final String message;

    LoadStreamLikedUsersTask(StreamUserMessageHandler handler, String message) {
        this.handler = handler;
        this.message = message;
    }
    @Override
    public void run() {
        com.g.a.c_2.a("getStreamLikedUsers MESSAGE " + message, new Object[0]);
        handler.fragment.showLikedUsers(message);
    }
}
