/*
 * Debounced click handler that calls OverlayFragment.stopStream on a stop button click; quick
 * repeat clicks are absorbed by the ButterKnife base class.
 */
package com.belnotra.projector.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StopStreamClickListener extends DebouncingOnClickListener {

    final OverlayFragment$$ViewBinder binder;

    final OverlayFragment fragment;


    StopStreamClickListener(OverlayFragment$$ViewBinder viewBinder, OverlayFragment fragment) {
        binder = viewBinder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.stopStream();
    }
}
