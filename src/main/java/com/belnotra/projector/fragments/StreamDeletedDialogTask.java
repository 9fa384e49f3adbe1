/*
 * Runnable that shows an alert over the activity of its event handler's profile fragment. The
 * alert has a fixed message and one neutral button.
 */
package com.belnotra.projector.fragments;

import android.app.AlertDialog;

class StreamDeletedDialogTask
    implements Runnable
{

  final ProfileEventHandler owner;

  StreamDeletedDialogTask(ProfileEventHandler profileEventHandler)
  {
    owner = profileEventHandler;
  }

  @Override
  public void run()
  {
    AlertDialog alertDialog = (new android.app.AlertDialog.Builder(owner.fragment.getActivity())).create();
    alertDialog.setMessage("\u0422\u0440\u0430\u043D\u0441\u043B\u044F\u0446\u0438\u044F \u0443\u0434\u0430\u043B\u0435\u043D\u0430");
    // Because the dialog can't be cancelled, back presses and outside taps don't close it. The
    // neutral button's DialogDismissListener is the way to dismiss it.
    alertDialog.setCancelable(false);
    alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "\u041E\u041A", new DialogDismissListener(this));
    alertDialog.show();
  }
}
