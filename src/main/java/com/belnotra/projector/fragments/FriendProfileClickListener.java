/*
 * Opens ProfileActivity for a user picked in the friends grid.
 */
package com.belnotra.projector.fragments;

import android.content.Intent;

import com.belnotra.projector.activities.ProfileActivity;
import com.belnotra.projector.adapters.GridUserSelectListener;

class FriendProfileClickListener implements GridUserSelectListener {
    final FriendsFragment fragment;

    FriendProfileClickListener(FriendsFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onUserSelected(int userId) {
        Intent intent = new Intent(this.fragment.getContext(), ProfileActivity.class);
        // The id goes in as an int under the extra key arg_user_id, so the receiving side has to
        // read that key and that type.
        intent.putExtra("arg_user_id", userId);
        this.fragment.startActivity(intent);
    }
}
