/*
 * Handles the no button of the delete-stream dialog by closing the dialog only. Nothing is sent
 * and the screen stays open.
 */
package com.belnotra.projector.fragments;

import android.content.DialogInterface;

class DeleteStreamCancelListener implements DialogInterface.OnClickListener {
    private final ComplaintDeleteClickListener deleteListener;

    DeleteStreamCancelListener(ComplaintDeleteClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
