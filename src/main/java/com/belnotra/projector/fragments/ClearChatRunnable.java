/*
 * Empties the overlay chat list on the UI thread when ChatAdapterListener.onReset posts it, then
 * scrolls to the position given by the remaining message count.
 */
package com.belnotra.projector.fragments;

class ClearChatRunnable implements Runnable {
    final ChatAdapterListener owner;

    ClearChatRunnable(ChatAdapterListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.fragment.chatAdapter.clearMessages();
        owner.fragment.rvChat.scrollToPosition(owner.fragment.chatAdapter.messages.size());
    }
}
