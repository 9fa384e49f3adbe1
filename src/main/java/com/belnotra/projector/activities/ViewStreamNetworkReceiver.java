/*
 * Tracks connectivity for the viewing screen, using finishOnExit as the marker that the connection
 * was lost. Losing all connections flags the dispatcher as offline, shows the reconnect dialog if
 * none exists, sets the marker and releases the player. The next Wi-Fi or mobile broadcast after a
 * loss reverses this, reconnects the dispatcher and restarts playback if no player exists.
 */
package com.belnotra.projector.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belnotra.projector.network.NetworkState;
import com.belnotra.projector.network.socket.QueryDispatcher;

class ViewStreamNetworkReceiver extends BroadcastReceiver {
    final ViewStreamActivity activity;

    ViewStreamNetworkReceiver(ViewStreamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int connectionType = NetworkState.getConnectionType(context);
        if (connectionType == NetworkState.TYPE_WIFI || connectionType == NetworkState.TYPE_MOBILE) {
            // Without an earlier loss there is nothing to undo, so repeated connected broadcasts
            // return here.
            if (!this.activity.finishOnExit) {
                return;
            }
            QueryDispatcher.networkAvailable = true;
            this.activity.finishOnExit = false;
            // Assumes the reconnect dialog is set whenever the marker is, since it is dismissed
            // without a null check.
            this.activity.reconnectDialog.dismiss();
            this.activity.reconnectDialog = null;
            QueryDispatcher.reconnect();
            if (this.activity.player == null) {
                this.activity.startPlayback();
            }
        } else if (connectionType == NetworkState.TYPE_NONE) {
            QueryDispatcher.networkAvailable = false;
            if (this.activity.reconnectDialog == null) {
                this.activity.showReconnecting();
            }
            this.activity.finishOnExit = true;
            this.activity.releasePlayer();
        }
    }
}
