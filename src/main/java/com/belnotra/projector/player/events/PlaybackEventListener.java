/*
 * Declares callbacks for video size changes, player errors and changes in play-when-ready or
 * playback state.
 */
package com.belnotra.projector.player.events;

public interface PlaybackEventListener {
    void onVideoSizeChanged(int width, int height, float pixelWidthHeightRatio);
    void onPlayerError(Exception e);
    void onPlayerStateChanged(boolean playWhenReady, int playbackState);
}
