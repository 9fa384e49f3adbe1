package com.belnotra.projector.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenvatix.android.R;

/**
 * Row views for UserStreamsAdapter. The fields are filled by ButterKnife.bind in the constructor
 * and are null before that.
 */
class UserStreamsAdapter$StreamViewHolder extends RecyclerView.ViewHolder {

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

	public UserStreamsAdapter$StreamViewHolder(UserStreamsAdapter userstreamsadapter, View itemView) {
		super(itemView);
		parent = userstreamsadapter;
		ButterKnife.bind(this, itemView);
	}
}
