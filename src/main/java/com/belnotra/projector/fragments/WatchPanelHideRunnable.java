/*
 * Closes the overlay's top panel, with animation, on behalf of a PanelHideTask, then stops that
 * task's timer.
 */
package com.belnotra.projector.fragments;

class WatchPanelHideRunnable implements Runnable {
    final PanelHideTask task;

    WatchPanelHideRunnable(PanelHideTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.fragment.panel.closeTopView(true);
        // Cancelling the owning timer ensures no further run of the task follows.
        task.timer.cancel();
    }
}
