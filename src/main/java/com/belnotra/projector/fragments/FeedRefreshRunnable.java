/*
 * Fills the fragment's feed adapter from a top-streams payload. A pending pull-to-refresh first
 * empties the old items, so new results replace the list instead of being appended to it. It then
 * clears the fragment's busy flag so another load may start.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.events.server.ServerGetTopStreamsEvent;
import com.belnotra.projector.util.FeedColorAssigner;

import java.util.ArrayList;
import java.util.Collections;

class FeedRefreshRunnable implements Runnable {

    final FeedFragment feedFragment;
    final String payload;

    FeedRefreshRunnable(FeedFragment feedFragment, String payload) {
        this.feedFragment = feedFragment;
        this.payload = payload;
    }

    @Override
    public void run() {
        // Two lists are cleared, the fragment's own and the adapter's, and the refresh spinner is
        // stopped before the new items are added.
        if(this.feedFragment.refreshing) {
            this.feedFragment.feeds.clear();
            this.feedFragment.adapter.getFeeds().clear();
            this.feedFragment.refreshing = false;
            this.feedFragment.lvFeed.setRefreshing(false);
        }

        ArrayList feedList = ServerGetTopStreamsEvent.getFeedList(this.payload);
        // The friends feed is sorted by the items' natural ordering, so its elements must be
        // Comparable; other feeds keep the server's order.
        if(this.feedFragment.friends) {
            Collections.sort(feedList);
        }

        FeedColorAssigner.assignColorFilters(feedList);
        this.feedFragment.adapter.getFeeds().addAll(feedList);
        this.feedFragment.adapter.notifyDataSetChanged();
        // Cleared only after the adapter has the new data, so a load requested in between is still
        // held back.
        this.feedFragment.busy = false;
    }
}
