/*
 * Runnable that parses a user-streams reply into a feed list and shows, in the streams counter
 * view, the label that fragment.getStreamsLabel builds for the list's size. It logs a marker line
 * first.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.events.server.ServerGetTopStreamsEvent;
import com.belnotra.projector.models.Feed;

import java.util.ArrayList;
import com.orhanobut.logger.Logger;

class UserStreamsCountRunnable implements Runnable {
    final UserInfoFragment fragment;
    final String response;

    UserStreamsCountRunnable(UserInfoFragment fragment, String response) {
        this.fragment = fragment;
        this.response = response;
    }

    @Override
    public void run() {
        Logger.e("USER STREAMS");
        ArrayList<Feed> list = ServerGetTopStreamsEvent.getFeedList(response);
        fragment.tvUserStreams.setText(fragment.getStreamsLabel(list.size()));
    }
}
