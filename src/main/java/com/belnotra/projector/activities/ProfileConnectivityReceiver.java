/*
 * Reacts to connectivity broadcasts by moving the profile screen and the shared QueryDispatcher
 * flag between offline and online. Losing the network shows a progress dialog and marks the
 * activity as loading. Regaining Wi-Fi or mobile while loading clears the session and removes the
 * dialog. Any other connection type changes nothing.
 */
package com.belnotra.projector.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belnotra.projector.network.NetworkState;
import com.belnotra.projector.network.socket.QueryDispatcher;

class ProfileConnectivityReceiver extends BroadcastReceiver
{
  final ProfileActivity activity;

  ProfileConnectivityReceiver(ProfileActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onReceive(Context context, Intent intent)
  {
    int conn = NetworkState.getConnectionType(context);
    if (conn != NetworkState.TYPE_WIFI && conn != NetworkState.TYPE_MOBILE)
    {
      if (conn == NetworkState.TYPE_NONE)
      {
        // Checked so repeated no-network broadcasts do not stack a second dialog.
        if (activity.progressDialog == null) {
          activity.showConnectionProgress();
        }
        activity.isLoading = true;
        QueryDispatcher.networkAvailable = false;
      }
    }
    else if (activity.isLoading)
    {
      // connection is back: go online again and drop the waiting dialog
      QueryDispatcher.networkAvailable = true;
      activity.clearSession();
      activity.isLoading = false;
      activity.progressDialog.dismiss();
      activity.progressDialog = null;
    }
  }
}
