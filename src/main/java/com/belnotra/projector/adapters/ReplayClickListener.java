/*
 * Click listener that reports the fixed position 1 to the feed adapter's PositionSelectListener.
 */
package com.belnotra.projector.adapters;

import android.view.View;

class ReplayClickListener implements View.OnClickListener {

	final RecyclerFeedAdapter adapter;
	
	ReplayClickListener(RecyclerFeedAdapter feedAdapter) {
		adapter = feedAdapter;
	}
	
	@Override
	public void onClick(View v) {
		adapter.listener.onPositionSelected(1);
	}
}
