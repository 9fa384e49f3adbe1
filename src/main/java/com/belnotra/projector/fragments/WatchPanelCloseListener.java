/*
 * Adapts onPanelClosed of the overlay fragment to the OnEmptyAreaClickListener callback. Built
 * only through the static create, it holds the fragment in a final field and has no state of its
 * own.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.util.OnEmptyAreaClickListener;

/**
 * A tap on an empty area calls onPanelClosed directly, with no other check first.
 */
final class WatchPanelCloseListener implements OnEmptyAreaClickListener {
    private final OverlayWatchFragment fragment;

    private WatchPanelCloseListener(OverlayWatchFragment overlayWatchFragment) {
        this.fragment = overlayWatchFragment;
    }

    public static OnEmptyAreaClickListener create(OverlayWatchFragment overlayWatchFragment) {
        return new WatchPanelCloseListener(overlayWatchFragment);
    }

    @Override
    public void onEmptyAreaClick() {
        this.fragment.onPanelClosed();
    }
}
