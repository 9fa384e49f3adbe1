package com.belnotra.projector.activities;

/**
 * Runnable that releases the bound activity's streamer whenever it is run.
 */
final class StreamNotifyTask implements Runnable {
    private final StreamActivity activity;

    private StreamNotifyTask(StreamActivity streamActivity) {
        this.activity = streamActivity;
    }

    public static Runnable createStreamNotifyTask(StreamActivity streamActivity) {
        return new StreamNotifyTask(streamActivity);
    }

    @Override
    public void run() {
        this.activity.releaseStreamer();
    }
}
