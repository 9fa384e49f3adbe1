/*
 * Timer task that redraws the whole popular grid by calling notifyDataSetChanged.
 */
package com.belnotra.projector.adapters;

import android.app.Activity;

import java.util.TimerTask;

class GridPopularRefreshTask extends TimerTask {

    final GridPopularAdapter adapter;

    GridPopularRefreshTask(GridPopularAdapter adapter) {
        this.adapter = adapter;
    }

    final void refreshAdapter() {
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Timer tasks run on the Timer's thread, so the redraw is posted to the adapter's Activity to
     * run on the UI thread.
     */
    @Override
    public void run() {
        ((Activity) this.adapter.context).runOnUiThread(() -> refreshAdapter());
    }

}
