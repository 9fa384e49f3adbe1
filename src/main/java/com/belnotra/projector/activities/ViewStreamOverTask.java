/*
 * When run, reaches the activity through the listener's activity field and calls showStreamOver on
 * it.
 */
package com.belnotra.projector.activities;

/**
 * Shows the stream-over screen on the UI thread after a type 4 message.
 */
class ViewStreamOverTask implements Runnable {
    /**
     * Read only when run is called.
     */
    final ViewStreamEventListener listener;

    ViewStreamOverTask(ViewStreamEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.activity.showStreamOver();
    }
}
