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
     * UI thread. As in showMessage, a non-Activity context, or a null one after destroy, throws
     * here; the exception is printed and nothing is posted.
     */
    @Override
    public void run() {
        try {
            ((Activity) this.adapter.context).runOnUiThread(() -> this.adapter.removeMessage(this.message));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
