/*
 * Runnable that holds an EndStreamFragment reference but does nothing when run, so posting it has
 * no effect.
 */
package com.belnotra.projector.fragments;

class EndStreamEmptyRunnable implements Runnable {
    final EndStreamFragment fragment;

    EndStreamEmptyRunnable(EndStreamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {

    }
}
