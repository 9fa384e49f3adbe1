package com.belnotra.projector.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenvatix.android.R;

/**
 * Row holder for BlacklistAdapter. The bind call fills ivAvatar, tvUsername and
 * ivMoveFromBlackList from the row view.
 */
public class BlacklistAdapter$SimpleUserViewHolder extends RecyclerView.ViewHolder {
    final BlacklistAdapter adapter;
    @Bind(R.id.ivAvatar) ImageView ivAvatar;
    @Bind(R.id.tvUserName) TextView tvUsername;
    @Bind(R.id.moveFromBlackList) ImageView ivMoveFromBlackList;

    public BlacklistAdapter$SimpleUserViewHolder(BlacklistAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }
}
