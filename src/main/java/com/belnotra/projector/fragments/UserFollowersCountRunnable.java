/*
 * UI-thread step that parses a followers reply and shows only the list's size as text in the
 * follower counter, so a list of 12 shows "12".
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.events.server.ServerGetFollowersEvent;

class UserFollowersCountRunnable implements Runnable {
    final UserInfoFragment fragment;
    final String response;

    UserFollowersCountRunnable(UserInfoFragment fragment, String response) {
        this.fragment = fragment;
        this.response = response;
    }

    @Override
    public void run() {
        fragment.tvFollowers.setText(String.valueOf(ServerGetFollowersEvent.getFollowersList(response).size()));
    }
}
