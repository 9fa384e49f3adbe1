package com.belnotra.projector.fragments;

import com.belnotra.projector.util.OnEmptyAreaClickListener;

/**
 * A tap on an empty area calls onPanelClosed directly, with no other check first.
 */
final /* synthetic */ class WatchStopListener implements OnEmptyAreaClickListener {
    private final OverlayWatchFragment fragment;

    private WatchStopListener(OverlayWatchFragment overlayWatchFragment) {
        this.fragment = overlayWatchFragment;
    }

    public static OnEmptyAreaClickListener create(OverlayWatchFragment overlayWatchFragment) {
        return new WatchStopListener(overlayWatchFragment);
    }

    @Override
    public void onEmptyAreaClick() {
        this.fragment.onPanelClosed();
    }
}
