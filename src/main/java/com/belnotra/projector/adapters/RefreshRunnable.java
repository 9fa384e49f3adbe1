package com.belnotra.projector.adapters;

class RefreshRunnable implements Runnable {
	
	final FeedRefreshTask task;
	
	RefreshRunnable(FeedRefreshTask refreshtask) {
		task = refreshtask;
	}

	/**
	 * Runs on the UI thread, posted there by FeedRefreshTask.
	 */
	@Override
	public void run() {
		task.adapter.notifyDataSetChanged();
	}
}
