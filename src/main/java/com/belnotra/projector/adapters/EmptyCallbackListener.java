package com.belnotra.projector.adapters;

import com.h.a.m;

/**
 * Callback that ignores both outcomes, for use where no reaction is needed.
 */
class EmptyCallbackListener implements m {
		
	final RecyclerFeedAdapter adapter;
	
	EmptyCallbackListener(RecyclerFeedAdapter feedadapter) {
		adapter = feedadapter;
	}
	
	@Override public void a() {}
	@Override public void b() {}
}
