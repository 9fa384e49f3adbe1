package com.belnotra.projector.activities;

import android.content.DialogInterface;

/**
 * The click is forwarded to onExitClicked, with the dialog and button index passed through
 * unchanged.
 */
final class ViewStreamRetryListener implements DialogInterface.OnClickListener {
    private final ViewStreamActivity activity;

    private ViewStreamRetryListener(ViewStreamActivity viewStreamActivity) {
        this.activity = viewStreamActivity;
    }

    public static DialogInterface.OnClickListener createViewStreamRetryListener(ViewStreamActivity viewStreamActivity) {
        return new ViewStreamRetryListener(viewStreamActivity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.onExitClicked(dialog, which);
    }
}
