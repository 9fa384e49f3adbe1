/*
 * Adapts OverlayWatchFragment.onAvatarClick to View.OnClickListener. The private constructor
 * leaves the static create method as the only way to build one, and the clicked view is passed
 * through as is.
 */
package com.belnotra.projector.fragments;

import android.view.View;

/**
 * Forwards every click, with its view, to OverlayWatchFragment.onAvatarClick for the bound fragment.
 */
final class WatchAvatarClickListener implements View.OnClickListener {
    private final OverlayWatchFragment fragment;

    private WatchAvatarClickListener(OverlayWatchFragment overlayWatchFragment) {
        this.fragment = overlayWatchFragment;
    }

    public static View.OnClickListener create(OverlayWatchFragment overlayWatchFragment) {
        return new WatchAvatarClickListener(overlayWatchFragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.onAvatarClick(view);
    }
}
