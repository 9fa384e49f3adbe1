/*
 * Media controller that handles the fast-forward and rewind keys itself when the player allows
 * seeking, and hands every other key to the standard MediaController. setMediaPlayer must run
 * before any key arrives, because dispatchKeyEvent reads the stored control without a null check.
 */
package com.belnotra.projector.activities;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.MediaController;

final class PlaybackMediaController extends MediaController {
    private MediaPlayerControl playerControl;

    public PlaybackMediaController(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Starts as true, so a seek key's ACTION_UP is also consumed even though only ACTION_DOWN
        // seeks.
        boolean handled = true;
        int keyCode = event.getKeyCode();
        // Media fast-forward jumps +15000 ms and rewind -5000 ms. They act only on ACTION_DOWN, so
        // each press seeks once.
        if (this.playerControl.canSeekForward() && keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                this.playerControl.seekTo(this.playerControl.getCurrentPosition() + 15000);
                show();
            }
        } else if (!this.playerControl.canSeekBackward() || keyCode != KeyEvent.KEYCODE_MEDIA_REWIND) {
            // Reached for every key except rewind while backward seeking is allowed. This includes
            // fast-forward when forward seeking is not allowed.
            handled = super.dispatchKeyEvent(event);
        } else if (event.getAction() == KeyEvent.ACTION_DOWN) {
            this.playerControl.seekTo(this.playerControl.getCurrentPosition() - 5000);
            show();
        }
        return handled;
    }

    @Override
    public void setMediaPlayer(MediaPlayerControl playerControl) {
        super.setMediaPlayer(playerControl);
        this.playerControl = playerControl;
    }
}
