package com.belnotra.projector.fragments;

/**
 * Hooks the overlay calls on its host to toggle chat, poll and panel.
 */
public interface OverlayCallbacks {

    void setChatEnabled(boolean enabled);

    void setPollEnabled(boolean enabled);

    void setBounds(int preLeft, int preTop, int preRight, int preBottom);

    void showPanel();

    void hidePanel();

    /** Saves the current frame as the stream's cover. */
    void requestSnapshot();
}
