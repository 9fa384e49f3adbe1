/*
 * Toggles the overlay's chat from one button. Each tap swaps the button's label and icon, calls
 * setChatActive and inverts the fragment's chatVisible flag, so the flag and the visible state
 * change together. The fragment's views must already be bound, since they are used without checks.
 */
package com.belnotra.projector.fragments;

import android.view.View;

import com.zenvatix.android.R;

class WatchChatToggleClickListener implements View.OnClickListener {

    final OverlayWatchFragment fragment;

    WatchChatToggleClickListener(OverlayWatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The branch reads chatVisible before it is flipped at the end. When the chat is visible,
        // the label changes to hide_chat and chat is made active.
        if (fragment.chatVisible) {
            fragment.tvCloseChat.setText(R.string.hide_chat);
            fragment.ivCloseChat.setImageResource(R.drawable.ic_stop_chat);
            fragment.setChatActive(true);
        } else {
            fragment.tvCloseChat.setText(R.string.show_chat);
            fragment.ivCloseChat.setImageResource(R.drawable.ic_chat_active_blue);
            fragment.setChatActive(false);
        }
        // Flipping last means the next tap takes the other branch: a tap with chatVisible true
        // shows hide_chat, and the following tap shows show_chat.
        fragment.chatVisible = !fragment.chatVisible;
    }
}
