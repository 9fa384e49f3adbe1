/*
 * Adapts a dialog button click to EndStreamFragment.onExitConfirmed, passing the dialog and the
 * pressed button through unchanged.
 */
package com.belnotra.projector.fragments;

import android.content.DialogInterface;

final class EndStreamDialogListener  implements DialogInterface.OnClickListener {
  private final EndStreamFragment fragment;

  private EndStreamDialogListener(EndStreamFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The constructor is private, so instances come only from this factory, returned as the plain
   * DialogInterface listener type.
   */
  public static DialogInterface.OnClickListener create(EndStreamFragment fragment) {
    return new EndStreamDialogListener(fragment);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    fragment.onExitConfirmed(dialog, which);
  }
}
