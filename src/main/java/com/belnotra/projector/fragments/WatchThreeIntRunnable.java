package com.belnotra.projector.fragments;

/**
 * The three ints are captured at creation and later passed in the same order to
 * updateWatchCounter. They are not read again.
 */
final /* synthetic */ class WatchThreeIntRunnable implements Runnable {
    private final OverlayWatchFragment fragment;
    private final int first;
    private final int second;
    private final int third;

    private WatchThreeIntRunnable(OverlayWatchFragment overlayWatchFragment, int i, int i2, int i3) {
        this.fragment = overlayWatchFragment;
        this.first = i;
        this.second = i2;
        this.third = i3;
    }

    public static Runnable create(OverlayWatchFragment overlayWatchFragment, int i, int i2, int i3) {
        return new WatchThreeIntRunnable(overlayWatchFragment, i, i2, i3);
    }

    @Override
    public void run() {
        this.fragment.updateWatchCounter(this.first, this.second, this.third);
    }
}
