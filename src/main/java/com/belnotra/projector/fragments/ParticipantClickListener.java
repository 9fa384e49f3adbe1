/*
 * Opens a UserInfoFragment dialog over OverlayWatchFragment for a user picked from an adapter
 * list.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.adapters.UserSelectListener;

class ParticipantClickListener implements UserSelectListener {

    final OverlayWatchFragment fragment;

    ParticipantClickListener(OverlayWatchFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The selected id becomes the dialog's tag string, so id 42 is shown with tag "42".
     */
    @Override
    public void onUserSelected(int id) {
        new UserInfoFragment().show(fragment.getFragmentManager(), String.valueOf(id));
    }
}
