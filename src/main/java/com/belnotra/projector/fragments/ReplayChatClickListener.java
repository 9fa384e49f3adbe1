/*
 * Opens a user dialog for the tapped chat row, built from that message's text and tagged with the
 * sender's user id.
 */
package com.belnotra.projector.fragments;

import android.view.View;

class ReplayChatClickListener implements com.belnotra.projector.util.OnItemClickListener {

    private final ReplayFragment fragment;

    ReplayChatClickListener(ReplayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int position) {
        UserDialogFragment fragment2 = UserDialogFragment.newInstance(fragment.chatAdapter.messages.get(position).getMessage());
        // position indexes chatAdapter.messages directly, so it must be a valid row of that list.
        String userId = String.valueOf(fragment.chatAdapter.messages.get(position).getUserId());
        fragment2.show(fragment.getFragmentManager(), userId);
    }

}
