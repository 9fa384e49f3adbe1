package com.belnotra.projector.fragments;

/**
 * Shows the like heart on whichever thread runs it.
 */
final class OverlayResetRunnable implements Runnable {
    private final OverlayFragment fragment;

    private OverlayResetRunnable(OverlayFragment f){
        this.fragment = f;
    }

    /**
     * Only way to build one; the constructor is private.
     */
    public static Runnable create(OverlayFragment f){
        return new OverlayResetRunnable(f);
    }

    private static Runnable createHidden(OverlayFragment f){
        return new OverlayResetRunnable(f);
    }

    @Override
    public void run() {
        fragment.showLikeHeart();
    }
}
