/*
 * Carries a joinStream reply and its handler until run. Then, for the friends feed only, it parses
 * the reply and starts ViewStreamActivity from the feed fragment with the stream URL and
 * selectedIndex as extras.
 */
package com.belnotra.projector.fragments;

import android.content.Intent;

import com.belnotra.projector.activities.ViewStreamActivity;
import com.belnotra.projector.events.server.ServerJoinStreamEvent;
import com.orhanobut.logger.Logger;

/**
 * Opens the live viewer from a joinStream reply on the UI thread.
 */
class FeedJoinStreamRunnable implements Runnable {

    final StreamEventHandler owner;
    final String payload;

    FeedJoinStreamRunnable(final StreamEventHandler owner, final String payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void run() {
        ServerJoinStreamEvent join;
        // It only acts on the friends feed, even though the handler posts it for every feed.
        if(this.owner.feedFragment.friends) {
            // Parsing happens inside the check, so on any other feed the payload is never read.
            join = ServerJoinStreamEvent.getEvent(this.payload);
            Logger.e("joinStreamEvent.getUrl() MESSAGE " + join.getUrl());
            Intent intent = new Intent(this.owner.feedFragment.getContext(), ViewStreamActivity.class);
            // The receiving activity must read the same keys, streamURL and devType, so renaming
            // either one breaks the hand-off.
            intent.putExtra("streamURL", join.getUrl());
            // This is the device type recorded by the last successful getStreamInfo.
            intent.putExtra("devType", this.owner.feedFragment.selectedIndex);
            this.owner.feedFragment.startActivity(intent);
        }
    }
}
