/*
 * Wraps a call to refreshPanel so it can be posted to a handler or run directly. It does no thread
 * switching itself, so the caller chooses the thread.
 */
package com.belnotra.projector.fragments;

/**
 * Refreshes the overlay panel on whichever thread runs it.
 */
final class OverlayPanelRefreshRunnable implements Runnable {
    private final OverlayFragment fragment;

    private OverlayPanelRefreshRunnable(OverlayFragment f){
        this.fragment = f;
    }

    /**
     * Only way to build one; the constructor is private.
     */
    public static Runnable create(OverlayFragment f){
        return new OverlayPanelRefreshRunnable(f);
    }

    /**
     * A private twin of create that builds the same object.
     */
    private static Runnable createHidden(OverlayFragment f){
        return new OverlayPanelRefreshRunnable(f);
    }

    @Override
    public void run() {
        fragment.refreshPanel();
    }
}
