/*
 * Singleton dialog click listener that hands every press to StreamInfoListener.dismissDialog,
 * along with the dialog and the button index.
 */
package com.belnotra.projector.activities;

import android.content.DialogInterface;

/**
 * Holds no state, so one shared instance serves every dialog. Any button press just dismisses.
 */
final class StreamInfoDismissListener implements DialogInterface.OnClickListener {
    private static final StreamInfoDismissListener INSTANCE = new StreamInfoDismissListener();

    /**
     * The private constructor makes INSTANCE the only instance.
     */
    private StreamInfoDismissListener() {
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        StreamInfoListener.dismissDialog(dialog, which);
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }
}
