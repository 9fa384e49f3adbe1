/*
 * Runs on the UI thread for a user-joined server event. It requests a fresh peer list, may show a
 * join row in chat, records the joining user's id and refreshes the viewer and like counter.
 */
package com.belnotra.projector.fragments;

import android.view.View;

import com.belnotra.projector.events.client.ClientGetStreamPeersEvent;
import com.belnotra.projector.events.server.ServerJoinUserEvent;
import com.belnotra.projector.network.socket.QueryDispatcher;

class JoinUserRunnable implements Runnable {
    final String payload;

    final StreamMessageListener handler;




    JoinUserRunnable(StreamMessageListener h, String data) {
        handler = h;
        payload = data;
    }

    @Override
    public void run() {
        ServerJoinUserEvent joinEvent = ServerJoinUserEvent.getEvent(payload);

        // The peer query goes out before the chat check, so it is sent even while chat is hidden;
        // 100 and 0 are passed as fixed arguments.
        QueryDispatcher.instance.send(ClientGetStreamPeersEvent.getStreamPeersQuery(handler.fragment.streamId, 100, 0));

        if (handler.fragment.chatVisible) {
            handler.fragment.chatAdapter.addMessage(joinEvent.getJoinMessage(2), handler.fragment.chatAdapter.getItemCount());
            handler.fragment.rvChat.scrollToPosition(handler.fragment.chatAdapter.messages.size() - 1);
        }

        // The id is appended on every join, whether or not chat is visible, and the counter text
        // is rebuilt from peerIds and likeCount.
        handler.fragment.peerIds.add(joinEvent.getJoinMessage(2).getUserId());
        handler.fragment.llTotalViewers.setVisibility(View.VISIBLE);
        handler.fragment.tvTotalCounter.setText(OverlayFragment.formatCountsText
                (handler.fragment, handler.fragment.countUniquePeers(handler.fragment.peerIds),
                        handler.fragment.likeCount));
    }
}
