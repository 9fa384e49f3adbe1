/*
 * Wraps refreshPanel of the overlay fragment in a Runnable, built only through create. Unlike
 * WatchPollShowRunnable, it makes no isAdded check before calling.
 */
package com.belnotra.projector.fragments;

/**
 * Deferred call to refreshPanel. Running it does nothing else.
 */
final class WatchPanelRefreshRunnable implements Runnable {
    private final OverlayWatchFragment fragment;

    private WatchPanelRefreshRunnable(OverlayWatchFragment overlayWatchFragment) {
        this.fragment = overlayWatchFragment;
    }

    public static Runnable create(OverlayWatchFragment overlayWatchFragment) {
        return new WatchPanelRefreshRunnable(overlayWatchFragment);
    }

    @Override
    public void run() {
        this.fragment.refreshPanel();
    }
}
