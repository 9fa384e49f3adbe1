package com.belnotra.projector.activities;

import android.content.DialogInterface;

/**
 * Holds no state, so one shared instance serves every dialog. Any button press just dismisses.
 */
final class DismissClickListener2 implements DialogInterface.OnClickListener {
    private static final DismissClickListener2 INSTANCE = new DismissClickListener2();

    private DismissClickListener2() {
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        StreamInfoListener.dismissDialog(dialog, which);
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }
}
