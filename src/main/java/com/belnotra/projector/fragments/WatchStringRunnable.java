package com.belnotra.projector.fragments;

/**
 * Captures the string at creation and hands it to OverlayWatchFragment.loadPoll when the
 * runnable runs.
 */
final /* synthetic */ class WatchStringRunnable implements Runnable {
    private final OverlayWatchFragment fragment;
    private final String str;

    private WatchStringRunnable(OverlayWatchFragment overlayWatchFragment, String str) {
        this.fragment = overlayWatchFragment;
        this.str = str;
    }

    public static Runnable create(OverlayWatchFragment overlayWatchFragment, String str) {
        return new WatchStringRunnable(overlayWatchFragment, str);
    }

    @Override
    public void run() {
        this.fragment.loadPoll(this.str);
    }
}
