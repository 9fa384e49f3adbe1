/*
 * Runnable that rebuilds the streams list from a reply. The parsed feeds are sorted by their
 * natural ordering, the adapter's list is cleared and the sorted feeds are added.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.events.server.ServerGetTopStreamsEvent;
import com.belnotra.projector.models.Feed;

import java.util.ArrayList;
import java.util.Collections;

class UserStreamsFeedRunnable implements Runnable {
    final UserStreamsFragment fragment;
    final String response;

    UserStreamsFeedRunnable(UserStreamsFragment fragment, String response) {
        this.fragment = fragment;
        this.response = response;
    }

    @Override
    public void run() {
        ArrayList<Feed> feeds = ServerGetTopStreamsEvent.getFeedList(response);
        Collections.sort(feeds);
        // Clearing before adding makes each reply replace the list instead of appending to it.
        fragment.adapter.feeds.clear();
        fragment.adapter.addFeeds(feeds);
    }
}
