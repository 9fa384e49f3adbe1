/*
 * Shows users in a RecyclerView as avatar-and-name rows, with an optional last placeholder row
 * that counts VK peers. After enableVkPeers(true), each list change removes the last item, changes
 * the list and appends a fresh placeholder. This keeps the placeholder last as long as changes go
 * through these methods. onBindViewHolder renders that last row from vkPeersCount instead of from
 * a user. When clickable is set, avatar clicks go through SimpleUserClickListener to
 * userSelectListener.
 */
package com.belnotra.projector.adapters;

import android.support.v7.widget.RecyclerView;
import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.orhanobut.logger.Logger;
import com.squareup.picasso.Transformation;
import com.squareup.picasso.Picasso;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnotra.projector.models.SimpleUser;
import com.zenvatix.android.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class SimpleUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Public and mutable. Direct edits must keep the placeholder as the last item while VK peers
	 * are enabled.
	 */
	public ArrayList<SimpleUser> users = new ArrayList<SimpleUser>();
	/**
	 * Set once in the constructor. Only when it is true do user avatars get a click listener.
	 */
	boolean clickable = false;
	Context context;
	protected UserSelectListener userSelectListener;
	private int vkPeersCount;
	private boolean vkPeersEnabled;

	/**
	 * Copies the given users into its own list, so later changes to the caller's list do not reach
	 * the adapter.
	 */
	public SimpleUserAdapter(Context context, ArrayList<SimpleUser> users, boolean clickable) {
		super();
		this.context = context;
		this.users.addAll(users);
		this.clickable = clickable;
		vkPeersEnabled = false;
	}

	/**
	 * Appends the SimpleUser(true) row only while VK peers are enabled, and notifies an insertion
	 * at the new last index.
	 */
	private void addPeersPlaceholder() {
		if (vkPeersEnabled) {
			this.users.add(new SimpleUser(true));
			notifyItemInserted(users.size() - 1);
		}
	}

	/**
	 * Assumes the last item is the placeholder and drops it without notifying. Each caller
	 * notifies after appending the placeholder again.
	 */
	private void removePeersPlaceholder() {
		if (vkPeersEnabled) {
			this.users.remove(users.size() - 1);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new SimpleUserViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_simple_user, parent, false));
	}

	@Override
	public int getItemCount() {
		return users.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// While VK peers are enabled, the last row shows the VK peers count
		if (hasVkPeers() && position == users.size() - 1) {
			((SimpleUserViewHolder) holder).tvName.setText(context.getResources().getQuantityString(R.plurals.plural_vk_peers, getVkPeersCount(), getVkPeersCount()));
			((SimpleUserViewHolder) holder).ivAvatar.setImageResource(R.drawable.vk_avatar);
			((SimpleUserViewHolder) holder).ivAvatar.setOnClickListener(null);
			((SimpleUserViewHolder) holder).ivLike.setVisibility(View.GONE);
		} else {
			SimpleUser user = users.get(position);
			((SimpleUserViewHolder) holder).tvName.setText(user.getFirstName() + "\n" + user.getLastName());
			// hasLiked is an int flag. Only 1 shows the like mark, and any other value hides it,
			// which also resets a recycled row.
			if (user.hasLiked() == 1) {
				((SimpleUserViewHolder) holder).ivLike.setVisibility(View.VISIBLE);
			} else {
				((SimpleUserViewHolder) holder).ivLike.setVisibility(View.GONE);
			}
			// Crops the avatar to an oval. The placeholder image shows until the photo loads.
			Transformation transformation = new RoundedTransformationBuilder().oval(true).build();
			Picasso.with(context).load(user.getPhoto()).fit().centerCrop().placeholder(R.drawable.placeholder_small).transform(transformation)
					.into(((SimpleUserViewHolder) holder).ivAvatar);
			// A new listener on each bind ties the avatar click to this row's user, replacing any
			// listener from a recycled row.
			if (clickable) {
				((SimpleUserViewHolder) holder).ivAvatar.setOnClickListener(new SimpleUserClickListener(this, user));
			}
		}
	}

	public void setUserSelectListener(UserSelectListener userSelectListener) {
		this.userSelectListener = userSelectListener;
	}

	/**
	 * Unlike the constructor, this keeps the passed list itself, so the placeholder is appended to
	 * the caller's list. The old list only loses its placeholder, so passing it again keeps its users.
	 */
	public void setUsers(ArrayList<SimpleUser> users) {
		removePeersPlaceholder();
		this.users = users;
		addPeersPlaceholder();
		notifyDataSetChanged();
	}

	/**
	 * Acts once, when state is true; later calls do nothing because the flag is already set.
	 */
	public void enableVkPeers(boolean state) {
		if (state && !vkPeersEnabled) {
			Logger.e("setHasVKPeers");
			vkPeersEnabled = true;
			addPeersPlaceholder();
		}
	}

	public int getVkPeersCount() {
		return vkPeersCount;
	}

	/**
	 * Example: with peers enabled and [A, B, P], adding [C] passes through [A, B] and then [A, B,
	 * C], and ends as [A, B, C, P].
	 */
	public void addUsers(ArrayList<SimpleUser> moreUsers) {
		removePeersPlaceholder();
		users.addAll(moreUsers);
		addPeersPlaceholder();
		notifyDataSetChanged();
	}

	public boolean hasVkPeers() {
		return vkPeersEnabled;
	}

	/**
	 * Example: with three users plus the placeholder the size is 4, so item 3, the placeholder
	 * row, is redrawn with the new count.
	 */
	public void setVkPeersCount(int vkPeersCount) {
		this.vkPeersCount = vkPeersCount;
		if (vkPeersEnabled) {
			notifyItemChanged(users.size() - 1);
		}
	}

	public void clearUsers() {
		users.clear();
		// The placeholder stays last while VK peers are enabled.
		addPeersPlaceholder();
		notifyDataSetChanged();
	}

	static class SimpleUserViewHolder extends RecyclerView.ViewHolder {
		@Bind(R.id.ivAvatar)
		ImageView ivAvatar;
		@Bind(R.id.ivLike)
		ImageView ivLike;
		@Bind(R.id.tvName)
		TextView tvName;

		final SimpleUserAdapter adapter;

		public SimpleUserViewHolder(SimpleUserAdapter simpleuseradapter, View itemView) {
			super(itemView);
			adapter = simpleuseradapter;
			ButterKnife.bind(this, itemView);
		}
	}
}
