/*
 * Packs three counter values into a Runnable that later calls updateWatchCounter on the overlay
 * fragment. Instances come only from create. The values are final, so counts that change after
 * creation do not reach a pending run.
 */
package com.belnotra.projector.fragments;

/**
 * The counters are captured at creation and later passed in the same order to
 * updateWatchCounter.
 */
final class WatchCounterRunnable implements Runnable {
    private final OverlayWatchFragment fragment;
    private final int peers;
    private final int vkPeersCount;
    private final int likes;

    /**
     * The argument order peers, vkPeersCount, likes must match updateWatchCounter's, since all
     * three are plain ints and a swap would compile.
     */
    private WatchCounterRunnable(OverlayWatchFragment overlayWatchFragment, int peers, int vkPeersCount, int likes) {
        this.fragment = overlayWatchFragment;
        this.peers = peers;
        this.vkPeersCount = vkPeersCount;
        this.likes = likes;
    }

    public static Runnable create(OverlayWatchFragment overlayWatchFragment, int peers, int vkPeersCount, int likes) {
        return new WatchCounterRunnable(overlayWatchFragment, peers, vkPeersCount, likes);
    }

    @Override
    public void run() {
        this.fragment.updateWatchCounter(this.peers, this.vkPeersCount, this.likes);
    }
}
