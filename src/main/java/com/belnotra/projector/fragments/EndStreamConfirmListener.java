/*
 * A shared dialog button handler with no state that passes every click on to
 * EndStreamFragment.dismissDialog.
 */
package com.belnotra.projector.fragments;

import android.content.DialogInterface;

final class EndStreamConfirmListener implements DialogInterface.OnClickListener {
    /**
     * One instance serves all dialogs because the class holds no state; callers get it from
     * getInstance.
     */
    private static final EndStreamConfirmListener INSTANCE = new EndStreamConfirmListener();

    private EndStreamConfirmListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        EndStreamFragment.dismissDialog(dialog, which);
    }
}
