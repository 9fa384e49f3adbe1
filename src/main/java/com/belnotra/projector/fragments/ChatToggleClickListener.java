/*
 * Toggles the overlay chat on click: the label and icon are set for the action the next click will
 * take, then the chatVisible flag is flipped, which the chat and join runnables read.
 */
package com.belnotra.projector.fragments;

import android.view.View;

import com.zenvatix.android.R;

class ChatToggleClickListener implements View.OnClickListener {
    final OverlayFragment fragment;



    ChatToggleClickListener(OverlayFragment overlayFragment) {
        fragment = overlayFragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.chatVisible) {
            fragment.tvCloseChat.setText(R.string.show_chat);
            fragment.ivCloseChat.setImageResource(R.drawable.ic_chat_active_blue);
        } else {
            fragment.tvCloseChat.setText(R.string.hide_chat);
            fragment.ivCloseChat.setImageResource(R.drawable.ic_stop_chat);
        }
        fragment.chatVisible = !fragment.chatVisible;
    }
}
