package com.belnotra.projector.fragments;

import com.belnotra.projector.util.OnDoubleTapListener;

/**
 * A double tap calls onPanelOpened. It is the counterpart of WatchStopListener's empty-area close.
 */
final /* synthetic */ class WatchStartListener implements OnDoubleTapListener {
    private final OverlayWatchFragment fragment;

    private WatchStartListener(OverlayWatchFragment overlayWatchFragment) {
        this.fragment = overlayWatchFragment;
    }

    public static OnDoubleTapListener create(OverlayWatchFragment overlayWatchFragment) {
        return new WatchStartListener(overlayWatchFragment);
    }

    @Override
    public void onDoubleTap() {
        this.fragment.onPanelOpened();
    }
}
