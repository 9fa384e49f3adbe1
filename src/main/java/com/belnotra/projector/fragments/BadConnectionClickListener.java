/*
 * Click handler that starts the ripple animation on the overlay's bad-connection indicator each
 * time the view is tapped.
 */
package com.belnotra.projector.fragments;

import android.view.View;

class BadConnectionClickListener implements View.OnClickListener {
    final OverlayWatchFragment fragment;

    BadConnectionClickListener(OverlayWatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.rippleBadConnection.startRippleAnimation();
    }
}
