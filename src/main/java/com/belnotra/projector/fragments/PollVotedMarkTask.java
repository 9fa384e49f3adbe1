/*
 * Runnable that marks the user's chosen answer in OverlayWatchFragment's poll results view when
 * run.
 */
package com.belnotra.projector.fragments;

class PollVotedMarkTask implements Runnable {

    final OverlayWatchFragment fragment;
    /**
     * Fixed at construction, so the mark uses the index chosen when the task was created, even if
     * run later.
     */
    final int votedIndex;

    PollVotedMarkTask(OverlayWatchFragment fragment, int votedIndex) {
        this.fragment = fragment;
        this.votedIndex = votedIndex;
    }

    @Override
    public void run() {
        fragment.pollResultsView.setUserVotedMark(votedIndex);
    }
}
