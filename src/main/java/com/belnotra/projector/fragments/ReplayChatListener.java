/*
 * Turns replay chat callbacks into Runnables posted through the fragment's activity: a reset
 * refreshes the chat, a received message is appended, and a sent message opens a user dialog.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.adapters.ChatMessageCallback;
import com.belnotra.projector.models.ChatMessage;

class ReplayChatListener implements ChatMessageCallback {

    /**
     * Package-visible so the posted tasks can reach the fragment's adapter and fragment manager.
     */
    final ReplayFragment fragment;

    ReplayChatListener(ReplayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReset() {
        fragment.getActivity().runOnUiThread(new ChatRefreshRunnable(this));
    }

    @Override
    public void onMessageReceived(final ChatMessage chatMessage) {
        try {
            fragment.getActivity().runOnUiThread(new AddChatMessageTask(this, chatMessage));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMessageSent(final ChatMessage chatMessage) {
        fragment.getActivity().runOnUiThread(new ShowUserDialogTask(this, chatMessage));
    }
}
