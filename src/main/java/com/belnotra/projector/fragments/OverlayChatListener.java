/*
 * Adapts chat adapter callbacks for the overlay fragment by posting each one to the UI thread. A
 * received message is appended through ChatMessageRunnable, a sent message opens a user dialog
 * through UserDialogRunnable, and a reset posts ChatItemRemovedRunnable.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.adapters.ChatMessageCallback;
import com.belnotra.projector.models.ChatMessage;

class OverlayChatListener implements ChatMessageCallback {
    final OverlayFragment fragment;




    OverlayChatListener(OverlayFragment overlayFragment) {
        fragment = overlayFragment;
    }

    @Override
    public void onReset() {
        fragment.getActivity().runOnUiThread(new ChatItemRemovedRunnable(this));
    }

    @Override
    public void onMessageReceived(ChatMessage message) {
        try {
            fragment.getActivity().runOnUiThread(new ChatMessageRunnable(this, message));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMessageSent(final ChatMessage message) {
        fragment.getActivity().runOnUiThread(new UserDialogRunnable(this, message));
    }
}
