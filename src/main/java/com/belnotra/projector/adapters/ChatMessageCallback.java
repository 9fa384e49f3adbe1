/*
 * Callbacks for three chat events: a reset, a message received, and a message sent.
 */
package com.belnotra.projector.adapters;

import com.belnotra.projector.models.ChatMessage;

public interface ChatMessageCallback {

    public void onReset();
    public void onMessageReceived(ChatMessage message);
    public void onMessageSent(ChatMessage message);

}
