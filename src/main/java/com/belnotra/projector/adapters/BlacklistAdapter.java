/*
 * Shows a list of users in a RecyclerView, one item_user row each, with a rounded avatar, the full
 * name and an optional unblock icon. The adapter holds the caller's list by reference. removeUser
 * and setUsers change that list and tell the RecyclerView which rows changed, while
 * onBindViewHolder reads it by position. Rows are created as SimpleUserViewHolder, whose fields
 * ButterKnife fills. Each bind attaches click listeners that receive this adapter and the row's
 * user.
 */
package com.belnotra.projector.adapters;

import com.squareup.picasso.Transformation;
import com.squareup.picasso.Picasso;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnotra.projector.models.User;
import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.zenvatix.android.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class BlacklistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Fixed at construction; when false, every bound row hides the unblock icon and gets no
     * unblock listener.
     */
    private boolean canMoveFromBlacklist;
    Context       context;
    public ArrayList<User> users;
    IdSelectListener listener;

    public BlacklistAdapter(Context context, ArrayList<User> users, boolean canMoveFromBlacklist) {
        super();
        this.users = users;
        this.context = context;
        this.canMoveFromBlacklist = canMoveFromBlacklist;
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final User user = users.get(position);
        ((SimpleUserViewHolder)holder).tvUsername.setText(user.getFullName());
        Transformation transformation = new RoundedTransformationBuilder().oval(true).build();
        Picasso.with(context).load(user.getPhoto()).fit().centerCrop().transform(transformation).into(((SimpleUserViewHolder)holder).ivAvatar);
        ((SimpleUserViewHolder)holder).tvUsername.setOnClickListener(new BlacklistUserClickListener(this, user));

        // Visibility is set on every bind rather than left to the layout, so a recycled view
        // always matches canMoveFromBlacklist.
        if (!canMoveFromBlacklist) {
            ((SimpleUserViewHolder)holder).ivMoveFromBlackList.setVisibility(View.GONE);
        } else {
            ((SimpleUserViewHolder)holder).ivMoveFromBlackList.setVisibility(View.VISIBLE);
            ((SimpleUserViewHolder)holder).ivMoveFromBlackList.setOnClickListener(new UnblockClickListener(this, user));
        }
    }

    public void setListener(IdSelectListener listener) {
        this.listener = listener;
    }

    public void removeUser(User user) {
        // indexOf relies on User.equals; a user not in the list gives -1, remove(-1) throws, and
        // the exception is only printed, leaving the list and the rows unchanged.
        try {
            int index = users.indexOf(user);
            users.remove(index);
            // The index taken before removal lets the RecyclerView update just that one row
            // instead of rebinding them all.
            notifyItemRemoved(index);
        } catch(Exception e) {
            e.printStackTrace();
        }

    }

    public void setUsers(ArrayList<User> users) {
        // The list is kept, not copied, so later changes the caller makes to it reach this adapter
        // without any notify call.
        this.users = users;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not consulted, so every row uses item_user; it is inflated against the
        // parent for layout params but not attached to it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user, parent, false);
        return new SimpleUserViewHolder(this, itemView);
    }

    public static class SimpleUserViewHolder extends RecyclerView.ViewHolder {
        final BlacklistAdapter adapter;
        @Bind(R.id.ivAvatar) ImageView ivAvatar;
        @Bind(R.id.tvUserName) TextView tvUsername;
        @Bind(R.id.moveFromBlackList) ImageView ivMoveFromBlackList;

        public SimpleUserViewHolder(BlacklistAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            // Must follow super(view); ButterKnife fills the three @Bind fields from view and
            // fails if any id is missing.
            ButterKnife.bind(this, view);
        }
    }
}
