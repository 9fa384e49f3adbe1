/*
 * Runnable that applies a counters payload from the server to a replay fragment's views. It parses
 * the payload, then sets the like, peer and total counters. It switches on the adapter's VK peers
 * when the VK count is positive. An exception at any step is printed and swallowed, so the views
 * after the failing step keep their old values.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.events.server.ServerUpdateCountersEvent;
import com.belnotra.projector.util.CompactNumberFormatter;
import com.orhanobut.logger.Logger;
import com.zenvatix.android.R;

class CountersUpdateTask
    implements Runnable
{

  final String payload;

  final ReplayFragment fragment;

  CountersUpdateTask(ReplayFragment replayFragment, String s)
  {
    fragment = replayFragment;
    payload = s;
  }

  @Override
  public void run()
  {
    try
    {
      CompactNumberFormatter compactNumberFormatter = new CompactNumberFormatter(fragment.getActivity().getBaseContext());
      ServerUpdateCountersEvent event = ServerUpdateCountersEvent.getNewCounters(payload);
      fragment.shownLikes = event.getLikesCnt();
      // shownLikes has just been set, so this compares the new count with the previous likeCount.
      // For example, 12 after 10 calls throttledUpdate(false), while 10 after 12 does not.
      if(fragment.shownLikes > fragment.likeCount)
        fragment.throttledUpdate(false);
      fragment.likeCount = fragment.shownLikes;
      fragment.tvLikeCounter.setText(String.valueOf(fragment.shownLikes));
      fragment.tvPeersCounter.setText(compactNumberFormatter.formatCompactCount(event.getTotalPeersCnt()));
      fragment.tvTotalCounter.setText(fragment.getResources().getQuantityString(R.plurals.plural_all_peers, event.getTotalPeersCnt(),
          event.getTotalPeersCnt()));
      // A VK count of 0 or less leaves the adapter untouched. A positive count is stored, and VK
      // peers are enabled if the adapter did not already have them.
      if(event.getVkPeersCnt() > 0) {
        fragment.peersAdapter.setVkPeersCount(event.getVkPeersCnt());
        if(!fragment.peersAdapter.hasVkPeers())
        {
          Logger.e("!peersAdapter.hasVKPeers()");
          fragment.peersAdapter.enableVkPeers(true);
        }
      }
    }
    catch(Exception exception)
    {
      exception.printStackTrace();
    }
  }
}
