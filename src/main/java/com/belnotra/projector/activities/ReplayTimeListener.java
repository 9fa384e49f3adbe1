package com.belnotra.projector.activities;

import com.belnotra.projector.player.events.PositionListener;

class ReplayTimeListener implements PositionListener {
    final ReplayActivity activity;

    ReplayTimeListener(ReplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositionChanged(long position) {
        // Updates are skipped before the controls exist and while the user is dragging, so the bar
        // does not jump under the finger.
        if (this.activity.replayControls != null && !this.activity.replayControls.isTracking()) {
            this.activity.replayControls.setPosition(position);
        }
    }
}
