/*
 * Implements the app's OnItemClickListener for the overlay fragment. Instances come only from the
 * static create, since the constructor is private, and each keeps its fragment in a final field
 * with no other state.
 */
package com.belnotra.projector.fragments;

import android.view.View;

import com.belnotra.projector.util.OnItemClickListener;

/**
 * Passes the clicked view and its position unchanged to OverlayWatchFragment.showUserDialog.
 */
final class WatchUserClickListener implements OnItemClickListener {
    private final OverlayWatchFragment fragment;

    private WatchUserClickListener(OverlayWatchFragment overlayWatchFragment) {
        this.fragment = overlayWatchFragment;
    }

    public static OnItemClickListener create(OverlayWatchFragment overlayWatchFragment) {
        return new WatchUserClickListener(overlayWatchFragment);
    }

    @Override
    public void onItemClick(View view, int position) {
        this.fragment.showUserDialog(view, position);
    }
}
