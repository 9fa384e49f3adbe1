/*
 * Forwards playback positions to the replay fragment, dropping them while the fragment is absent
 * or reports itself paused.
 */
package com.belnotra.projector.activities;

import com.belnotra.projector.player.events.PositionListener;

class ReplayTimeListener implements PositionListener {
    final ReplayActivity activity;

    ReplayTimeListener(ReplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositionChanged(long position) {
        if (this.activity.replayFragment != null && !this.activity.replayFragment.isPaused()) {
            this.activity.replayFragment.onPlaybackTime(position);
        }
    }
}
