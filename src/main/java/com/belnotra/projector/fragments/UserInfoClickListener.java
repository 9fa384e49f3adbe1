/*
 * Opens a new UserInfoFragment dialog for the selected user, with the user id as the fragment
 * manager tag.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.adapters.UserSelectListener;

class UserInfoClickListener implements UserSelectListener {
    final OverlayFragment fragment;

    UserInfoClickListener(OverlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUserSelected(int userId) {
        new UserInfoFragment().show(fragment.getFragmentManager(), String.valueOf(userId));
    }
}
