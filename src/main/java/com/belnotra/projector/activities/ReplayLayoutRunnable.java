/*
 * Lays out the replay screen from the current display size. It picks one of four layout methods by
 * device type 1 or 2 and the chat flag, and passes the stored screenOrientation. Any other device
 * type leaves the layout unchanged.
 */
package com.belnotra.projector.activities;

import android.util.DisplayMetrics;

class ReplayLayoutRunnable implements Runnable {
    final ReplayActivity activity;

    ReplayLayoutRunnable(ReplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        DisplayMetrics metrics = new DisplayMetrics();
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The display size is read anew on each run rather than cached.
        int h = metrics.heightPixels;
        int w = metrics.widthPixels;
        boolean chatEnabled = this.activity.chatEnabled;
        // Same choice as the non-portrait branch of ReplayOrientationListener.onRotate;
        // ReplayRotationLayoutRunnable holds the portrait set.
        switch (this.activity.deviceType) {
            case 1:
                if (chatEnabled) {
                    this.activity.applyWideVideoLayout(w, h, this.activity.screenOrientation);
                    return;
                } else {
                    this.activity.applyPortraitInLandscape(w, h, this.activity.screenOrientation);
                    return;
                }
            case 2:
                if (chatEnabled) {
                    this.activity.applyIphoneLayout(w, h, this.activity.screenOrientation);
                    return;
                } else {
                    this.activity.applyVideoLayout(w, h, this.activity.screenOrientation);
                    return;
                }
            default:
                return;
        }
    }
}
