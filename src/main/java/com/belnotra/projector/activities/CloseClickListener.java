/*
 * Dialog click handler that dismisses the clicked dialog, whichever button was pressed, and does
 * nothing else.
 */
package com.belnotra.projector.activities;

import android.content.DialogInterface;

class CloseClickListener implements DialogInterface.OnClickListener {
  final ProfileActivity activity;
  CloseClickListener(ProfileActivity activity) {
    this.activity = activity;
  }
  @Override
  public final void onClick(DialogInterface dialog, int i)
  {
    dialog.dismiss();
  }
}
