/*
 * Timer task that posts PanelShowRunnable to the UI thread only while the fragment still has an
 * activity; that runnable cancels the held timer.
 */
package com.belnotra.projector.fragments;

import java.util.Timer;
import java.util.TimerTask;

class PanelShowTimerTask extends TimerTask {
    final OverlayFragment fragment;

    final Timer timer;




    PanelShowTimerTask(OverlayFragment f, Timer t) {
        fragment = f;
        timer = t;
    }

    @Override
    public void run() {
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(new PanelShowRunnable(this));
        }
    }
}
