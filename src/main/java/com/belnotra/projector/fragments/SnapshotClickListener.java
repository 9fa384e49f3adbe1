/*
 * Debounced click handler that triggers OverlayFragment.onSnapshot when the snapshot button is
 * clicked; the ButterKnife base class drops quick repeats.
 */
package com.belnotra.projector.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SnapshotClickListener extends DebouncingOnClickListener {

    final OverlayFragment$$ViewBinder binder;

    final OverlayFragment fragment;


    SnapshotClickListener(OverlayFragment$$ViewBinder viewBinder, OverlayFragment fragment) {
        binder = viewBinder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onSnapshot();
    }
}
