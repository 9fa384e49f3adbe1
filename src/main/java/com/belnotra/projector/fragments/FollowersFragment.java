/*
 * Shows a list of users in a ListView and keeps their follow flags in step with server events.
 * newInstance stores the list type (followers or following) in the arguments, and onCreate reads
 * it back. onAttach adds an event handler to the shared static listener list of QueryDispatcher,
 * and onDetach removes it again. The users list is one shared ArrayList. setUpAdapter wraps it in
 * an adapter, and updateFollowStatus changes its items in place.
 */
package com.belnotra.projector.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belnotra.projector.adapters.UserListAdapter;
import com.belnotra.projector.models.User;
import com.belnotra.projector.network.socket.QueryDispatcher;
import com.belnotra.projector.network.socket.ServerEventListener;
import com.zenvatix.android.R;

import java.util.ArrayList;

public class FollowersFragment extends Fragment {

  /**
   * List kinds passed to newInstance. If the fragment has no arguments, usersType stays 0, which
   * matches neither constant.
   */
  public static final int TYPE_FOLLOWERS = 1;
  public static final int TYPE_FOLLOWING = 2;
  private static final String USERS_TYPE_KEY = "users_type";
  @Bind(R.id.lvFollowers) ListView lvFollowers;
  ArrayList<User> users = new ArrayList<User>();
  UserListAdapter userAdapter;
  ServerEventListener busListener;
  private int usersType;

  public static FollowersFragment newInstance(int type) {
    FollowersFragment fragment = new FollowersFragment();
    Bundle args = new Bundle();
    args.putInt(USERS_TYPE_KEY, type);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Builds the adapter over the same users list the handlers change, with a toggle listener and an
   * item click listener that both hold this fragment. lvFollowers must already be bound by
   * onCreateView, or this fails.
   */
  final void setUpAdapter() {
    userAdapter =
        new UserListAdapter(getActivity(), users, 0, new FollowersToggleListener(this));
    lvFollowers.setOnItemClickListener(new FollowerItemClickListener(this));
    lvFollowers.setAdapter(userAdapter);
  }

  /**
   * Scans users by id and sets the first match's followed flag to 1 or 0. For example,
   * updateFollowStatus(42, true) sets isFollowed to 1 on the first user whose id is 42. If no user
   * has that id, nothing changes, and the adapter is not notified here.
   */
  final void updateFollowStatus(int userId, boolean status) {
    int userIndex = 0;
    int followStatus = status ? 1 : 0;
    for (User user : users) {
      if (user.getUserId() == userId) {
        users.get(userIndex).setIsFollowed(followStatus);
        break;
      }
      userIndex++;
    }
  }

  // ======= LIFECYCLE =================

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    try {
      // The handler is added to a static list shared across the app, so it must be removed in
      // onDetach. Otherwise the dispatcher would keep calling into a detached fragment.
      busListener = new FollowersEventHandler(this);
      QueryDispatcher.listeners.add(busListener);
    } catch (ClassCastException e) {
      e.printStackTrace();
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      usersType = getArguments().getInt(USERS_TYPE_KEY);
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View v = inflater.inflate(R.layout.fragment_followers, container, false);
    ButterKnife.bind(this, v);
    switch (usersType) {
      case TYPE_FOLLOWERS:
        break;
      case TYPE_FOLLOWING:
        break;
    }
    return v;
  }

  @Override public void onDetach() {
    super.onDetach();
    // Removes the same handler instance that was added in onAttach.
    QueryDispatcher.listeners.remove(busListener);
  }
}
