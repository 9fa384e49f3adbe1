/*
 * UI-thread task posted by UserStreamsResponseListener for a joinStream reply. It parses the
 * reply, logs the stream URL and opens ViewStreamActivity with that URL in the streamURL extra.
 */
package com.belnotra.projector.fragments;

import android.content.Intent;

import com.belnotra.projector.activities.ViewStreamActivity;
import com.belnotra.projector.events.server.ServerJoinStreamEvent;
import com.orhanobut.logger.Logger;

class JoinStreamRunnable implements Runnable {
    final UserStreamsResponseListener owner;
    final String response;

    JoinStreamRunnable(UserStreamsResponseListener owner, String response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        ServerJoinStreamEvent joinStreamEvent = ServerJoinStreamEvent.getEvent(response);
        Logger.d("joinStreamEvent.getUrl() MESSAGE " + joinStreamEvent.getUrl());
        // The owning listener's fragment supplies both the context for the intent and the
        // startActivity call.
        Intent intent = new Intent(owner.fragment.getActivity(), ViewStreamActivity.class);
        intent.putExtra("streamURL", joinStreamEvent.getUrl());
        owner.fragment.startActivity(intent);
    }
}
