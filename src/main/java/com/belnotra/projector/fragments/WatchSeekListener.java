package com.belnotra.projector.fragments;

import android.view.View;

import com.belnotra.projector.util.OnItemClickListener;

/**
 * Passes the clicked view and its position i unchanged to OverlayWatchFragment.showUserDialog.
 */
final /* synthetic */ class WatchSeekListener implements OnItemClickListener {
    private final OverlayWatchFragment fragment;

    private WatchSeekListener(OverlayWatchFragment overlayWatchFragment) {
        this.fragment = overlayWatchFragment;
    }

    public static OnItemClickListener create(OverlayWatchFragment overlayWatchFragment) {
        return new WatchSeekListener(overlayWatchFragment);
    }

    @Override
    public void onItemClick(View view, int i) {
        this.fragment.showUserDialog(view, i);
    }
}
