/*
 * Timer task that fires on the timer's thread and posts WatchPanelHideRunnable to the UI thread to
 * hide the watch panel; it skips this once the fragment has no activity.
 */
package com.belnotra.projector.fragments;

import java.util.Timer;
import java.util.TimerTask;

class PanelHideTask extends TimerTask {
    final OverlayWatchFragment fragment;
    final Timer timer;

    PanelHideTask(OverlayWatchFragment fragment, Timer timer) {
        this.fragment = fragment;
        this.timer = timer;
    }

    @Override
    public void run() {
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(new WatchPanelHideRunnable(this));
        }
    }
}
