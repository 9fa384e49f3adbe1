/*
 * Forwards a tap on the overlay's close-poll button to onClosePollButtonClick of the
 * OverlayWatchFragment passed in as finder. The tapped view is not used.
 */
package com.belnotra.projector.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced: only the first tap in a burst reaches onClosePollButtonClick.
 */
class WatchClosePollClickListener extends DebouncingOnClickListener {
    final OverlayWatchFragment$$ViewBinder binder;
    final OverlayWatchFragment fragment;

    WatchClosePollClickListener(OverlayWatchFragment$$ViewBinder binder, OverlayWatchFragment finder) {
        this.binder = binder;
        fragment = finder;
    }

    @Override
    public void doClick(View view) {
        fragment.onClosePollButtonClick();
    }
}
