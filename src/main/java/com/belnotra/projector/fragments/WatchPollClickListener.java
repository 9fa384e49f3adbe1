/*
 * Forwards a tap on the overlay's poll button to onPollButtonClick of the OverlayWatchFragment
 * passed in as finder. The tapped view is not passed on.
 */
package com.belnotra.projector.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced: rapid repeated taps call onPollButtonClick only once.
 */
class WatchPollClickListener extends DebouncingOnClickListener {
    final OverlayWatchFragment$$ViewBinder binder;
    final OverlayWatchFragment fragment;

    WatchPollClickListener(OverlayWatchFragment$$ViewBinder binder, OverlayWatchFragment finder) {
        this.binder = binder;
        fragment = finder;
    }

    @Override
    public void doClick(View view) {
        fragment.onPollButtonClick();
    }
}
