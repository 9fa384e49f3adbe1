package com.belnotra.projector.adapters;

import android.support.v7.widget.ga;

import com.belnotra.projector.models.Feed;
import com.h.a.ao;
import com.h.a.bs;
import com.h.a.m;
import com.zenvatix.android.R;

class ReplayImageCallback implements m {

	final Feed feed;
	final bs options;
	final ga holder;
	final RecyclerFeedAdapter adapter;
	
	ReplayImageCallback(RecyclerFeedAdapter feedadapter, Feed feed, bs options, ga viewHolder) {
		adapter = feedadapter;
		this.feed = feed;
		this.options = options;
		this.holder = viewHolder;
	}
	
	@Override
	public void a() {}

	/**
	 * Loads the feed preview again with the same options. holder must be a
	 * RecyclerFeedAdapter$ReplayViewHolder or the cast throws.
	 */
	@Override
	public void b() {
		ao.a(adapter.context)
		.a(feed.getPreview())
		.b().d().a(R.drawable.plaseholder_stream_small).a(options)
		.a(((RecyclerFeedAdapter$ReplayViewHolder) holder).ivStreamPreview);
	}
}
