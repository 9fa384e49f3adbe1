/*
 * Dialog button handler that closes the dialog first and then runs the replay activity's
 * back-press handling, whichever button was pressed.
 */
package com.belnotra.projector.activities;

import android.content.DialogInterface;

class ReplayBackDialogListener implements DialogInterface.OnClickListener {
    final ReplayActivity activity;

    ReplayBackDialogListener(ReplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.activity.onBackPressed();
    }
}
