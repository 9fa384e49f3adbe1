/*
 * Picasso load callback that ignores both success and failure, for loads needing no follow-up.
 */
package com.belnotra.projector.adapters;

import com.squareup.picasso.Callback;


class EmptyCallbackListener implements Callback {
		
	final RecyclerFeedAdapter adapter;
	
	EmptyCallbackListener(RecyclerFeedAdapter feedAdapter) {
		adapter = feedAdapter;
	}
	
	@Override public void onSuccess() {}
	@Override public void onError() {}
}
