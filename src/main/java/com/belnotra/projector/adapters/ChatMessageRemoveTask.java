/*
 * A Runnable that removes the first message from the ChatAdapter each time it runs.
 */
package com.belnotra.projector.adapters;

class ChatMessageRemoveTask implements Runnable {


    final ChatAdapter adapter;

    ChatMessageRemoveTask(ChatAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        // Each run removes whatever message is at index 0.
        adapter.removeMessageAt(0);
    }

}
