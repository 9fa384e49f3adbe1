/*
 * Adapts OverlayWatchFragment.onFlipCameraClick to View.OnClickListener and passes the clicked
 * view through. Instances come only from the static create, because the constructor is private,
 * and each keeps one fragment in a final field.
 */
package com.belnotra.projector.fragments;

import android.view.View;

/**
 * Routes clicks to OverlayWatchFragment.onFlipCameraClick, which differs from WatchAvatarClickListener's
 * target, so the two are not interchangeable.
 */
final class WatchFlipCameraClickListener implements View.OnClickListener {
    private final OverlayWatchFragment fragment;

    private WatchFlipCameraClickListener(OverlayWatchFragment overlayWatchFragment) {
        this.fragment = overlayWatchFragment;
    }

    public static View.OnClickListener create(OverlayWatchFragment overlayWatchFragment) {
        return new WatchFlipCameraClickListener(overlayWatchFragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.onFlipCameraClick(view);
    }
}
