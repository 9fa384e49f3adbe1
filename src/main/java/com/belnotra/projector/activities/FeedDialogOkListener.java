/*
 * Dismisses the dialog when its button is pressed; only the DialogInterface passed in is used.
 */
package com.belnotra.projector.activities;

import android.content.DialogInterface;

class FeedDialogOkListener implements DialogInterface.OnClickListener {
    final FeedActivity activity;

    FeedDialogOkListener(FeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
