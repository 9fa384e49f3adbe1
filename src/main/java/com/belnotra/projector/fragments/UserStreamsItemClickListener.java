/*
 * Row-click handler for the user's streams. It reads the clicked feed's status and sends a join
 * query for status 1 or a replay query for status 3; any other status sends nothing.
 */
package com.belnotra.projector.fragments;

import android.view.View;
import android.widget.AdapterView;

import com.belnotra.projector.events.client.ClientJoinStreamEvent;
import com.belnotra.projector.events.client.ClientReplayStreamEvent;
import com.belnotra.projector.network.socket.QueryDispatcher;

class UserStreamsItemClickListener implements AdapterView.OnItemClickListener {
    final UserStreamsFragment fragment;

    UserStreamsItemClickListener(UserStreamsFragment f) {
        fragment = f;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The status is stored in fragment.totalCount before the switch reads it, so that field
        // holds the status of the last clicked row.
        fragment.totalCount = fragment.feeds.get(position).getStatus();
        switch (fragment.totalCount) {
            case 1:
                QueryDispatcher.instance.send(ClientJoinStreamEvent.getQuery(fragment.feeds.get(position).getStreamId()));
                break;
            case 3:
                QueryDispatcher.instance.send(ClientReplayStreamEvent.getQuery(fragment.feeds.get(position).getStreamId()));
                break;
        }
    }
}
