/*
 * Debounced click handler that calls OverlayFragment.onFlashing when the flashing button is
 * clicked; quick repeat clicks are absorbed by the ButterKnife base class.
 */
package com.belnotra.projector.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FlashingClickListener extends DebouncingOnClickListener {

    final OverlayFragment$$ViewBinder binder;

    final OverlayFragment fragment;


    FlashingClickListener(OverlayFragment$$ViewBinder viewBinder, OverlayFragment fragment) {
        binder = viewBinder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onFlashing();
    }
}
