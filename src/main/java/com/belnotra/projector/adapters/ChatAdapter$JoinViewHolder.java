package com.belnotra.projector.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenvatix.android.R;

/**
 * Holder for TYPE_JOIN rows. The bind call fills message, avatar and background from the
 * chat_join_user view.
 */
public class ChatAdapter$JoinViewHolder extends RecyclerView.ViewHolder {
    final ChatAdapter adapter;
    @Bind(R.id.tvMessage) TextView message;
    @Bind(R.id.ivChatAvatar) ImageView avatar;
    @Bind(R.id.rlBackground) RelativeLayout background;

    public ChatAdapter$JoinViewHolder(ChatAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }
}
