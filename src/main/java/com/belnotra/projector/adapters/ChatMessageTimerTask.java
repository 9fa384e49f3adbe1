package com.belnotra.projector.adapters;

import android.app.Activity;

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
     * Runs on the Timer's own thread once the scheduled delay passes, and posts the removal to the
     * UI thread. adapter.context must be an Activity or the cast throws.
     */
    @Override
    public void run() {
        ((Activity) this.adapter.context).runOnUiThread(() -> this.adapter.removeMessage(this.message));
    }

}
