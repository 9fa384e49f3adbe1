/*
 * Opens a profile dialog for the tapped follower and passes that user's id as the dialog tag
 * string.
 */
package com.belnotra.projector.fragments;

import android.view.View;
import android.widget.AdapterView;

class FollowerItemClickListener implements AdapterView.OnItemClickListener {
    final FollowersFragment fragment;

    FollowerItemClickListener(FollowersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        UserProfileDialog upc = new UserProfileDialog();

        // The cast needs an AppCompatActivity host, and position must be a valid index into the
        // fragment's users list.
        upc.show(((android.support.v7.app.AppCompatActivity) this.fragment.getActivity()).getSupportFragmentManager(),
                String.valueOf(this.fragment.users.get(position).getUserId()));
    }
}
