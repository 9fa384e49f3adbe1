package com.belnotra.projector.fragments;

/**
 * Deferred call to showPoll. Running it does nothing else.
 */
final /* synthetic */ class WatchRefreshRunnable implements Runnable {
    private final OverlayWatchFragment fragment;

    private WatchRefreshRunnable(OverlayWatchFragment overlayWatchFragment) {
        this.fragment = overlayWatchFragment;
    }

    public static Runnable create(OverlayWatchFragment overlayWatchFragment) {
        return new WatchRefreshRunnable(overlayWatchFragment);
    }

    @Override
    public void run() {
        this.fragment.showPoll();
    }
}
