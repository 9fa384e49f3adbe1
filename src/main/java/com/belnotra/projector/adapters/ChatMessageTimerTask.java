package com.belnotra.projector.adapters;

import com.belnotra.projector.models.ChatMessage;

import java.util.TimerTask;

class ChatMessageTimerTask extends TimerTask {

    final ChatAdapter adapter;
    final ChatMessage message;

    ChatMessageTimerTask(ChatAdapter adapter, ChatMessage message) {
        this.adapter = adapter;
        this.message = message;
    }

    /**
     * Runs on the Timer's own thread, not the UI thread, once the scheduled delay passes.
     */
    @Override
    public void run() {
        this.adapter.removeMessage(this.message);
    }

}
