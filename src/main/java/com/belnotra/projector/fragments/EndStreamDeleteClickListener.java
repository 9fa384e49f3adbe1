/*
 * Butter Knife debounced click handler that forwards the click to EndStreamFragment.deleteStream.
 * The stored binder is kept but never read on the click path.
 */
package com.belnotra.projector.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EndStreamDeleteClickListener extends DebouncingOnClickListener {
    final EndStreamFragment$$ViewBinder binder;
    final EndStreamFragment fragment;

    EndStreamDeleteClickListener(EndStreamFragment$$ViewBinder viewBinder, EndStreamFragment es) {
        super();
        binder = viewBinder;
        fragment = es;
    }

    @Override
    public void doClick(View view) {
        fragment.deleteStream();
    }
}
