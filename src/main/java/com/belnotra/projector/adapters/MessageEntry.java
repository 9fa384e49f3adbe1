/*
 * Pairs a chat message with the list position it should be inserted at, so that inserts can be
 * queued.
 */
package com.belnotra.projector.adapters;

import com.belnotra.projector.models.ChatMessage;

class MessageEntry {


    final ChatAdapter adapter;
    private ChatMessage message;
    private int position;

    public MessageEntry(final ChatAdapter adapter, ChatMessage message, int position) {
        this.adapter = adapter;
        this.message = message;
        this.position = position;
    }

    public ChatMessage getMessage() { return this.message; }
    public int getPosition() { return this.position; }

    /**
     * Shallow duplicate: the same adapter and message references, with the same position.
     */
    public MessageEntry copy() {
        return new MessageEntry(this.adapter, this.message, this.position);
    }

    /**
     * Returns copy() instead of calling Object.clone, so the class need not implement Cloneable.
     */
    @Override
    public Object clone() {
        return this.copy();
    }
}
