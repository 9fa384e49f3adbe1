/*
 * Timer task that, on each run, posts a PendingMessageSender to the UI thread of the ChatAdapter's
 * context. That context must be an Activity for the cast to succeed.
 */
package com.belnotra.projector.adapters;

import android.app.Activity;

import java.util.TimerTask;

class ChatRefreshTask extends TimerTask {
	
	final ChatAdapter adapter;
	
	ChatRefreshTask(ChatAdapter dialogAdapter) {
		super();
		adapter = dialogAdapter;
	}

	@Override
	public void run() {
		((Activity)adapter.context).runOnUiThread(new PendingMessageSender(this));
	}
}
