/*
 * A Runnable, built only through create, that calls showPoll on the overlay fragment it holds. The
 * isAdded check happens when it runs, not when it is created, so a delayed run after detachment is
 * skipped.
 */
package com.belnotra.projector.fragments;

/**
 * Deferred call to showPoll. Running it does nothing else, and nothing once the fragment has left
 * its activity.
 */
final class WatchPollShowRunnable implements Runnable {
    private final OverlayWatchFragment fragment;

    private WatchPollShowRunnable(OverlayWatchFragment overlayWatchFragment) {
        this.fragment = overlayWatchFragment;
    }

    public static Runnable create(OverlayWatchFragment overlayWatchFragment) {
        return new WatchPollShowRunnable(overlayWatchFragment);
    }

    @Override
    public void run() {
        if (this.fragment.isAdded()) {
            this.fragment.showPoll();
        }
    }
}
