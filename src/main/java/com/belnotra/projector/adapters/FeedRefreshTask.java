/*
 * Timer task that moves to the UI thread of the feed adapter's context, which must be an Activity,
 * and runs a RefreshRunnable there.
 */
package com.belnotra.projector.adapters;

import android.app.Activity;

import java.util.TimerTask;

class FeedRefreshTask extends TimerTask {
	
	final RecyclerFeedAdapter adapter;
	
	FeedRefreshTask(RecyclerFeedAdapter feedAdapter) {
		super();
		adapter = feedAdapter;
	}

	@Override
	public void run() {
		((Activity)adapter.context).runOnUiThread(
				new RefreshRunnable(this));
	}
}
