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
 * Holder for item_top_user, which is used for both the large and the small view types.
 */
class GridUsersAdapter$UserViewHolder extends RecyclerView.ViewHolder {
    final GridUsersAdapter adapter;

    @Bind(R.id.ivStreamPreview)
    ImageView ivStreamPreview;
    @Bind(R.id.ivFollow)
    ImageView ivFollow;
    @Bind(R.id.ivAvatar)
    ImageView ivAvatar;
    @Bind(R.id.tvPeers)
    TextView tvPeers;
    @Bind(R.id.tvUserName)
    TextView tvUserName;
    @Bind(R.id.tvStatus)
    TextView tvStatus;
    @Bind(R.id.card)
    CardView card;

    public GridUsersAdapter$UserViewHolder(GridUsersAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Binding here fills every view field before onBindViewHolder first reads them.
        ButterKnife.bind(this, view);
    }
}
