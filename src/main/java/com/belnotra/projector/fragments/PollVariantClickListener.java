/*
 * Handles a tap on a poll answer in the watch overlay by sending the vote to the server and
 * switching the overlay to results.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.events.client.ClientVoteInPollEvent;
import com.belnotra.projector.network.socket.QueryDispatcher;
import com.belnotra.projector.polls.views.PollVariantButtonView;

class PollVariantClickListener implements PollVariantButtonView.IOnVariantClicked {

    final OverlayWatchFragment fragment;

    PollVariantClickListener(OverlayWatchFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * fragment.currentPoll must be set before a variant is clicked, since its id is read here; the
     * same index is sent as the vote and used to refresh the results.
     */
    @Override
    public void onVariantClick(int index) {
        QueryDispatcher.instance.send(ClientVoteInPollEvent
                .getVotePollQuery(fragment.currentPoll.getPollId(), index));
        fragment.setPollLayout(true);
        fragment.refreshPollResults(index);
    }
}
