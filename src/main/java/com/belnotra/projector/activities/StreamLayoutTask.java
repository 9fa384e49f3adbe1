package com.belnotra.projector.activities;

/**
 * Running this shows the URL error on the bound activity. No layout work happens here.
 */
final class StreamLayoutTask implements Runnable {
    private final StreamActivity activity;

    private StreamLayoutTask(StreamActivity streamActivity) {
        this.activity = streamActivity;
    }

    public static Runnable createStreamLayoutTask(StreamActivity streamActivity) {
        return new StreamLayoutTask(streamActivity);
    }

    @Override
    public void run() {
        this.activity.showUrlError();
    }
}
