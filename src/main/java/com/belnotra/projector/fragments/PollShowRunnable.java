/*
 * Shows the current poll on the overlay: it reveals the open-poll icon and fills in the question,
 * variant buttons and vote-count label. It then switches to poll mode and shows each variant's
 * results.
 */
package com.belnotra.projector.fragments;

import android.view.View;

import com.zenvatix.android.R;

class PollShowRunnable implements Runnable {
    final OverlayFragment fragment;

    PollShowRunnable(OverlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.ivOpenPoll.setVisibility(View.VISIBLE);
        fragment.tvPollQuestion.setText(fragment.poll.getQuestion());
        fragment.pollVariantButtons.setVariants(fragment.poll.getVariants());
        // The total is passed twice: once to choose the plural form and once as the format
        // argument.
        fragment.tvVotesCounter.setText(fragment.getActivity().getResources().getQuantityString(R.plurals.plural_poll_results, fragment.poll.getTotalVotesCount(), fragment.poll.getTotalVotesCount()));
        OverlayFragment.setPollMode(fragment, true);
        OverlayFragment.showPollResults(fragment, fragment.poll.getVariants());
    }
}
