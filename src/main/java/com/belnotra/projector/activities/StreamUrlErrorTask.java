/*
 * onSettingsReady passes this to runOnUiThread when startStream fails or the Streamer is gone, so
 * the dialog is always built on the UI thread.
 */
package com.belnotra.projector.activities;

/**
 * Running this shows the URL error on the bound activity. No layout work happens here.
 */
final class StreamUrlErrorTask implements Runnable {
    private final StreamActivity activity;

    private StreamUrlErrorTask(StreamActivity streamActivity) {
        this.activity = streamActivity;
    }

    /**
     * Returns a new task on each call.
     */
    public static Runnable createStreamUrlErrorTask(StreamActivity streamActivity) {
        return new StreamUrlErrorTask(streamActivity);
    }

    @Override
    public void run() {
        this.activity.showUrlError();
    }
}
