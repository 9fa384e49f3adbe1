/*
 * Ties the replay player to the TextureView's surface. When the texture becomes available it makes
 * sure a player exists, points it at the texture and starts progress updates. When the texture is
 * destroyed it releases the player.
 */
package com.belnotra.projector.activities;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

class ReplaySurfaceListener implements TextureView.SurfaceTextureListener {
    final ReplayActivity activity;

    ReplaySurfaceListener(ReplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture st, int w, int h) {
        // initPlayer runs only when there is no engine yet. It must leave mediaEngine set, because
        // the setSurface call below uses it without a check.
        if (this.activity.mediaEngine == null) {
            this.activity.surfaceReady = true;
            this.activity.initPlayer();
        }
        this.activity.mediaEngine.setSurface(new Surface(st));
        this.activity.progressUpdater.start();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture st, int w, int h) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
        if (this.activity.mediaEngine != null) {
            this.activity.mediaEngine.release();
        }
        // true: the view releases the texture, as nothing else here does.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture st) {
    }
}
