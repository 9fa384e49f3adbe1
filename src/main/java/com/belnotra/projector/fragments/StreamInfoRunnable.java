/*
 * UI-thread task, built through create, that hands a getStreamInfo reply to
 * StreamMessageListener.applyStreamInfo, which updates the location, stream hash, preview,
 * automatic share and poll state.
 */
package com.belnotra.projector.fragments;

final class StreamInfoRunnable implements Runnable {
    private final StreamMessageListener handler;
    private final String payload;

    private StreamInfoRunnable(StreamMessageListener handler, String payload) {
        this.handler = handler;
        this.payload = payload;
    }

    public static Runnable create(StreamMessageListener handler, String payload) {
        return new StreamInfoRunnable(handler, payload);
    }

    private static Runnable createHidden(StreamMessageListener handler, String payload) {
        return new StreamInfoRunnable(handler, payload);
    }

    @Override
    public void run() {
        handler.applyStreamInfo(payload);
    }
}
