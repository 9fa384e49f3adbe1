package com.belnotra.projector.fragments;

import com.belnotra.projector.events.server.ServerGetTopStreamsEvent;

import java.util.ArrayList;
import java.util.Collections;

class StreamsLoadTask
    implements Runnable {

  final String payload;
  final ProfileFragment fragment;

  StreamsLoadTask(ProfileFragment profileFragment, String s) {
    fragment = profileFragment;
    payload = s;
  }

  @Override
  public void run() {
    // The offset grows by 10 for each page, for example from 0 to 10 after the first.
    fragment.streamsOffset = 10 + fragment.streamsOffset;
    ArrayList streams = ServerGetTopStreamsEvent.getFeedList(payload);
    Collections.sort(streams);
    // Each page, sorted, is appended to the pages before it, and the count is of them all.
    fragment.streamsAdapter.streams.addAll(streams);
    fragment.tvStreams.setText(fragment.formatStreams(fragment.streamsAdapter.streams.size()));
    fragment.streamsAdapter.notifyDataSetChanged();
  }
}
