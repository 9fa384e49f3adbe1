/*
 * Dialog click listener that passes the dialog and the pressed button's code on to the end-stream
 * fragment's onEraseConfirmed. The fragment decides what each button does.
 */
package com.belnotra.projector.fragments;

import android.content.DialogInterface;

final class EndStreamDialogClickListener implements DialogInterface.OnClickListener {
    private final EndStreamFragment fragment;

    private EndStreamDialogClickListener(final EndStreamFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The constructor is private, so code outside this class gets a listener through this factory.
     */
    public static DialogInterface.OnClickListener create(final EndStreamFragment fragment) {
        return new EndStreamDialogClickListener(fragment);
    }

    private static DialogInterface.OnClickListener createLocal(final EndStreamFragment fragment) {
        return new EndStreamDialogClickListener(fragment);
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        fragment.onEraseConfirmed(dialog, which);
    }
}
