/*
 * Opens a UserDialogFragment for a message reported as sent by the chat, after logging its text;
 * the dialog is tagged with the sender's user id in the fragment manager.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.models.ChatMessage;
import com.orhanobut.logger.Logger;

class UserDialogRunnable implements Runnable {
    final OverlayChatListener listener;

    final ChatMessage message;




    UserDialogRunnable(OverlayChatListener l, ChatMessage m) {
        listener = l;
        message = m;
    }

    @Override
    public void run() {
        Logger.e("OV MESSAGE " + message.getMessage());
        UserDialogFragment.newInstance(message.getMessage()).show(listener.fragment.getFragmentManager(), String.valueOf(message.getUserId()));
    }
}
