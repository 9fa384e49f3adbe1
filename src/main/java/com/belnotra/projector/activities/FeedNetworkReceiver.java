/*
 * Reacts to connectivity broadcasts for the feed screen. Losing the network sets
 * FeedActivity.goLiveInProgress, clears the shared QueryDispatcher.networkAvailable flag and shows
 * a loading dialog. Getting Wi-Fi or mobile back reverses those steps and flushes the queued
 * queries.
 */
package com.belnotra.projector.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belnotra.projector.network.NetworkState;
import com.belnotra.projector.network.socket.QueryDispatcher;

class FeedNetworkReceiver extends BroadcastReceiver {
    final FeedActivity activity;

    FeedNetworkReceiver(FeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final int connectionType = NetworkState.getConnectionType(context);
        // Only Wi-Fi and mobile count as connected. Any type other than these and TYPE_NONE leaves
        // every flag as it is.
        if (connectionType == NetworkState.TYPE_WIFI || connectionType == NetworkState.TYPE_MOBILE) {
            // goLiveInProgress works as an "offline was seen" marker and is cleared inside this
            // block, so recovery runs once per outage and not on every connected broadcast.
            if (activity.goLiveInProgress) {
                QueryDispatcher.networkAvailable = true;
                activity.goLiveInProgress = false;
                activity.progressDialog.dismiss();
                activity.progressDialog = null;
                // Pending queries are flushed only after networkAvailable has been set back to
                // true.
                QueryDispatcher.flushPending();
            }
        } else if (connectionType == NetworkState.TYPE_NONE) {
            activity.goLiveInProgress = true;
            QueryDispatcher.networkAvailable = false;
            // The loading dialog is opened only when no dialog reference is held, so repeated
            // offline broadcasts do not open another one.
            if (activity.progressDialog == null) {
                activity.showLoadingDialog();
            }
        }
    }
}
