/*
 * Opens a new UserDialogFragment for the sender of a sent chat message, using the sender's user id
 * as the fragment tag.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.models.ChatMessage;

class ShowUserDialogTask implements Runnable {
    private final ReplayChatListener listener;
    private final ChatMessage chatMessage;

    ShowUserDialogTask(ReplayChatListener listener, ChatMessage chatMessage) {
        this.listener = listener;
        this.chatMessage = chatMessage;
    }

    @Override
    public void run() {
        new UserDialogFragment().show(listener.fragment.getFragmentManager(), String.valueOf(chatMessage.getUserId()));
    }
}
