/*
 * Click listener for the sliding overlay panel; a single tap does nothing, and a double tap, as
 * detected by the base class, calls onStopRequested.
 */
package com.belnotra.projector.fragments;

import android.view.View;

import com.belnotra.projector.util.SafeClickListener;

class OverlayPanelSlideAdapter extends SafeClickListener {
    final OverlayFragment fragment;



    OverlayPanelSlideAdapter(OverlayFragment overlayFragment) {
        fragment = overlayFragment;
    }

    @Override
    public void onSingleClick(View v) {

    }

    @Override
    public void onDoubleClick(View v) {
        fragment.onStopRequested();
    }
}
