/*
 * Dialog button handler that opens ProfileActivity for a fixed user id and then dismisses the
 * dialog.
 */
package com.belnotra.projector.activities;

import android.content.DialogInterface;
import android.content.Intent;

class OpenProfileClickListener implements DialogInterface.OnClickListener {
  final FeedActivity activity;
  final int userId;

  OpenProfileClickListener(FeedActivity activity, int userId) {
    this.activity = activity;
    this.userId = userId;
  }

  @Override public void onClick(DialogInterface dialogInterface, int i) {
    final Intent intent = new Intent(activity, ProfileActivity.class);
    // The user id goes under the extra key "arg_user_id", which the receiving activity must read
    // with the same key.
    intent.putExtra("arg_user_id", userId);
    activity.startActivity(intent);
    dialogInterface.dismiss();
  }
}
