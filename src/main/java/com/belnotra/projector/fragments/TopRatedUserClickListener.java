/*
 * Grid selection callback that opens ProfileActivity for the chosen user. It passes the selected
 * id under arg_user_id and starts the activity from TopRatedUsersFragment.
 */
package com.belnotra.projector.fragments;

import android.content.Intent;

import com.belnotra.projector.activities.ProfileActivity;
import com.belnotra.projector.adapters.GridUserSelectListener;

class TopRatedUserClickListener implements GridUserSelectListener {
    final TopRatedUsersFragment fragment;

    TopRatedUserClickListener(TopRatedUsersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUserSelected(int userId) {
        Intent intent = new Intent(fragment.getContext(), ProfileActivity.class);
        intent.putExtra("arg_user_id", userId);
        fragment.startActivity(intent);
    }
}
