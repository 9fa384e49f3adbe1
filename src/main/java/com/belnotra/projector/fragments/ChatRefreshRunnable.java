/*
 * When run, makes the replay fragment's chat adapter rebind all of its items, reaching the adapter
 * through the listener at run time.
 */
package com.belnotra.projector.fragments;

/**
 * On a chat reset, refreshes the adapter from position 0.
 */
class ChatRefreshRunnable implements Runnable {
    private final ReplayChatListener listener;

    ChatRefreshRunnable(ReplayChatListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.chatAdapter.notifyDataSetChanged();
    }
}
