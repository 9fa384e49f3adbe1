/*
 * Dialog button handler that retries the held runtime permission request from the Let library. It
 * does not dismiss the dialog itself.
 */
package com.belnotra.projector.activities;

import android.content.DialogInterface;

import com.canelmas.let.RuntimePermissionRequest;

class RetryPermissionListener implements DialogInterface.OnClickListener {
    final FeedActivity activity;
    final RuntimePermissionRequest request;

    RetryPermissionListener(FeedActivity activity, RuntimePermissionRequest request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        request.retry();
    }
}
