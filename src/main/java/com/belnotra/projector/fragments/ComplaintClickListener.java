/*
 * Reports the current stream only once: after reportStream it removes its own click listener and
 * greys the complaint icon, so later taps do nothing.
 */
package com.belnotra.projector.fragments;

import android.view.View;

import com.zenvatix.android.R;

class ComplaintClickListener implements View.OnClickListener {
    final OverlayWatchFragment fragment;

    ComplaintClickListener(OverlayWatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.reportStream();
        fragment.ivComplaint.setOnClickListener(null);
        fragment.ivComplaint.setImageResource(R.drawable.ic_block_grey);
    }
}
