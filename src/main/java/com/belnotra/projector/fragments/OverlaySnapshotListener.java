/*
 * Adapts the touch package's DoubleTapListener to the overlay fragment. Every double tap calls
 * requestSnapshotSave once, with no counting or filtering of repeats.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.touch.DoubleTapListener;

/**
 * Turns a double tap into a snapshot save request on the fragment.
 */
final class OverlaySnapshotListener implements DoubleTapListener {
    private final OverlayFragment fragment;

    private OverlaySnapshotListener(OverlayFragment f){
        this.fragment = f;
    }

    /**
     * Only way to build one; the constructor is private.
     */
    public static DoubleTapListener create(OverlayFragment f){
        return new OverlaySnapshotListener(f);
    }

    /**
     * A private twin of create that builds the same object.
     */
    private static DoubleTapListener createHidden(OverlayFragment f){
        return new OverlaySnapshotListener(f);
    }

    @Override
    public void onDoubleTap() {
        fragment.requestSnapshotSave();
    }
}
