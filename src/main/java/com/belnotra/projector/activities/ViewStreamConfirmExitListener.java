/*
 * Adapts ViewStreamActivity.onConfirmExitClicked to a dialog click listener built only through the
 * static factory. The activity stays referenced for as long as the dialog holds the listener.
 */
package com.belnotra.projector.activities;

import android.content.DialogInterface;

/**
 * Dialog button handler that forwards the dialog and the pressed button index to
 * onConfirmExitClicked.
 */
final class ViewStreamConfirmExitListener implements DialogInterface.OnClickListener {
    private final ViewStreamActivity activity;

    private ViewStreamConfirmExitListener(ViewStreamActivity viewStreamActivity) {
        this.activity = viewStreamActivity;
    }

    /**
     * Each call returns a new listener bound to the given activity.
     */
    public static DialogInterface.OnClickListener createViewStreamConfirmExitListener(ViewStreamActivity viewStreamActivity) {
        return new ViewStreamConfirmExitListener(viewStreamActivity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.onConfirmExitClicked(dialog, which);
    }
}
