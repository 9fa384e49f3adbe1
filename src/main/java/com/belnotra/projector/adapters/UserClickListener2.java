package com.belnotra.projector.adapters;

import android.view.View;

import com.belnotra.projector.models.User;

class UserClickListener2 implements View.OnClickListener {

    final GridUsersAdapter adapter;
    final User user;

    UserClickListener2(GridUsersAdapter adapter, User user) {
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        // Passes only the user id to the listener, not the User object.
        adapter.listener.onTabSelected(user.getUserId());
    }
}
