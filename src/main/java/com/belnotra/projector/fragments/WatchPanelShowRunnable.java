/*
 * Opens the overlay's top panel, with animation, on behalf of a PanelShowTask, then cancels that
 * task's timer.
 */
package com.belnotra.projector.fragments;

class WatchPanelShowRunnable implements Runnable {
    final PanelShowTask task;

    WatchPanelShowRunnable(PanelShowTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.fragment.panel.openTopView(true);
        // Cancelling the owning timer ensures no further run of the task follows.
        task.timer.cancel();
    }
}
