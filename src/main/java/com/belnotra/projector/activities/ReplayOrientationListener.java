/*
 * Reacts to rotation reports from the replay fragment. It stores the chat flag and position on the
 * activity, then applies one of eight layout methods chosen by the configuration orientation, the
 * device type (1 or 2) and the flag. The portrait choices match ReplayRotationLayoutRunnable and
 * the others match ReplayLayoutRunnable. Later runs of those runnables therefore rebuild the same
 * layout from the stored fields.
 */
package com.belnotra.projector.activities;

import android.util.DisplayMetrics;

import com.belnotra.projector.fragments.ReplayStateListener;
import com.orhanobut.logger.Logger;

class ReplayOrientationListener implements ReplayStateListener {
    final ReplayActivity activity;

    ReplayOrientationListener(ReplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRotate(boolean needReverse, int position) {
        Logger.d("ROTATE!!!! " + needReverse + " pos:" + position);
        // Stored before any layout call, so the runnables that read these fields agree with this
        // choice.
        this.activity.chatEnabled = needReverse;
        this.activity.screenOrientation = position;
        DisplayMetrics metrics = new DisplayMetrics();
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int h = metrics.heightPixels;
        int w = metrics.widthPixels;
        // 1 is Configuration.ORIENTATION_PORTRAIT; landscape and undefined orientations fall
        // through to the second switch.
        if (this.activity.getResources().getConfiguration().orientation == 1) {
            switch (this.activity.deviceType) {
                case 1:
                    if (needReverse) {
                        this.activity.applyRotatedLayout(w, h, position);
                        return;
                    } else {
                        this.activity.applyFullLayout(w, h, position);
                        return;
                    }
                case 2:
                    if (needReverse) {
                        this.activity.applyTallVideoLayout(w, h, position);
                        return;
                    } else {
                        // The offset layout gets half the display size, e.g. 1080 by 1920 becomes
                        // 540 by 960.
                        this.activity.applyOffsetLayout(w / 2, h / 2, position);
                        return;
                    }
                default:
                    return;
            }
        }
        switch (this.activity.deviceType) {
            case 1:
                if (needReverse) {
                    // screenOrientation was just set to position, so this passes the same value as
                    // the other branches.
                    this.activity.applyWideVideoLayout(w, h, this.activity.screenOrientation);
                    return;
                } else {
                    this.activity.applyPortraitInLandscape(w, h, position);
                    return;
                }
            case 2:
                if (needReverse) {
                    this.activity.applyIphoneLayout(w, h, this.activity.screenOrientation);
                    return;
                } else {
                    this.activity.applyVideoLayout(w, h, position);
                    return;
                }
            default:
                return;
        }
    }
}
