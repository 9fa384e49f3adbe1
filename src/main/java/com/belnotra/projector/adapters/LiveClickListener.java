/*
 * Click listener that reports the fixed position 2 to the feed adapter's PositionSelectListener.
 */
package com.belnotra.projector.adapters;

import android.view.View;

class LiveClickListener implements View.OnClickListener {
		
	final RecyclerFeedAdapter adapter;
	
	LiveClickListener(RecyclerFeedAdapter feedAdapter) {
		adapter = feedAdapter;
	}

	@Override
	public void onClick(View v) {
		adapter.listener.onPositionSelected(2);
	}
}
