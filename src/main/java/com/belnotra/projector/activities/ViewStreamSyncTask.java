/*
 * Runnable wrapper that lets ViewStreamEventListener re-apply the layout on the UI thread: the
 * event listener posts it with runOnUiThread, and run calls back into syncLayout.
 */
package com.belnotra.projector.activities;

final class ViewStreamSyncTask implements Runnable {
    private final ViewStreamEventListener listener;

    private ViewStreamSyncTask(ViewStreamEventListener viewStreamEventListener) {
        this.listener = viewStreamEventListener;
    }

    public static Runnable createViewStreamSyncTask(ViewStreamEventListener viewStreamEventListener) {
        return new ViewStreamSyncTask(viewStreamEventListener);
    }

    @Override
    public void run() {
        this.listener.syncLayout();
    }
}
