/*
 * Butter Knife click handler for the end-of-stream screen that starts replay playback through
 * watchReplay.
 */
package com.belnotra.projector.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EndStreamWatchClickListener extends DebouncingOnClickListener {
    private final EndStreamFragment$$ViewBinder binder;
    private final EndStreamFragment endStreamFragment;

    EndStreamWatchClickListener(EndStreamFragment$$ViewBinder endStreamFragment$$ViewBinder, EndStreamFragment endStreamFragment) {
        binder = endStreamFragment$$ViewBinder;
        this.endStreamFragment = endStreamFragment;
    }

    /**
     * DebouncingOnClickListener routes clicks here and drops repeat clicks that arrive before its
     * debounce resets, so one tap starts the replay once.
     */
    @Override
    public void doClick(View view) {
        endStreamFragment.watchReplay();
    }
}
