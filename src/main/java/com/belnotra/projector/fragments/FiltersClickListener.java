/*
 * Debounced click handler that passes a filters button click to OverlayFragment.onFiltersBtnClick;
 * the ButterKnife base class drops quick repeats before doClick is reached.
 */
package com.belnotra.projector.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FiltersClickListener extends DebouncingOnClickListener {

    final OverlayFragment$$ViewBinder binder;

    final OverlayFragment fragment;


    FiltersClickListener(OverlayFragment$$ViewBinder viewBinder, OverlayFragment fragment) {
        binder = viewBinder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onFiltersBtnClick();
    }
}
