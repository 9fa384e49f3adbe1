/*
 * Turns a dialog button press into a call to ViewStreamActivity.onExitClicked. The listener keeps
 * its activity for as long as the dialog holds it, and it can only be built through the factory.
 */
package com.belnotra.projector.activities;

import android.content.DialogInterface;

/**
 * The click is forwarded to onExitClicked, with the dialog and button index passed through
 * unchanged.
 */
final class ViewStreamExitListener implements DialogInterface.OnClickListener {
    private final ViewStreamActivity activity;

    private ViewStreamExitListener(ViewStreamActivity viewStreamActivity) {
        this.activity = viewStreamActivity;
    }

    /**
     * A new listener on each call, because the constructor is private.
     */
    public static DialogInterface.OnClickListener createViewStreamExitListener(ViewStreamActivity viewStreamActivity) {
        return new ViewStreamExitListener(viewStreamActivity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.onExitClicked(dialog, which);
    }
}
