/*
 * Dialog button handler that asks the server for info on one stream and then dismisses the dialog.
 */
package com.belnotra.projector.activities;

import android.content.DialogInterface;

import com.belnotra.projector.events.client.ClientGetStreamInfoEvent;
import com.belnotra.projector.network.socket.QueryDispatcher;

class FeedStreamInfoClickListener implements DialogInterface.OnClickListener {
    final FeedActivity activity;
    /**
     * The stream whose info is requested; it is fixed when the listener is created.
     */
    final int streamId;

    FeedStreamInfoClickListener(FeedActivity activity, int streamId) {
        this.activity = activity;
        this.streamId = streamId;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        QueryDispatcher.instance.send(ClientGetStreamInfoEvent.getStreamQuery(streamId));
        dialogInterface.dismiss();
    }
}
