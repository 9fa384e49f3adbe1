/*
 * Single stateless cancel handler shared by all callers through getInstance. Each click forwards
 * the dialog and the pressed button index to the static ViewStreamActivity.onCancelClicked.
 */
package com.belnotra.projector.activities;

import android.content.DialogInterface;

final class ViewStreamDialogCancelListener implements DialogInterface.OnClickListener {
    private static final ViewStreamDialogCancelListener instance = new ViewStreamDialogCancelListener();

    private ViewStreamDialogCancelListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ViewStreamActivity.onCancelClicked(dialog, which);
    }
}
