/*
 * UI-thread task posted by UserStreamsResponseListener for a replayStream reply. It logs the raw
 * reply and starts ReplayActivity with the stream id, the URL and a content_type of 2 as extras.
 */
package com.belnotra.projector.fragments;

import android.content.Intent;

import com.belnotra.projector.activities.ReplayActivity;
import com.belnotra.projector.events.server.ServerReplayStreamEvent;
import com.orhanobut.logger.Logger;

class ReplayStreamRunnable implements Runnable {
    final UserStreamsResponseListener owner;
    final String response;

    ReplayStreamRunnable(UserStreamsResponseListener owner, String response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        Logger.d("replayStream " + response);
        Intent streamIntent = new Intent(owner.fragment.getActivity(), ReplayActivity.class);
        // The same reply string is parsed twice, once here for the stream id and again on the next
        // line for the URL.
        streamIntent.putExtra("content_id", ServerReplayStreamEvent.getEvent(response).getStreamId());
        streamIntent.putExtra("content_uri", ServerReplayStreamEvent.getEvent(response).getUrl());
        streamIntent.putExtra("content_type", 2);
        owner.fragment.startActivity(streamIntent);

    }
}
