/*
 * Closes the top panel with animation on the UI thread, then cancels the timer so it fires no
 * more.
 */
package com.belnotra.projector.fragments;

class PanelHideRunnable implements Runnable {
    final PanelHideTimerTask task;



    PanelHideRunnable(PanelHideTimerTask timerTask) {
        task = timerTask;
    }

    @Override
    public void run() {
        task.fragment.panel.closeTopView(true);
        task.timer.cancel();
    }
}
