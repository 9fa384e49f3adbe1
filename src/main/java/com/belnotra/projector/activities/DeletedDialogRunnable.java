/*
 * Wraps a StreamInfoListener so that StreamInfoListener.onServerEvent can post showDeletedDialog
 * to the UI thread through runOnUiThread.
 */
package com.belnotra.projector.activities;

final class DeletedDialogRunnable implements Runnable {
    private final StreamInfoListener listener;

    private DeletedDialogRunnable(StreamInfoListener listener) {
        this.listener = listener;
    }

    @Override public void run() {
        listener.showDeletedDialog();
    }

    public static Runnable create(StreamInfoListener listener) {
        return new DeletedDialogRunnable(listener);
    }
}
