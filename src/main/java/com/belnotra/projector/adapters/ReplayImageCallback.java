/*
 * Picasso callback that retries a failed replay preview load once. The retry goes into the
 * holder's preview image and reuses the feed's preview URL and the caller's transformation.
 */
package com.belnotra.projector.adapters;

import android.support.v7.widget.RecyclerView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Transformation;
import com.squareup.picasso.Picasso;

import com.belnotra.projector.models.Feed;
import com.zenvatix.android.R;

class ReplayImageCallback implements Callback {

	final Feed feed;
	final Transformation options;
	final RecyclerView.ViewHolder holder;
	final RecyclerFeedAdapter adapter;
	
	ReplayImageCallback(RecyclerFeedAdapter feedAdapter, Feed feed, Transformation options, RecyclerView.ViewHolder viewHolder) {
		adapter = feedAdapter;
		this.feed = feed;
		this.options = options;
		this.holder = viewHolder;
	}
	
	@Override
	public void onSuccess() {}

	/**
	 * Loads the feed preview again with the same options. holder must be a
	 * RecyclerFeedAdapter.ReplayViewHolder or the cast throws.
	 */
	@Override
	public void onError() {
		// No callback is passed to into here, so a second failure ends the retries instead of
		// looping back into onError.
		Picasso.with(adapter.context)
		.load(feed.getPreview())
		.fit().centerCrop().placeholder(R.drawable.plaseholder_stream_small).transform(options)
		.into(((RecyclerFeedAdapter.ReplayViewHolder) holder).ivStreamPreview);
	}
}
