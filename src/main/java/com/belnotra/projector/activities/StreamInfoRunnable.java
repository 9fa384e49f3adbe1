/*
 * Carries a getStreamInfo reply body so that StreamInfoListener.handleStreamInfo can run through
 * runOnUiThread.
 */
package com.belnotra.projector.activities;

final class StreamInfoRunnable implements Runnable {
    private final String body;

    private StreamInfoRunnable(String body) {
        this.body = body;
    }

    @Override public void run() {
        StreamInfoListener.handleStreamInfo(body);
    }

    public static Runnable create(String body) {
        return new StreamInfoRunnable(body);
    }
}
