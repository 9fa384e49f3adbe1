/*
 * Opens the top panel with animation on the UI thread, then cancels the timer so it fires no more.
 */
package com.belnotra.projector.fragments;

class PanelShowRunnable implements Runnable {
    final PanelShowTimerTask task;



    PanelShowRunnable(PanelShowTimerTask timerTask) {
        task = timerTask;
    }

    @Override
    public void run() {
        task.fragment.panel.openTopView(true);
        task.timer.cancel();
    }
}
