/*
 * Debounced Butter Knife click handler that forwards a follow button click to
 * UserFragment.onFollowBtnClick. The stored binder is not used on the click path.
 */
package com.belnotra.projector.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserFollowClickListener extends DebouncingOnClickListener {
    final UserFragment$$ViewBinder binder;
    final UserFragment fragment;

    UserFollowClickListener(UserFragment$$ViewBinder viewBinder, UserFragment uf) {
        super();
        binder = viewBinder;
        fragment = uf;
    }

    @Override
    public void doClick(View view) {
        fragment.onFollowBtnClick();
    }
}
