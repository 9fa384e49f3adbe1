/*
 * Appends a received chat message to the end of the overlay chat list and scrolls the list;
 * ChatAdapterListener.onMessageReceived posts it to the UI thread.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.models.ChatMessage;

class AddMessageRunnable implements Runnable {
    final ChatAdapterListener owner;
    final ChatMessage message;

    AddMessageRunnable(ChatAdapterListener owner, ChatMessage message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        // A NullPointerException in either step is printed and swallowed, so this runnable never
        // throws.
        try {
            owner.fragment.chatAdapter.addMessage(message, owner.fragment.chatAdapter.getItemCount());
            owner.fragment.rvChat.scrollToPosition(owner.fragment.chatAdapter.messages.size());
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
