/*
 * Runnable from createStreamUpdateTask that calls refreshOverlay on its streaming activity
 * whenever it is run, on whichever thread runs it.
 */
package com.belnotra.projector.activities;

final class StreamUpdateTask implements Runnable {
    private final StreamActivity activity;

    private StreamUpdateTask(StreamActivity streamActivity) {
        this.activity = streamActivity;
    }

    public static Runnable createStreamUpdateTask(StreamActivity streamActivity) {
        return new StreamUpdateTask(streamActivity);
    }

    @Override
    public void run() {
        this.activity.refreshOverlay();
    }
}
