/*
 * Adapts onPanelOpened of the overlay fragment to OnDoubleTapListener. Built only through the
 * static create, it keeps the fragment in a final field and forwards without checks.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.util.OnDoubleTapListener;

/**
 * A double tap calls onPanelOpened. It is the counterpart of WatchPanelCloseListener's empty-area close.
 */
final class WatchPanelOpenListener implements OnDoubleTapListener {
    private final OverlayWatchFragment fragment;

    private WatchPanelOpenListener(OverlayWatchFragment overlayWatchFragment) {
        this.fragment = overlayWatchFragment;
    }

    public static OnDoubleTapListener create(OverlayWatchFragment overlayWatchFragment) {
        return new WatchPanelOpenListener(overlayWatchFragment);
    }

    @Override
    public void onDoubleTap() {
        this.fragment.onPanelOpened();
    }
}
