/*
 * Flips the replay fragment's chatEnabled flag on each tap and sets the close-chat text and icon
 * to the action the next tap will take.
 */
package com.belnotra.projector.fragments;

import android.view.View;

import com.zenvatix.android.R;

class ReplayChatToggleClickListener implements View.OnClickListener {

    final ReplayFragment fragment;

    ReplayChatToggleClickListener(ReplayFragment replayFragment) {
        fragment = replayFragment;
    }

    @Override
    public void onClick(View view) {
        // The labels are chosen from the old state before it flips. Enabling chat offers hide, and
        // disabling offers show.
        if(!fragment.chatEnabled) {
            fragment.tvCloseChat.setText(R.string.hide_chat);
            fragment.ivCloseChat.setImageResource(R.drawable.ic_stop_chat);
        }
        else
        {
            fragment.tvCloseChat.setText(R.string.show_chat);
            fragment.ivCloseChat.setImageResource(R.drawable.ic_chat_active_blue);
        }
        // For example, from false a tap sets hide_chat and ic_stop_chat, then the flag becomes
        // true; the next tap sets show_chat and ic_chat_active_blue and turns it false.
        fragment.chatEnabled = !fragment.chatEnabled;
    }
}
