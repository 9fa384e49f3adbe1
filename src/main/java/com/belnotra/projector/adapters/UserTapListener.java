/*
 * Click handler for one user cell that reports that user's id to the grid adapter's selection
 * listener.
 */
package com.belnotra.projector.adapters;

import android.view.View;

import com.belnotra.projector.models.User;

class UserTapListener implements View.OnClickListener {

    final GridUsersAdapter adapter;
    final User user;

    UserTapListener(GridUsersAdapter adapter, User user) {
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        this.adapter.listener.onUserSelected(user.getUserId());
    }
}
