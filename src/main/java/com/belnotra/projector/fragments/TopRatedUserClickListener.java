package com.belnotra.projector.fragments;

import android.content.Intent;

import com.belnotra.projector.activities.ProfileActivity;
import com.belnotra.projector.adapters.TabSelectListener;

/**
 * Opens the profile screen for a selected top-rated user.
 */
class TopRatedUserClickListener implements TabSelectListener {
    final TopRatedUsersFragment fragment;

    TopRatedUserClickListener(TopRatedUsersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(int position) {
        Intent intent = new Intent(fragment.getContext(), ProfileActivity.class);
        // The position argument is stored unchanged as the "arg_user_id" extra.
        intent.putExtra("arg_user_id", position);
        fragment.startActivity(intent);
    }
}
