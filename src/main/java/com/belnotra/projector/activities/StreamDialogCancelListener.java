/*
 * Stateless shared cancel handler: getInstance returns the single instance, whose onClick hands
 * the dialog and button index to the static StreamActivity.onCancelClicked.
 */
package com.belnotra.projector.activities;

import android.content.DialogInterface;

final class StreamDialogCancelListener implements DialogInterface.OnClickListener {
    private static final StreamDialogCancelListener instance = new StreamDialogCancelListener();

    private StreamDialogCancelListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        StreamActivity.onCancelClicked(dialog, which);
    }
}
