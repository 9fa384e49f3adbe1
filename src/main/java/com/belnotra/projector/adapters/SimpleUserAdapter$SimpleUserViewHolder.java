package com.belnotra.projector.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenvatix.android.R;

/**
 * Row views for SimpleUserAdapter.
 */
class SimpleUserAdapter$SimpleUserViewHolder extends RecyclerView.ViewHolder {
	@Bind(R.id.ivAvatar)
	ImageView ivAvatar;
	@Bind(R.id.ivLike)
	ImageView ivLike;
	@Bind(R.id.tvName)
	TextView tvName;

	final SimpleUserAdapter adapter;

	public SimpleUserAdapter$SimpleUserViewHolder(SimpleUserAdapter simpleuseradapter, View itemView) {
		super(itemView);
		adapter = simpleuseradapter;
		// Fills the @Bind fields from itemView; they are null until this runs.
		ButterKnife.bind(this, itemView);
	}
}
