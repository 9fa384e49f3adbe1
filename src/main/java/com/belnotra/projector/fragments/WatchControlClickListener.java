package com.belnotra.projector.fragments;

import android.view.View;

/**
 * Routes clicks to OverlayWatchFragment.onFlipCameraClick, which differs from WatchClickListener's
 * target, so the two are not interchangeable.
 */
final /* synthetic */ class WatchControlClickListener implements View.OnClickListener {
    private final OverlayWatchFragment fragment;

    private WatchControlClickListener(OverlayWatchFragment overlayWatchFragment) {
        this.fragment = overlayWatchFragment;
    }

    public static View.OnClickListener create(OverlayWatchFragment overlayWatchFragment) {
        return new WatchControlClickListener(overlayWatchFragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.onFlipCameraClick(view);
    }
}
