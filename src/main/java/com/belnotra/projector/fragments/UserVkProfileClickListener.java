/*
 * Debounced Butter Knife click handler that forwards a click to UserFragment.openVKProfile. The
 * stored binder is not used on the click path.
 */
package com.belnotra.projector.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserVkProfileClickListener extends DebouncingOnClickListener {
    final UserFragment$$ViewBinder binder;
    final UserFragment fragment;

    UserVkProfileClickListener(UserFragment$$ViewBinder viewBinder, UserFragment uf) {
        super();
        binder = viewBinder;
        fragment = uf;
    }

    @Override
    public void doClick(View view) {
        fragment.openVKProfile();
    }
}
