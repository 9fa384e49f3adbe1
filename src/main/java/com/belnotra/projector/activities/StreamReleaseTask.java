/*
 * Wraps releaseStreamer as a Runnable for runOnUiThread. Because releaseStreamer nulls the
 * Streamer, running the task a second time does nothing.
 */
package com.belnotra.projector.activities;

/**
 * Runnable that releases the bound activity's streamer whenever it is run.
 */
final class StreamReleaseTask implements Runnable {
    private final StreamActivity activity;

    private StreamReleaseTask(StreamActivity streamActivity) {
        this.activity = streamActivity;
    }

    /**
     * A factory, so the constructor stays private.
     */
    public static Runnable createStreamReleaseTask(StreamActivity streamActivity) {
        return new StreamReleaseTask(streamActivity);
    }

    @Override
    public void run() {
        this.activity.releaseStreamer();
    }
}
