/*
 * Double-tap handler for the replay screen; each double tap sends a like through the fragment.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.util.OnDoubleTapListener;

class ReplayRetryListener implements OnDoubleTapListener {
    private final ReplayFragment fragment;

    ReplayRetryListener(ReplayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDoubleTap() {
        fragment.sendLike();
    }

}
