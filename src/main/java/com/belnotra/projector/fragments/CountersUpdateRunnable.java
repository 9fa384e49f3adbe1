/*
 * Applies a server counters update to the overlay on the UI thread. It parses the likes, VK peer
 * and total peer counts and refreshes the like, peers and total-viewer labels. It also turns on VK
 * peers in the peers adapter when there are any.
 */
package com.belnotra.projector.fragments;

import android.view.View;

import com.belnotra.projector.events.server.ServerUpdateCountersEvent;
import com.belnotra.projector.util.CompactNumberFormatter;
import com.orhanobut.logger.Logger;

class CountersUpdateRunnable implements Runnable {
    final OverlayFragment fragment;
    final String str;

    CountersUpdateRunnable(OverlayFragment fragment, String str) {
        this.fragment = fragment;
        this.str = str;
    }

    @Override
    public void run() {
        ServerUpdateCountersEvent event = ServerUpdateCountersEvent.getNewCounters(str);

        fragment.shownLikes = event.getLikesCnt();
        // Example: with likeCount 10, a new count of 12 triggers throttleLikeUpdate and a count of
        // 8 does not; in both cases likeCount then takes the new value.
        if (fragment.shownLikes > fragment.likeCount) {
            fragment.throttleLikeUpdate();
        }
        fragment.likeCount = fragment.shownLikes;
        fragment.tvLikeCounter.setText(String.valueOf(fragment.shownLikes));
        CompactNumberFormatter formatter = new CompactNumberFormatter(fragment.getActivity());
        fragment.extraPeers = event.getVkPeersCnt();
        fragment.tvPeersCounter.setText(formatter.formatCompactCount(event.getTotalPeersCnt()));
        // A count of zero or less leaves the adapter as it is; otherwise the count is set, and VK
        // peers are switched on only if they are not on already.
        if (event.getVkPeersCnt() > 0) {
            fragment.peersAdapter.setVkPeersCount(event.getVkPeersCnt());
            if (!fragment.peersAdapter.hasVkPeers()) {
                Logger.e("!peersAdapter.hasVkPeers()");
                fragment.peersAdapter.enableVkPeers(true);
            }
        }
        fragment.llTotalViewers.setVisibility(View.VISIBLE);
        // The total line joins the unique count of fragment.peerIds with the likeCount just
        // updated.
        fragment.tvTotalCounter.setText(OverlayFragment.formatCountsText(fragment, fragment.countUniquePeers(fragment.peerIds), fragment.likeCount));
    }
}
