/*
 * Dialog button handler bound to one list index: a click opens that user's profile on the
 * activity, then dismisses the dialog.
 */
package com.belnotra.projector.activities;

import android.content.DialogInterface;

class ProfileSelectClickListener implements DialogInterface.OnClickListener {
  final ProfileActivity activity;
  final int index;

  ProfileSelectClickListener(ProfileActivity activity, int index) {
    this.activity = activity;
    this.index = index;
  }

  @Override
  public final void onClick(DialogInterface dialog, int i)
  {
    activity.openUserProfile(index);
    dialog.dismiss();
  }
}
