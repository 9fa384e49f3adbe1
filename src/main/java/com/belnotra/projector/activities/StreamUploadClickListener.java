/*
 * Adapts StreamActivity.uploadCurrent to a dialog click listener, so a dialog button can set the
 * activity's settingsApplied flag and dismiss the dialog.
 */
package com.belnotra.projector.activities;

import android.content.DialogInterface;

/**
 * Dialog button handler that passes the dialog and the pressed button index straight to
 * uploadCurrent.
 */
final class StreamUploadClickListener implements DialogInterface.OnClickListener {
    private final StreamActivity activity;

    private StreamUploadClickListener(StreamActivity streamActivity) {
        this.activity = streamActivity;
    }

    /**
     * Returns a new listener on each call, each bound to one activity.
     */
    public static DialogInterface.OnClickListener createStreamUploadClickListener(StreamActivity streamActivity) {
        return new StreamUploadClickListener(streamActivity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.uploadCurrent(dialog, which);
    }
}
