/*
 * Calls showBadConnectionDialog on the activity held by the given StreamNetworkReceiver, reading
 * that activity when the task runs.
 */
package com.belnotra.projector.activities;

/**
 * Runs on the UI thread to show the bad-connection dialog.
 */
class StreamBadConnectionTask implements Runnable {
    final StreamNetworkReceiver receiver;

    StreamBadConnectionTask(StreamNetworkReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        this.receiver.activity.showBadConnectionDialog();
    }
}
