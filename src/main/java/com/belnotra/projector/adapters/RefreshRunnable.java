/*
 * Redraws every feed row. FeedRefreshTask posts it to the UI thread, where adapter notifications
 * must run.
 */
package com.belnotra.projector.adapters;

class RefreshRunnable implements Runnable {
	
	final FeedRefreshTask task;
	
	RefreshRunnable(FeedRefreshTask refreshTask) {
		task = refreshTask;
	}

	@Override
	public void run() {
		task.adapter.notifyDataSetChanged();
	}
}
