package com.belnotra.projector.activities;

import android.content.DialogInterface;

/**
 * Dialog button handler that passes the dialog and the pressed button index straight to
 * uploadCurrent.
 */
final class StreamDialogClickListener implements DialogInterface.OnClickListener {
    private final StreamActivity activity;

    private StreamDialogClickListener(StreamActivity streamActivity) {
        this.activity = streamActivity;
    }

    public static DialogInterface.OnClickListener createStreamDialogClickListener(StreamActivity streamActivity) {
        return new StreamDialogClickListener(streamActivity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.uploadCurrent(dialog, which);
    }
}
