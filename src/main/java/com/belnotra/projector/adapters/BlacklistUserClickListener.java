/*
 * A per-row click listener that remembers its user and adapter. The adapter's listener is read on
 * every click, so a listener set after the row was built still gets the call.
 */
package com.belnotra.projector.adapters;

import android.view.View;

import com.belnotra.projector.models.User;

class BlacklistUserClickListener implements View.OnClickListener {

	/**
	 * Fixed when the row is bound; a click always reports this user.
	 */
	final User user;
	final BlacklistAdapter adapter;

	BlacklistUserClickListener(BlacklistAdapter blacklistAdapter, User user) {
		adapter = blacklistAdapter;
		this.user = user;
	}

	/**
	 * Reports the clicked user's id. Nothing happens when the blacklist adapter has no listener.
	 */
	@Override
	public void onClick(View v) {
		if (adapter.listener != null) {
			adapter.listener.onIdSelected(user.getUserId());
		}
	}
}
