/*
 * Drives replay seeking from the seek bar. Dragging moves playback and the elapsed-time label,
 * starting a touch pauses and hides the chat, and ending it resumes playback and resyncs the chat
 * and timed events to the new position.
 */
package com.belnotra.projector.fragments;

import android.view.View;
import android.widget.SeekBar;

import com.belnotra.projector.util.TimeFormatter;
import com.zenvatix.android.R;

class ReplaySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private final ReplayFragment fragment;

    ReplaySeekBarListener(ReplayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // progress runs from 0 to 1000 over the whole duration
            long seekPos = (long) fragment.mediaController.getDuration() * progress / 1000L;
            fragment.mediaController.seekTo((int) seekPos);
            if (fragment.tvStartTime != null) {
                fragment.tvStartTime.setText(TimeFormatter.formatDuration(seekPos));
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        fragment.paused = true;
        seekBar.setThumb(fragment.getResources().getDrawable(R.drawable.thumb_drawable_focus));
        fragment.rvChat.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        fragment.paused = false;
        seekBar.setThumb(fragment.getResources().getDrawable(R.drawable.thumb_drawable));
        fragment.mediaController.start();
        fragment.updateProgress();
        // The chat and timed events are resynced from the player's actual position after start(),
        // and the chat becomes visible again only after the adapter refresh.
        fragment.seekChat(fragment.mediaController.getCurrentPosition());
        fragment.seekTimedEvents(fragment.mediaController.getCurrentPosition());
        fragment.replayLastEvent();
        fragment.chatAdapter.notifyDataSetChanged();
        fragment.rvChat.setVisibility(View.VISIBLE);
    }

}
