/*
 * Scale listener, built through create, that forwards each scale factor from the touch layer
 * unchanged to OverlayFragment.notifyPanelOffset for the bound fragment.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.touch.ScaleListener;

final class OverlaySlideListener implements ScaleListener {
    private final OverlayFragment fragment;

    private OverlaySlideListener(OverlayFragment f){
        this.fragment = f;
    }

    public static ScaleListener create(OverlayFragment f){
        return new OverlaySlideListener(f);
    }

    private static ScaleListener createHidden(OverlayFragment f){
        return new OverlaySlideListener(f);
    }
    @Override
    public void onScale(float scaleFactor) {
        OverlayFragment.notifyPanelOffset(fragment, scaleFactor);
    }
}
