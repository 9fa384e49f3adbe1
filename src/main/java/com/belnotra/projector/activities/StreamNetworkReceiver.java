/*
 * Connectivity receiver for the streaming screen. When the connection type reports none and no
 * progress dialog is showing, it posts StreamBadConnectionTask to the UI thread. Changes to any
 * other connection type are ignored.
 */
package com.belnotra.projector.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belnotra.projector.network.NetworkState;

class StreamNetworkReceiver extends BroadcastReceiver {
    final StreamActivity activity;

    StreamNetworkReceiver(StreamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (NetworkState.getConnectionType(context) == NetworkState.TYPE_NONE && this.activity.progressDialog == null) {
            this.activity.runOnUiThread(new StreamBadConnectionTask(this));
        }
    }
}
