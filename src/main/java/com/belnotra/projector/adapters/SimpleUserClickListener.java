/*
 * Avatar click listener that passes its user's id to the adapter's UserSelectListener. The
 * listener is read at click time, and nothing happens while none is set.
 */
package com.belnotra.projector.adapters;

import android.view.View;

import com.belnotra.projector.models.SimpleUser;

class SimpleUserClickListener implements View.OnClickListener {

	final SimpleUser user;
	final SimpleUserAdapter adapter;
	
	SimpleUserClickListener(SimpleUserAdapter simpleuseradapter, SimpleUser user) {
		adapter = simpleuseradapter;
		this.user = user;
	}

	@Override
	public void onClick(View v) {
		if (adapter.userSelectListener != null) {
			adapter.userSelectListener.onUserSelected(user.getUserId());
		}
	}
}
