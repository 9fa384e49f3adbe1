/*
 * Unblock button listener that sends an unblock query for its user through the shared
 * QueryDispatcher, then removes that user from the blacklist adapter.
 */
package com.belnotra.projector.adapters;

import android.view.View;

import com.belnotra.projector.events.client.ClientUnblockUserEvent;
import com.belnotra.projector.models.User;
import com.belnotra.projector.network.socket.QueryDispatcher;

class UnblockClickListener implements View.OnClickListener {

	final User user;
	final BlacklistAdapter adapter;

	UnblockClickListener(BlacklistAdapter blacklistAdapter, User user) {
		adapter = blacklistAdapter;
		this.user = user;
	}

	@Override
	public void onClick(View v) {
		// The row is removed right after the query is handed to the dispatcher, without waiting
		// for any reply.
		QueryDispatcher.instance.send(ClientUnblockUserEvent.getUnblockQuery(user
				.getUserId()));
		adapter.removeUser(user);
	}
}
