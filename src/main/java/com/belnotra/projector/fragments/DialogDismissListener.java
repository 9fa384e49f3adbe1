/*
 * Dialog button listener that closes the dialog whose button was pressed, whatever the button.
 */
package com.belnotra.projector.fragments;

import android.content.DialogInterface;

class DialogDismissListener implements android.content.DialogInterface.OnClickListener {

  final StreamDeletedDialogTask owner;

  DialogDismissListener(StreamDeletedDialogTask streamdeleteddialogtask) {
    owner = streamdeleteddialogtask;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
