/*
 * Dismisses the dialog when its button is pressed; the stored FeedActivity is not read when the
 * click is handled.
 */
package com.belnotra.projector.activities;

import android.content.DialogInterface;

class FeedDialogCancelListener implements DialogInterface.OnClickListener {
    final FeedActivity activity;

    FeedDialogCancelListener(FeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
