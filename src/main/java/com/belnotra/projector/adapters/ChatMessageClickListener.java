/*
 * Click handler bound to one chat message; each tap hands that same message to the adapter's
 * listener as a sent message.
 */
package com.belnotra.projector.adapters;

import android.view.View;

import com.belnotra.projector.models.ChatMessage;

class ChatMessageClickListener implements View.OnClickListener {


    final ChatAdapter adapter;
    final ChatMessage message;

    ChatMessageClickListener(ChatAdapter adapter, ChatMessage message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onMessageSent(message);
    }
}
