/*
 * Runnable that takes the oldest entry off the adapter's pending-message list and inserts its
 * message at the entry's saved position.
 */
package com.belnotra.projector.adapters;

class PendingMessageSender implements Runnable {


    final ChatRefreshTask owner;

    PendingMessageSender(final ChatRefreshTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // An empty queue does nothing. Otherwise exactly one entry is handled per run, in queue
        // order.
        if(this.owner.adapter.pendingMessages.size() > 0) {
            MessageEntry entry = this.owner.adapter.pendingMessages.get(0).copy();

            this.owner.adapter.pendingMessages.remove(0);
            this.owner.adapter.addMessage(entry.getMessage(), entry.getPosition());
        }
    }

}
