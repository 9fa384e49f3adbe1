package com.belnotra.projector.fragments;

import android.view.View;

/**
 * Forwards every click, with its view, to OverlayWatchFragment.onAvatarClick for the bound fragment.
 */
final /* synthetic */ class WatchClickListener implements View.OnClickListener {
    private final OverlayWatchFragment fragment;

    private WatchClickListener(OverlayWatchFragment overlayWatchFragment) {
        this.fragment = overlayWatchFragment;
    }

    public static View.OnClickListener create(OverlayWatchFragment overlayWatchFragment) {
        return new WatchClickListener(overlayWatchFragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.onAvatarClick(view);
    }
}
