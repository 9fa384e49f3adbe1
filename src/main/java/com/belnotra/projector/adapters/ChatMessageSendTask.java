/*
 * Runnable that appends one chat message at the end of the adapter's list when it runs.
 */
package com.belnotra.projector.adapters;

import com.belnotra.projector.models.ChatMessage;

class ChatMessageSendTask implements Runnable {

    final ChatAdapter adapter;
    final ChatMessage message;

    ChatMessageSendTask(ChatAdapter adapter, ChatMessage message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void run() {
        try {
            // The item count is read when the task runs, not when it is built, so the message
            // lands after any items added in between.
            this.adapter.addMessage(this.message, this.adapter.getItemCount());
        } catch(NullPointerException e) {
            e.printStackTrace();
        }
    }

}
