/*
 * Debounced click handler that calls OverlayFragment.onShareBtnClick for a share button click;
 * quick repeat clicks are absorbed by the ButterKnife base class.
 */
package com.belnotra.projector.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareClickListener extends DebouncingOnClickListener {

    final OverlayFragment$$ViewBinder binder;

    final OverlayFragment fragment;

    ShareClickListener(OverlayFragment$$ViewBinder viewBinder, OverlayFragment fragment) {
        binder = viewBinder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onShareBtnClick();
    }
}
