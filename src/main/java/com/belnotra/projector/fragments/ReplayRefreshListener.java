/*
 * Empty-area listener that sends a like through the replay fragment whenever an empty area is
 * clicked.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.util.OnEmptyAreaClickListener;

class ReplayRefreshListener implements OnEmptyAreaClickListener {
    private final ReplayFragment fragment;

    ReplayRefreshListener(ReplayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEmptyAreaClick() {
        fragment.sendLike();
    }

}
