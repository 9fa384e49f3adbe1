/*
 * Wraps loadPoll of the overlay fragment in a Runnable built only through create. No isAdded check
 * is made before loadPoll runs, unlike WatchPollShowRunnable.
 */
package com.belnotra.projector.fragments;

/**
 * Captures the poll payload at creation and hands it to OverlayWatchFragment.loadPoll when the
 * runnable runs.
 */
final class WatchPollLoadRunnable implements Runnable {
    private final OverlayWatchFragment fragment;
    /**
     * Final, so the payload a run delivers is always the one given to create.
     */
    private final String payload;

    private WatchPollLoadRunnable(OverlayWatchFragment overlayWatchFragment, String payload) {
        this.fragment = overlayWatchFragment;
        this.payload = payload;
    }

    public static Runnable create(OverlayWatchFragment overlayWatchFragment, String payload) {
        return new WatchPollLoadRunnable(overlayWatchFragment, payload);
    }

    @Override
    public void run() {
        this.fragment.loadPoll(this.payload);
    }
}
