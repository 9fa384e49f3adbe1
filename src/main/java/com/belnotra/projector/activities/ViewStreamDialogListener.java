package com.belnotra.projector.activities;

import android.content.DialogInterface;

/**
 * Dialog button handler that forwards the dialog and the pressed button index to
 * onConfirmExitClicked.
 */
final class ViewStreamDialogListener implements DialogInterface.OnClickListener {
    private final ViewStreamActivity activity;

    private ViewStreamDialogListener(ViewStreamActivity viewStreamActivity) {
        this.activity = viewStreamActivity;
    }

    public static DialogInterface.OnClickListener createViewStreamDialogListener(ViewStreamActivity viewStreamActivity) {
        return new ViewStreamDialogListener(viewStreamActivity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.onConfirmExitClicked(dialog, which);
    }
}
