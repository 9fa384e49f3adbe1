/*
 * Item click listener for the profile's stream list. It looks up the clicked stream in the streams
 * adapter, records an analytics join with source "profile", then sends a stream-info query for
 * that stream's id.
 */
package com.belnotra.projector.fragments;

import android.view.View;

import com.belnotra.projector.analytics.Analytics;
import com.belnotra.projector.events.client.ClientGetStreamInfoEvent;
import com.belnotra.projector.models.Feed;
import com.belnotra.projector.network.socket.QueryDispatcher;
import com.belnotra.projector.util.OnItemClickListener;

class StreamOpenClickListener
    implements OnItemClickListener
{

  final ProfileFragment fragment;

  StreamOpenClickListener(ProfileFragment profileFragment)
  {
    fragment = profileFragment;
  }

  @Override
  public void onItemClick(View view, int position)
  {
    Feed feed = fragment.streamsAdapter.streams.get(position);
    // A null entry at the position is skipped, so nothing is tracked or sent.
    if(feed != null)
    {
      Analytics.trackJoinStream("profile");
      QueryDispatcher.instance.send(ClientGetStreamInfoEvent.getStreamQuery(feed.getStreamId()));
    }
  }
}
