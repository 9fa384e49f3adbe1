/*
 * Lists stream feeds in a RecyclerView and copies the given feeds on construction. Each bind
 * shortens the title and location to fit and hides the location row when there is none. It also
 * shows a pluralised view count and the relative start time, and loads the preview through Picasso
 * with 10dp rounded corners.
 */
package com.belnotra.projector.adapters;

import android.support.v7.widget.RecyclerView;
import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.squareup.picasso.Transformation;
import com.squareup.picasso.Picasso;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnotra.projector.models.Feed;
import com.belnotra.projector.util.NameUtils;
import com.belnotra.projector.util.TimeAgo;
import com.zenvatix.android.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class UserStreamsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	public ArrayList<Feed> streams = new ArrayList<Feed>();
	Context context;
	
	public UserStreamsAdapter(Context context, ArrayList<Feed> streams) {
		super();
		this.context = context;
		this.streams.addAll(streams);
	}
	
	/**
	 * getQuantityString picks the plural form for viewCount and also formats that number into the
	 * string.
	 */
	private String formatViewCount(int viewCount) {
		return context.getResources().getQuantityString(R.plurals.plural_views, viewCount, viewCount);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new StreamViewHolder(this, LayoutInflater.from(parent.getContext())
				.inflate(R.layout.item_user_stream, parent, false));
	}

	@Override
	public int getItemCount() {
		return streams.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		Feed feed = streams.get(position);
		// Titles over 17 characters show their first 17 characters plus "...". For example, a
		// 20-character title becomes 17 characters and the ellipsis. getTitle must not return
		// null.
		if (feed.getTitle().length() > 17) {
			((StreamViewHolder) holder).tvStreamTitle.setText(feed.getTitle().substring(0, 17) + "...");
		} else {
			((StreamViewHolder) holder).tvStreamTitle.setText(feed.getTitle());
		}
		String location = NameUtils.joinNames(feed.getCity(), feed.getCountry());
		// A null result, or one of at most one character, counts as no location, which hides both
		// the text and its icon.
		if (location == null || location.length() <= 1) {
			location = "";
		}
		if (location.length() > 0) {
			((StreamViewHolder) holder).tvLocation.setVisibility(View.VISIBLE);
			((StreamViewHolder) holder).ivLocation.setVisibility(View.VISIBLE);
			// The same cut applies at 20: a 25-character location shows its first 20 characters
			// followed by "...".
			if(location.length() > 20) {
				((StreamViewHolder) holder).tvLocation.setText(location.substring(0, 20) + "...");
			} else {
				((StreamViewHolder) holder).tvLocation.setText(location);
			}
		} else {
			((StreamViewHolder) holder).tvLocation.setVisibility(View.GONE);
			((StreamViewHolder) holder).ivLocation.setVisibility(View.GONE);
		}
		((StreamViewHolder) holder).tvPeers.setText(formatViewCount(feed.getAllPeers()));
		((StreamViewHolder) holder).tvTimeAgo.setText(TimeAgo.getTimeAgoFull(context, feed.getStartTime()));
		// A new transformation is built on each bind. The stream placeholder shows until the
		// preview loads.
		Transformation transformation = new RoundedTransformationBuilder().cornerRadiusDp(10f).build();
		String src = feed.getPreview();
		Picasso.with(context).load(src).fit().centerCrop().placeholder(R.drawable.plaseholder_stream_small).transform(transformation)
				.into(((StreamViewHolder) holder).ivStreamPreview);
	}
	
	/**
	 * Empties only the adapter's own copy. The list passed to the constructor is left untouched.
	 */
	public void clearStreams() {
		streams.clear();
		notifyDataSetChanged();
	}

	static class StreamViewHolder extends RecyclerView.ViewHolder {

		@Bind(R.id.ivStreamPreview)
		ImageView ivStreamPreview;
		@Bind(R.id.tvStreamTitle)
		TextView tvStreamTitle;

		@Bind(R.id.tvLocation)
		TextView tvLocation;
		@Bind(R.id.ivLocation)
		ImageView ivLocation;

		@Bind(R.id.tvPeers)
		TextView tvPeers;
		@Bind(R.id.tvTimeAgo)
		TextView tvTimeAgo;
		final UserStreamsAdapter parent;

		public StreamViewHolder(UserStreamsAdapter userstreamsadapter, View itemView) {
			super(itemView);
			parent = userstreamsadapter;
			ButterKnife.bind(this, itemView);
		}
	}
}
