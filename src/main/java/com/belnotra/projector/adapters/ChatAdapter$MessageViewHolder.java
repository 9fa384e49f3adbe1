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
 * Holder for TYPE_MESSAGE rows and for any unknown view type. Shares the tvMessage, ivChatAvatar
 * and rlBackground ids with the join row.
 */
public class ChatAdapter$MessageViewHolder extends RecyclerView.ViewHolder {
    final ChatAdapter adapter;
    @Bind(R.id.ivChatAvatar) ImageView avatar;
    @Bind(R.id.tvUsername) TextView username;
    @Bind(R.id.tvMessage) TextView message;
    @Bind(R.id.rlBackground) RelativeLayout background;

    public ChatAdapter$MessageViewHolder(ChatAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }
}
