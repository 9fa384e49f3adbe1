/*
 * Dismisses the dialog when its button is pressed; the click handler does not use the stored
 * FeedActivity.
 */
package com.belnotra.projector.activities;

import android.content.DialogInterface;

class FeedDialogDismissListener implements DialogInterface.OnClickListener {
    final FeedActivity activity;

    FeedDialogDismissListener(FeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
