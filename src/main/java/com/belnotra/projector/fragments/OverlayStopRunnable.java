/*
 * Calls onStopRequested on the fragment each time it runs; it holds no other state, so the same
 * instance can be posted more than once.
 */
package com.belnotra.projector.fragments;

/**
 * Asks the fragment to stop; posting it defers the stop request.
 */
final class OverlayStopRunnable implements Runnable {
    private final OverlayFragment fragment;

    private OverlayStopRunnable(OverlayFragment f){
        this.fragment = f;
    }

    /**
     * Only way to build one; the constructor is private.
     */
    public static Runnable create(OverlayFragment f){
        return new OverlayStopRunnable(f);
    }

    /**
     * A private twin of create that builds the same object.
     */
    private static Runnable createHidden(OverlayFragment f){
        return new OverlayStopRunnable(f);
    }

    @Override
    public void run() {
        fragment.onStopRequested();
    }
}
