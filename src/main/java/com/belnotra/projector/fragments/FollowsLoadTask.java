/*
 * Runnable that adds one page of follows, parsed from a server payload, to the profile fragment's
 * follows adapter and advances its paging offset.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.events.server.ServerGetFollowsEvent;
import com.belnotra.projector.models.SimpleUser;

import java.util.ArrayList;

class FollowsLoadTask
    implements Runnable {

  final String payload;
  final ProfileFragment fragment;

  FollowsLoadTask(ProfileFragment profileFragment, String payload) {
    fragment = profileFragment;
    this.payload = payload;
  }

  @Override
  public void run() {
    // An offset of 0 marks the first page, so older entries are cleared first. The offset then
    // steps by 10 before parsing, for example 0 to 10 to 20.
    if(fragment.followsOffset == 0)
      fragment.followsAdapter.clearUsers();
    fragment.followsOffset = 10 + fragment.followsOffset;
    ArrayList<SimpleUser> follows = ServerGetFollowsEvent.getSimpleFollowsList(payload);

    // An empty page sets hasMoreFollows to false and adds nothing.
    if(follows.size() > 0) {
      fragment.followsAdapter.addUsers(follows);
    } else
      fragment.hasMoreFollows = false;
  }
}
