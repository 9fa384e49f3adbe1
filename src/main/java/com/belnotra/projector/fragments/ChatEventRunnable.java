/*
 * Runs on the UI thread to turn one raw chat-message server event into a chat row on the overlay
 * fragment, reached through the listener, and to bump the fragment's totalVotes counter.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.events.server.ServerChatMessageEvent;

class ChatEventRunnable implements Runnable {
    final StreamMessageListener handler;

    final String payload;




    ChatEventRunnable(StreamMessageListener h, String data) {
        handler = h;
        payload = data;
    }

    @Override
    public void run() {
        try {
            ServerChatMessageEvent chatEvent = ServerChatMessageEvent.getEvent(payload);
            // The row is added and scrolled into view only while chat is shown, but the counter
            // below increments either way.
            if (handler.fragment.chatVisible) {
                handler.fragment.chatAdapter.addMessage(chatEvent.getChatMessage(1), handler.fragment.chatAdapter.getItemCount());
                handler.fragment.rvChat.scrollToPosition(handler.fragment.chatAdapter.messages.size() - 1);
            }
            handler.fragment.totalVotes++;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
