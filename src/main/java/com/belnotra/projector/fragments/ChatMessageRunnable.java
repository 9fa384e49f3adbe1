/*
 * Appends one already-parsed chat message to the end of the overlay's chat adapter;
 * OverlayChatListener posts it to the UI thread.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.models.ChatMessage;

class ChatMessageRunnable implements Runnable {
    final OverlayChatListener listener;

    final ChatMessage message;




    ChatMessageRunnable(OverlayChatListener l, ChatMessage m) {
        listener = l;
        message = m;
    }

    @Override
    public void run() {
        try {
            listener.fragment.chatAdapter.addMessage(message, listener.fragment.chatAdapter.getItemCount());
        } catch (NullPointerException npex) {
            npex.printStackTrace();
        }
    }
}
