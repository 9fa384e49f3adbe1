/*
 * Debounced click handler that sends each poll button click to OverlayFragment.onPollButtonClick;
 * the ButterKnife base class drops quick repeat clicks first.
 */
package com.belnotra.projector.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PollButtonClickListener extends DebouncingOnClickListener {
    final OverlayFragment$$ViewBinder binder;

    final OverlayFragment fragment;


    PollButtonClickListener(OverlayFragment$$ViewBinder viewBinder, OverlayFragment fragment) {
        binder = viewBinder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p) {
        fragment.onPollButtonClick();
    }
}
