package com.belnotra.projector.fragments;

import com.belnotra.projector.touch.DoubleTapListener;

/**
 * Turns a double tap into a snapshot save request on the fragment.
 */
final class OverlayTaskListener implements DoubleTapListener {
    private final OverlayFragment fragment;

    private OverlayTaskListener(OverlayFragment f){
        this.fragment = f;
    }

    /**
     * Only way to build one; the constructor is private.
     */
    public static DoubleTapListener create(OverlayFragment f){
        return new OverlayTaskListener(f);
    }

    private static DoubleTapListener createHidden(OverlayFragment f){
        return new OverlayTaskListener(f);
    }

    @Override
    public void onDoubleTap() {
        fragment.requestSnapshotSave();
    }
}
