/*
 * Opens a UserInfoFragment dialog for the user held in OverlayWatchFragment.userId when the
 * attached view is clicked.
 */
package com.belnotra.projector.fragments;

import android.view.View;

class ViewerClickListener implements View.OnClickListener {

    final OverlayWatchFragment fragment;

    ViewerClickListener(OverlayWatchFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * userId is read at click time and converted to the dialog's tag string.
     */
    @Override
    public void onClick(View view) {
        new UserInfoFragment().show(fragment.getFragmentManager(), String.valueOf(fragment.userId));
    }
}
