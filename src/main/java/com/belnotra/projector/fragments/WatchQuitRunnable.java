package com.belnotra.projector.fragments;

/**
 * Deferred call to refreshPanel. Running it does nothing else.
 */
final /* synthetic */ class WatchQuitRunnable implements Runnable {
    private final OverlayWatchFragment fragment;

    private WatchQuitRunnable(OverlayWatchFragment overlayWatchFragment) {
        this.fragment = overlayWatchFragment;
    }

    public static Runnable create(OverlayWatchFragment overlayWatchFragment) {
        return new WatchQuitRunnable(overlayWatchFragment);
    }

    @Override
    public void run() {
        this.fragment.refreshPanel();
    }
}
