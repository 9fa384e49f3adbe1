/*
 * Shows the user's VK friends in a two-column grid. Each onCreateView binds the views, makes a
 * fresh users list, starts a VK friends request whose answer goes to vkCallback, and wires a grid
 * adapter and span lookup over that same list. onAttach adds a server event handler to the shared
 * static QueryDispatcher listener list, and onDetach removes it. The helper listeners each hold
 * this fragment, so they can reach its users list and adapter.
 */
package com.belnotra.projector.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belnotra.projector.adapters.GridUsersAdapter;
import com.belnotra.projector.models.User;
import com.belnotra.projector.models.UserVk;
import com.belnotra.projector.network.socket.QueryDispatcher;
import com.belnotra.projector.network.socket.ServerEventListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.vk.sdk.api.VKApi;
import com.vk.sdk.api.VKParameters;
import com.vk.sdk.api.VKRequest;
import com.zenvatix.android.R;

import java.util.ArrayList;

public class FriendsFragment extends Fragment {

  @Bind(R.id.lvUsers) SuperRecyclerView lvUsers;
  GridUsersAdapter gridAdapter;

  ServerEventListener busListener;
  ArrayList<User> users;
  ArrayList<UserVk> vkUsers;
  /**
   * Made when the fragment object is built, so a VK reply can be delivered to this instance even
   * before the view exists.
   */
  VKRequest.VKRequestListener vkCallback = new FriendsResponseListener(this);

  private FriendsInteractionListener interactionListener;

  public static FriendsFragment newInstance() {
    FriendsFragment fragment = new FriendsFragment();
    return fragment;
  }

  /**
   * Asks the VK API for the friend list with id, name and photo fields. The reply arrives
   * asynchronously at vkCallback, not as a return value.
   */
  private void loadFriends() {
    VKApi.friends()
        .get(VKParameters.from("fields", "id,first_name,last_name,photo_200_orig"))
        .executeWithListener(vkCallback);
  }

  /**
   * Returns the live list shared with the adapter. It is null until onCreateView first runs.
   */
  public ArrayList<User> getUsers() {
    return users;
  }

  // ====== LIFECYCLE ====

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    try {
      // Adds a handler to the static dispatcher list. onDetach removes the same instance.
      busListener = new FriendsApiListener(this);
      QueryDispatcher.listeners.add(busListener);
    } catch (ClassCastException e) {
      throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View v = inflater.inflate(R.layout.fragment_friends, container, false);
    ButterKnife.bind(this, v);

    // A new list on each view creation. The adapter below is built over this exact instance, so
    // later additions by listeners show up in the grid.
    users = new ArrayList<User>();

    loadFriends();

    gridAdapter = new GridUsersAdapter(getActivity(), users, new FriendProfileClickListener(this));

    FriendsSpanSizeLookup spanSizeLookup = new FriendsSpanSizeLookup(this);

    // Two columns. FriendsSpanSizeLookup decides how many of the two columns each item takes.
    RecyclerView.LayoutManager lvLayoutManager = new GridLayoutManager(getActivity(), 2);
    ((GridLayoutManager)lvLayoutManager).setSpanSizeLookup(spanSizeLookup);

    lvUsers.setLayoutManager(lvLayoutManager);
    lvUsers.setAdapter(gridAdapter);
    return v;
  }

  @Override public void onDetach() {
    super.onDetach();
    // Clears the interaction listener and unregisters the bus handler, so the dispatcher stops
    // calling into this fragment.
    interactionListener = null;
    QueryDispatcher.listeners.remove(busListener);
  }

  @Override public void onResume() {
    super.onResume();
  }

}
