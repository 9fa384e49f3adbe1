package com.belnotra.projector.fragments;

/**
 * Hooks the overlay calls on its host to toggle chat, poll and panel and to stop the stream.
 */
public interface OverlayCallbacks {

    void setChatEnabled(boolean enabled);

    void setPollEnabled(boolean enabled);

    void stopStream(int peersCount, int likesCount, int commentsCount, int streamId);

    void showPanel();

    void hidePanel();

    /** Saves the current frame as the stream's cover. */
    void requestSnapshot();
}
