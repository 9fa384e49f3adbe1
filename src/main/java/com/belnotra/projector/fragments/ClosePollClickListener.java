/*
 * Debounced click handler that forwards each close-poll button click to
 * OverlayFragment.onClosePollButtonClick; quick repeat clicks are absorbed by the ButterKnife base
 * class before doClick runs.
 */
package com.belnotra.projector.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClosePollClickListener extends DebouncingOnClickListener {
    final OverlayFragment$$ViewBinder binder;

    final OverlayFragment fragment;


    ClosePollClickListener(OverlayFragment$$ViewBinder viewBinder, OverlayFragment fragment) {
        binder = viewBinder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p) {
        fragment.onClosePollButtonClick();
    }
}
