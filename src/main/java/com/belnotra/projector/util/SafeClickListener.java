/*
 * Splits clicks into single and double by the time since the previous click. Clicks at 0 and 250
 * ms call onSingleClick and then onDoubleClick, so a double click always reports a single click
 * first.
 */
package com.belnotra.projector.util;

import android.view.View;

public abstract class SafeClickListener implements View.OnClickListener {

    private static final long DOUBLE_CLICK_INTERVAL_MS = 300L;

    public abstract void onSingleClick(View v);
    public abstract void onDoubleClick(View v);

    long lastClickTime = 0L;

    public SafeClickListener() {}

    @Override
    public void onClick(View v) {
        //  two clicks within the interval count as a double click
        final long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < DOUBLE_CLICK_INTERVAL_MS) {
            onDoubleClick(v);
        } else {
            onSingleClick(v);
        }
        lastClickTime = currentTime;
    }
}
