/*
 * Tracks connectivity for the login screen. Losing the network sets loginStarted and clears
 * QueryDispatcher.networkAvailable.
 */
package com.belnotra.projector.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belnotra.projector.network.NetworkState;
import com.belnotra.projector.network.socket.QueryDispatcher;

class LoginNetworkReceiver extends BroadcastReceiver {
    final LoginActivity activity;

    LoginNetworkReceiver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final int connectionType = NetworkState.getConnectionType(context);
        if (connectionType == NetworkState.TYPE_WIFI || connectionType == NetworkState.TYPE_MOBILE) {
            // loginStarted is set only in the offline branch and cleared here, so recovery
            // (restoring the flag and calling clearSession) runs once per outage and not on every
            // connected broadcast.
            if (activity.loginStarted) {
                QueryDispatcher.networkAvailable = true;
                activity.clearSession();
                activity.loginStarted = false;
            }
        } else if (connectionType == NetworkState.TYPE_NONE) {
            activity.loginStarted = true;
            QueryDispatcher.networkAvailable = false;
        }
    }
}
