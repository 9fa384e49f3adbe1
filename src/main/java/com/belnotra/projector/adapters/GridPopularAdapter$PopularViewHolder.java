package com.belnotra.projector.adapters;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenvatix.android.R;

/**
 * One holder class serves both the large and the small card layouts. Both layouts need to contain
 * every bound id.
 */
class GridPopularAdapter$PopularViewHolder extends RecyclerView.ViewHolder {
    final GridPopularAdapter adapter;

    @Bind(R.id.ivStreamPreview)
    ImageView ivStreamPreview;
    @Bind(R.id.ivPreviewColor)
    ImageView ivPreviewColor;
    @Bind(R.id.ivAnimation)
    ImageView ivAnimation;
    @Bind(R.id.tvStreamName)
    TextView tvStreamName;
    @Bind(R.id.ivAvatar)
    ImageView ivAvatar;
    @Bind(R.id.tvPeers)
    TextView tvPeers;
    @Bind(R.id.tvUserName)
    TextView tvUserName;
    @Bind(R.id.ivPoll)
    ImageView ivPoll;
    @Bind(R.id.card)
    CardView card;
    @Bind(R.id.tvLocation)
    TextView tvLocation;

    public GridPopularAdapter$PopularViewHolder(GridPopularAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Binding in the constructor fills every view field before the first onBindViewHolder
        // call.
        ButterKnife.bind(this, view);
    }

}
