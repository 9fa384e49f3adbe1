package com.belnotra.projector.fragments;

import android.view.View;

/**
 * Forwards each focus change, with the view and its new focus state, to
 * OverlayWatchFragment.toggleChatControls.
 */
final class WatchFocusListener implements View.OnFocusChangeListener {
    private final OverlayWatchFragment fragment;

    private WatchFocusListener(OverlayWatchFragment overlayWatchFragment) {
        this.fragment = overlayWatchFragment;
    }

    public static View.OnFocusChangeListener create(OverlayWatchFragment overlayWatchFragment) {
        return new WatchFocusListener(overlayWatchFragment);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        this.fragment.toggleChatControls(view, hasFocus);
    }
}
