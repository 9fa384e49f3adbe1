/*
 * Takes chat adapter callbacks and posts the matching UI work to the UI thread: ClearChatRunnable
 * on reset and AddMessageRunnable for each received message, while sent messages need no handling
 * here.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.adapters.ChatMessageCallback;
import com.belnotra.projector.models.ChatMessage;

class ChatAdapterListener implements ChatMessageCallback {
    final OverlayWatchFragment fragment;

    ChatAdapterListener(OverlayWatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReset() {
        fragment.getActivity().runOnUiThread(new ClearChatRunnable(this));
    }

    @Override
    public void onMessageSent(ChatMessage message) {

    }

    @Override
    public void onMessageReceived(final ChatMessage message) {
        fragment.getActivity().runOnUiThread(new AddMessageRunnable(this, message));
    }
}
