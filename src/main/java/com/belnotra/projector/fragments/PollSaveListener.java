/*
 * Keeps PreviewFragment's pending poll and poll icon in step with the poll setup screen: saving
 * stores the poll and shows the active icon, deleting sets it to null and shows the off icon.
 * StartStreamEventHandler sends the stored poll only when it is non-null.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.polls.Poll;
import com.belnotra.projector.polls.PollSetupFragment;
import com.zenvatix.android.R;

class PollSaveListener implements PollSetupFragment.IOnSavePollListener {

    final PreviewFragment fragment;

    PollSaveListener(PreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void deletePoll() {
        fragment.poll = null;
        fragment.ivCreatePoll.setImageResource(R.drawable.ic_poll_off);
    }

    @Override
    public void savePoll(Poll poll) {
        fragment.poll = poll;
        fragment.ivCreatePoll.setImageResource(R.drawable.ic_poll);
    }
}
