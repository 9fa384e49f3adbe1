/*
 * Carries a replayStream reply and its handler until run, then starts ReplayActivity from the feed
 * fragment with the stream id, the URL and a content type.
 */
package com.belnotra.projector.fragments;

import android.content.Intent;

import com.belnotra.projector.activities.ReplayActivity;
import com.belnotra.projector.events.server.ServerReplayStreamEvent;

/**
 * Opens replay playback from a replayStream reply. The handler posts it only when the feed is not
 * the friends feed.
 */
class FeedReplayStreamRunnable implements Runnable {

    final StreamEventHandler owner;
    final String payload;

    FeedReplayStreamRunnable(final StreamEventHandler owner, final String payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void run() {
        Intent intent = new Intent(this.owner.feedFragment.getContext(), ReplayActivity.class);
        // getEvent is called once per extra, so the same payload is parsed twice; both parses read
        // one string, so the id and URL always come from the same reply.
        intent.putExtra("content_id", ServerReplayStreamEvent.getEvent(this.payload).getStreamId());
        intent.putExtra("content_uri", ServerReplayStreamEvent.getEvent(this.payload).getUrl());
        // content_type is passed as a fixed 2 for every replay.
        intent.putExtra("content_type", 2);
        this.owner.feedFragment.startActivity(intent);
    }
}
