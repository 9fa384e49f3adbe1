/*
 * Runnable that fills the replay fragment's poll views from its poll object and shows the finished
 * poll's results.
 */
package com.belnotra.projector.fragments;

import android.view.View;

import com.zenvatix.android.R;

class PollShowTask
    implements Runnable
{

  final ReplayFragment fragment;

  PollShowTask(ReplayFragment replayFragment)
  {
    fragment = replayFragment;
  }

  @Override
  public void run()
  {
    fragment.ivOpenPoll.setVisibility(View.VISIBLE);
    fragment.tvPollQuestion.setText(fragment.poll.getQuestion());
    fragment.pollVariantButtons.setVariants(fragment.poll.getVariants());
    // The text is the finished label, a space, then the plural_poll_results quantity string for
    // the total. For example, a total of 3 selects the form for 3 and puts 3 into it.
    fragment.tvVotesCounter.setText(fragment.getString(R.string.poll_finished) + " " + fragment.getActivity().getResources()
        .getQuantityString(R.plurals.plural_poll_results, fragment.poll.getTotalVotesCount(), fragment.poll.getTotalVotesCount()));
    fragment.setPollResultsVisible(true);
    fragment.showPollResults(fragment.poll.getVariants());
    // A positive getHasVoted value is passed on as the user's vote mark. A value of 0 or less
    // leaves no mark.
    if(fragment.poll.getHasVoted() > 0)
      fragment.pollResultsView.setUserVotedMark(fragment.poll.getHasVoted());
  }
}
