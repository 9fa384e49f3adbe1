/*
 * Debounced Butter Knife click handler that forwards a blacklist button click to
 * UserFragment.onBlacklistClick. The stored binder is not used on the click path.
 */
package com.belnotra.projector.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserBlacklistClickListener extends DebouncingOnClickListener {
    final UserFragment$$ViewBinder binder;
    final UserFragment fragment;

    UserBlacklistClickListener(UserFragment$$ViewBinder viewBinder, UserFragment uf) {
        super();
        binder = viewBinder;
        fragment = uf;
    }

    @Override
    public void doClick(View view) {
        fragment.onBlacklistClick();
    }
}
