/*
 * Debounced click handler, created by the view binder, that sends the typed chat message via
 * OverlayWatchFragment.sendMessage; DebouncingOnClickListener ignores rapid repeat clicks.
 */
package com.belnotra.projector.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendMessageClickListener extends DebouncingOnClickListener {
    final OverlayWatchFragment$$ViewBinder binder;
    final OverlayWatchFragment fragment;

    SendMessageClickListener(OverlayWatchFragment$$ViewBinder binder, OverlayWatchFragment finder) {
        this.binder = binder;
        fragment = finder;
    }

    @Override
    public void doClick(View view) {
        fragment.sendMessage();
    }
}
