/*
 * Forwards a tap on the overlay's share button to onShareBtnClick of the OverlayWatchFragment
 * passed in as finder. The tapped view is not passed on.
 */
package com.belnotra.projector.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced: a burst of taps calls onShareBtnClick once.
 */
class WatchShareClickListener extends DebouncingOnClickListener {
    final OverlayWatchFragment$$ViewBinder binder;
    final OverlayWatchFragment fragment;

    WatchShareClickListener(OverlayWatchFragment$$ViewBinder binder, OverlayWatchFragment finder) {
        this.binder = binder;
        fragment = finder;
    }

    @Override
    public void doClick(View view) {
        fragment.onShareBtnClick();
    }
}
