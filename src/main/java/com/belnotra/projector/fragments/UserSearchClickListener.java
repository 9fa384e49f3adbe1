/*
 * Selection callback for user search results that opens ProfileActivity. The value given to
 * onIdSelected is used directly as the arg_user_id extra, and the activity is started from
 * UserSearchFragment.
 */
package com.belnotra.projector.fragments;

import android.content.Intent;

import com.belnotra.projector.activities.ProfileActivity;
import com.belnotra.projector.adapters.IdSelectListener;

class UserSearchClickListener implements IdSelectListener {
    final UserSearchFragment fragment;

    UserSearchClickListener(UserSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onIdSelected(int position) {
        Intent intent = new Intent(fragment.getContext(), ProfileActivity.class);
        intent.putExtra("arg_user_id", position);
        fragment.startActivity(intent);
    }
}
