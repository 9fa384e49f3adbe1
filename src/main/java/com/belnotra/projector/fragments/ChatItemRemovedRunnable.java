/*
 * When run, reports removal of position 0 to the overlay fragment's chat adapter, which it reaches
 * through the listener at run time rather than at construction.
 */
package com.belnotra.projector.fragments;

/**
 * Runs the adapter reset for onReset on the UI thread.
 */
class ChatItemRemovedRunnable implements Runnable {
    final OverlayChatListener listener;



    ChatItemRemovedRunnable(OverlayChatListener l) {
        listener = l;
    }

    @Override
    public void run() {
        listener.fragment.chatAdapter.notifyItemRemoved(0);
    }
}
