/*
 * Feeds a sticky-header list of users whose headers group rows by category. getHeaderId returns
 * each user's category as its header id. getHeaderView inflates a header view or reuses a recycled
 * one, keeping a HeaderHolder in the view's tag, then labels it from a string resource chosen by
 * that category. The list given to the constructor is held directly, so addUsers and setUsers
 * change the caller's list too before calling notifyDataSetChanged.
 */
package com.belnotra.projector.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belnotra.projector.models.User;
import com.zenvatix.android.R;

import java.util.ArrayList;
import java.util.List;

public class CategorizedUserAdapter extends BaseAdapter implements se.emilsjolander.stickylistheaders.StickyListHeadersAdapter {

	private ArrayList<User> users;
	private LayoutInflater inflater;
	/**
	 * Shared by every header bind. A category other than 0, 1 or 2 matches no case, so the header
	 * keeps the title from the previous call, or stays empty on the first call.
	 */
	private String headerTitle = "";
	private CategorySelectListener listener = null;

	private Context context;

	/**
	 * Keeps a reference to the caller's list rather than a copy.
	 */
	public CategorizedUserAdapter(Context context, ArrayList<User> users, CategorySelectListener listener) {
		inflater = LayoutInflater.from(context);
		this.users = users;
		this.listener = listener;
		this.context = context;
	}

	private void styleFollowButton(UserItemHolder holder) {
		holder.followButton.setTextColor(Color.parseColor("#df8e21"));
		holder.followButton.setBackgroundResource(R.drawable.follow_selector);
		holder.followButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_follow, 0, 0, 0);
	}

	private void bindUserRating(UserItemHolder holder, int position) {
		holder.ratingView.setText(users.get(position).getRating() + "");
		holder.ratingView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.like, 0, 0, 0);
	}

	@Override
	public long getHeaderId(int position) {
		// StickyListHeaders puts consecutive rows with equal ids under one header, so users should
		// arrive ordered by category.
		return users.get(position).getCategory();
	}

	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {
		HeaderHolder holder;
		// A null convertView means no header can be recycled, so a new one is inflated and its
		// holder is stored as the tag for later reuse.
		if (convertView == null) {
			holder = new HeaderHolder(this);
			convertView = inflater.inflate(R.layout.header, parent, false);
			holder.headerText = (TextView) convertView.findViewById(R.id.text1);
			convertView.setTag(holder);
		} else {
			holder = (HeaderHolder) convertView.getTag();
		}
		// The long category is narrowed to int for the switch, and each of 0, 1 and 2 picks one
		// header string.
		switch((int)users.get(position).getCategory()) {
			case 0:
				headerTitle = context.getResources().getString(R.string.projector_users);
				break;
			case 1:	
				headerTitle = context.getResources().getString(R.string.following_users);
				break;
			case 2:
				headerTitle = context.getResources().getString(R.string.vk_users);
				break;
		}
		holder.headerText.setText(headerTitle);
		return convertView;
	}

	public void addUsers(ArrayList<User> moreUsers) {
		users.addAll(moreUsers);
		notifyDataSetChanged();
	}
	
	/**
	 * Copies the given users first, so passing the list already held keeps them.
	 */
	public void setUsers(List<User> users) {
		users = new ArrayList<>(users);
		this.users.clear();
		this.users.addAll(users);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return users.size();
	}

	@Override
	public Object getItem(int position) {
		return users.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are the positions themselves, so an id moves with its slot and not with its
		// user.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return convertView;
	}
}
