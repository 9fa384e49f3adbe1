/*
 * Confirm button handler for the streaming screen. It stops the stream with the width, height and
 * bitrate from the current stream settings and the activity's mode, then dismisses the dialog.
 */
package com.belnotra.projector.activities;

import android.content.DialogInterface;

class StreamConfirmClickListener implements DialogInterface.OnClickListener {
    final StreamActivity activity;

    StreamConfirmClickListener(StreamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.stopStream(this.activity.streamSettings.getWidth(), this.activity.streamSettings.getHeight(), this.activity.streamSettings.getBitrate(), this.activity.mode);
        dialog.dismiss();
    }
}
