/*
 * List adapter over users that keeps the caller's list itself, so addUsers appends to that same
 * list before notifying.
 */
package com.belnotra.projector.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.belnotra.projector.models.User;
import com.zenvatix.android.R;

import java.util.ArrayList;

public class UserListAdapter extends BaseAdapter {
    
	public static final int TYPE_USER = 0;
	public static final int TYPE_SECTION = 1;

	public ArrayList<User> users = new ArrayList<User>();
	/**
	 * Given by the caller and only returned by getTotalCount. It is separate from users.size() and
	 * is not updated by addUsers.
	 */
	int totalCount = 0;
	Context context;
	private UserActionListener listener = null;
	
	public UserListAdapter(Context context, ArrayList<User> users, int totalCount, UserActionListener listener) {
		this.context = context;
		this.users = users;
		this.listener = listener;
		this.totalCount = totalCount;
	}
	
	public int getTotalCount() {
		return totalCount;
	}
	
	public User getUser(int index) {
		return users.get(index);
	}
	
	public void addUsers(ArrayList<User> moreUsers) {
		users.addAll(moreUsers);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return users.size();
	}

	@Override
	public Object getItem(int position) {
		return getUser(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		// Inflates item_user only when no recycled view is offered. Otherwise the recycled view is
		// returned as it is.
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.item_user, null);
		} else{
			view = convertView;
		}
		return view;
	}
}
