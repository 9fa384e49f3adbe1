/*
 * Player late-callback adapter: each lateCallback from the media engine player restarts playback
 * on the viewing activity, on whatever thread the player calls it.
 */
package com.belnotra.projector.activities;

import com.zenvatix.mediaengine.Player;

final class ViewStreamLateListener implements Player.ILateCallback {
    private final ViewStreamActivity activity;

    private ViewStreamLateListener(ViewStreamActivity viewStreamActivity) {
        this.activity = viewStreamActivity;
    }

    public static Player.ILateCallback createViewStreamLateListener(ViewStreamActivity viewStreamActivity) {
        return new ViewStreamLateListener(viewStreamActivity);
    }

    @Override
    public void lateCallback() {
        this.activity.restartPlayback();
    }
}
