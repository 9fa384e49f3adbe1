/*
 * Appends one received replay chat message to the end of the fragment's chat adapter.
 * ReplayChatListener posts this task through runOnUiThread.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.models.ChatMessage;

class AddChatMessageTask implements Runnable {
    private final ReplayChatListener listener;
    private final ChatMessage chatMessage;

    AddChatMessageTask(ReplayChatListener listener, ChatMessage chatMessage) {
        this.listener = listener;
        this.chatMessage = chatMessage;
    }
    @Override
    public void run() {
        // The current item count is used as the index, so the message always goes last; after 5
        // items it lands at index 5. If the fragment or adapter is missing, the
        // NullPointerException is logged and the message is dropped.
        try {
            listener.fragment.chatAdapter.addMessage(chatMessage, listener.fragment.chatAdapter.getItemCount());
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
