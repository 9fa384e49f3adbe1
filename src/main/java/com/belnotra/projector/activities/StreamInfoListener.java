/*
 * Handles server events for FeedActivity about stream info. When the connection opens, it sends an
 * auth query. A successful getStreamInfo reply is posted to the UI thread through
 * StreamInfoRunnable; if the feed was opened from a push, the stream is then joined or replayed
 * depending on its status. A failed getStreamInfo after a push shows a dialog that cannot be
 * cancelled, posted through DeletedDialogRunnable. The static FeedActivity.fromPush flag is reset
 * to false on each of these paths, so a push is acted on once.
 */
package com.belnotra.projector.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.belnotra.projector.events.client.ClientAuthEvent;
import com.belnotra.projector.events.client.ClientJoinStreamEvent;
import com.belnotra.projector.events.client.ClientReplayStreamEvent;
import com.belnotra.projector.events.server.ServerGetStreamInfoEvent;
import com.belnotra.projector.network.socket.QueryDispatcher;
import com.belnotra.projector.network.socket.ServerEventListener;
import com.orhanobut.logger.Logger;

class StreamInfoListener implements ServerEventListener {
    final FeedActivity activity;

    /**
     * Runs on the UI thread. fromPush is cleared before the switch, so any status clears it.
     * Status 1 sends a join query and status 3 a replay query for the stream id in the body; any
     * other status sends nothing.
     */
    static void handleStreamInfo(String body) {
        if (FeedActivity.fromPush) {
            Logger.e("GET INFO GCM " + ServerGetStreamInfoEvent.getEvent(body).getStatus());
            FeedActivity.fromPush = false;
            switch (ServerGetStreamInfoEvent.getEvent(body).getStatus()) {
                case 1:
                    QueryDispatcher.instance.send(ClientJoinStreamEvent.getQuery(
                            ServerGetStreamInfoEvent.getEvent(body).getStreamId()));
                    break;

                case 3:
                    QueryDispatcher.instance.send(ClientReplayStreamEvent.getQuery(
                            ServerGetStreamInfoEvent.getEvent(body).getStreamId()));
                    break;
            }
        }
    }

    /**
     * Has the DialogInterface.OnClickListener signature, so it can serve as a method reference for
     * a dialog button.
     */
    static void dismissDialog(DialogInterface dialog, int i){
        dialog.dismiss();
    }

    StreamInfoListener(FeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConnected() {
        QueryDispatcher.instance.send(ClientAuthEvent.getAuthQuery(activity.getBaseContext()));
    }

    @Override
    public void onServerEvent(String body, int serverEvent, String eventType) {
        try {
            // Any serverEvent other than 1 is treated as a failure. The event type is matched
            // ignoring case here, while the switch below matches exact case.
            if (serverEvent != 1) {
                if (eventType.equalsIgnoreCase("getStreamInfo") && FeedActivity.fromPush) {
                    FeedActivity.fromPush = false;
                    activity.runOnUiThread(DeletedDialogRunnable.create(this));
                }
            }
            if (serverEvent == 1) {
                switch (eventType) {
                    // A successful auth reply needs no action in this listener.
                    case "auth": {
                        break;
                    }
                    case "getStreamInfo":
                        // The body is wrapped in a Runnable so that handleStreamInfo runs on the
                        // UI thread.
                        activity.runOnUiThread(StreamInfoRunnable.create(body));
                        break;
                }
            }
        } catch (Exception ex) {
            // Errors from parsing or sending are printed and not rethrown.
            ex.printStackTrace();
        }
    }

    final void showDeletedDialog(){
        AlertDialog builder = new AlertDialog.Builder(activity).create();
        builder.setMessage("\u0422\u0440\u0430\u043d\u0441\u043b\u044f\u0446\u0438\u044f \u0443\u0434\u0430\u043b\u0435\u043d\u0430");
        builder.setCancelable(false);
        // Because setCancelable is false, Back and outside taps do not close the dialog, so this
        // button is the only way out.
        builder.setButton(DialogInterface.BUTTON_NEUTRAL, "\u041e\u041a", StreamInfoDismissListener.getInstance());
        builder.show();

    }
}
