/*
 * Re-applies the portrait-set replay layout from the current display size. It uses the activity's
 * stored chat flag, device type and screenOrientation as last written by
 * ReplayOrientationListener. Device types other than 1 and 2 leave the layout as it is.
 */
package com.belnotra.projector.activities;

import android.util.DisplayMetrics;

class ReplayRotationLayoutRunnable implements Runnable {
    final ReplayActivity activity;

    ReplayRotationLayoutRunnable(ReplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        DisplayMetrics metrics = new DisplayMetrics();
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int h = metrics.heightPixels;
        int w = metrics.widthPixels;
        boolean chatEnabled = this.activity.chatEnabled;
        // Chat on selects the rotated or tall layout; chat off selects the full or offset one.
        switch (this.activity.deviceType) {
            case 1:
                if (chatEnabled) {
                    this.activity.applyRotatedLayout(w, h, this.activity.screenOrientation);
                    return;
                } else {
                    this.activity.applyFullLayout(w, h, this.activity.screenOrientation);
                    return;
                }
            case 2:
                if (chatEnabled) {
                    this.activity.applyTallVideoLayout(w, h, this.activity.screenOrientation);
                    return;
                } else {
                    // Halved as in onRotate, so 720 by 1280 pixels are passed as 360 by 640.
                    this.activity.applyOffsetLayout(w / 2, h / 2, this.activity.screenOrientation);
                    return;
                }
            default:
                return;
        }
    }
}
