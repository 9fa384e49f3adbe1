/*
 * Connects a ReplayFragment to its inflated layout: bind stores each view in the matching fragment
 * field and attaches click listeners, and unbind clears the fields again. Every lookup uses
 * findRequiredView followed by castView, so a layout lacking an id, or holding a view of a
 * different type, stops binding with an error that quotes the description string. Five views get
 * listener objects, each built from this binder and the target: ivOrientationLock, likeView,
 * ivShare, ivOpenPoll and ivClosePoll. The fragment calls the binding through ButterKnife.bind in
 * onCreateView, so it runs only after fragment_replay has been inflated.
 */
package com.belnotra.projector.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belnotra.projector.polls.views.PollPreview;
import com.belnotra.projector.polls.views.PollResultsView;
import com.belnotra.projector.polls.views.PollVariantButtonView;
import com.zenvatix.android.R;

import github.chenupt.dragtoplayout.DragTopLayout;

import it.moondroid.seekbarhint.library.SeekBarHint;

public class ReplayFragment$$ViewBinder<T extends ReplayFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs top to bottom on one reused local view, so each cast and listener applies to the view
   * found just before it. The source is the inflated root passed in by ButterKnife, and the order
   * of lookups carries no meaning beyond that.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description text names the fragment field, which differs from the id here
    // (tvPeersCounter for tvWatchCounter), so an error message points at the field rather than the
    // layout id.
    view = finder.findRequiredView(source, R.id.tvWatchCounter, "field 'tvPeersCounter'");
    target.tvPeersCounter = finder.<TextView>castView(view, R.id.tvWatchCounter, "field 'tvPeersCounter'");
    view = finder.findRequiredView(source, R.id.tvLikeCounter, "field 'tvLikeCounter'");
    target.tvLikeCounter = finder.<TextView>castView(view, R.id.tvLikeCounter, "field 'tvLikeCounter'");
    view = finder.findRequiredView(source, R.id.rvChat, "field 'rvChat'");
    target.rvChat = finder.<RecyclerView>castView(view, R.id.rvChat, "field 'rvChat'");
    view = finder.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime'");
    target.tvStartTime = finder.<TextView>castView(view, R.id.tvStartTime, "field 'tvStartTime'");
    view = finder.findRequiredView(source, R.id.tvEndTime, "field 'tvEndTime'");
    target.tvEndTime = finder.<TextView>castView(view, R.id.tvEndTime, "field 'tvEndTime'");
    view = finder.findRequiredView(source, R.id.sbSlider, "field 'sbSlider'");
    target.sbSlider = finder.<SeekBarHint>castView(view, R.id.sbSlider, "field 'sbSlider'");
    // The description names both a field and a method because this view feeds a field and also
    // gets a click listener below; it is the text reported if the view is absent.
    view = finder.findRequiredView(source, R.id.ivOrientationLock, "field 'ivScreenLock' and method 'lockOrientation'");
    target.ivScreenLock = finder.<ImageView>castView(view, R.id.ivOrientationLock, "field 'ivScreenLock'");
    // The listener is attached to the found view itself, not the cast field, and it holds a
    // reference to the target fragment.
    view.setOnClickListener(new LockOrientationClickListener(this, target));
    view = finder.findRequiredView(source, R.id.likeView, "field 'likeView' and method 'onLikeViewClick'");
    // likeView is typed as a plain View in the fragment, so no cast is needed and the found view
    // is stored directly.
    target.likeView = view;
    view.setOnClickListener(new LikeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tvLocation, "field 'tvLocation'");
    target.tvLocation = finder.<TextView>castView(view, R.id.tvLocation, "field 'tvLocation'");
    view = finder.findRequiredView(source, R.id.tvStreamName, "field 'tvStreamName'");
    target.tvStreamName = finder.<TextView>castView(view, R.id.tvStreamName, "field 'tvStreamName'");
    view = finder.findRequiredView(source, R.id.tvUserName, "field 'tvUserName'");
    target.tvUserName = finder.<TextView>castView(view, R.id.tvUserName, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'");
    target.ivAvatar = finder.<ImageView>castView(view, R.id.ivAvatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.tvCloseChat, "field 'tvCloseChat'");
    target.tvCloseChat = finder.<TextView>castView(view, R.id.tvCloseChat, "field 'tvCloseChat'");
    view = finder.findRequiredView(source, R.id.tvShare, "field 'tvShare'");
    target.tvShare = finder.<TextView>castView(view, R.id.tvShare, "field 'tvShare'");
    view = finder.findRequiredView(source, R.id.rvPeers, "field 'rvPeers'");
    target.rvPeers = finder.<RecyclerView>castView(view, R.id.rvPeers, "field 'rvPeers'");
    view = finder.findRequiredView(source, R.id.tvNoPeers, "field 'tvNoPeers'");
    target.tvNoPeers = finder.<TextView>castView(view, R.id.tvNoPeers, "field 'tvNoPeers'");
    view = finder.findRequiredView(source, R.id.ivComplaint, "field 'ivComplaint'");
    target.ivComplaint = finder.<ImageView>castView(view, R.id.ivComplaint, "field 'ivComplaint'");
    view = finder.findRequiredView(source, R.id.tvComplaint, "field 'tvComplaint'");
    target.tvComplaint = finder.<TextView>castView(view, R.id.tvComplaint, "field 'tvComplaint'");
    view = finder.findRequiredView(source, R.id.ivCloseChat, "field 'ivCloseChat'");
    target.ivCloseChat = finder.<ImageView>castView(view, R.id.ivCloseChat, "field 'ivCloseChat'");
    view = finder.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'onShareBtnClick'");
    target.ivShare = finder.<ImageView>castView(view, R.id.ivShare, "field 'ivShare'");
    view.setOnClickListener(new ShareButtonClickListener(this, target));
    view = finder.findRequiredView(source, R.id.drag, "field 'panel'");
    target.panel = finder.<DragTopLayout>castView(view, R.id.drag, "field 'panel'");
    view = finder.findRequiredView(source, R.id.llTotalViewers, "field 'llTotalViewers'");
    target.llTotalViewers = finder.<LinearLayout>castView(view, R.id.llTotalViewers, "field 'llTotalViewers'");
    view = finder.findRequiredView(source, R.id.tvTotalCounter, "field 'tvTotalCounter'");
    target.tvTotalCounter = finder.<TextView>castView(view, R.id.tvTotalCounter, "field 'tvTotalCounter'");
    view = finder.findRequiredView(source, R.id.tvPollQuestion, "field 'tvPollQuestion'");
    target.tvPollQuestion = finder.<TextView>castView(view, R.id.tvPollQuestion, "field 'tvPollQuestion'");
    view = finder.findRequiredView(source, R.id.pollVariantButtons, "field 'pollVariantButtons'");
    target.pollVariantButtons = finder.<PollVariantButtonView>castView(view, R.id.pollVariantButtons, "field 'pollVariantButtons'");
    view = finder.findRequiredView(source, R.id.pollResultsView, "field 'pollResultsView'");
    target.pollResultsView = finder.<PollResultsView>castView(view, R.id.pollResultsView, "field 'pollResultsView'");
    view = finder.findRequiredView(source, R.id.tvVotesCounter, "field 'tvVotesCounter'");
    target.tvVotesCounter = finder.<TextView>castView(view, R.id.tvVotesCounter, "field 'tvVotesCounter'");
    view = finder.findRequiredView(source, R.id.ivOpenPoll, "field 'ivOpenPoll' and method 'onPollButtonClick'");
    target.ivOpenPoll = finder.<ImageView>castView(view, R.id.ivOpenPoll, "field 'ivOpenPoll'");
    // Same pattern as ivShare: field assigned first, then a listener holding the fragment is
    // attached to the same view.
    view.setOnClickListener(new ReplayPollClickListener(this, target));
    view = finder.findRequiredView(source, R.id.pollPreview, "field 'pollPreview'");
    target.pollPreview = finder.<PollPreview>castView(view, R.id.pollPreview, "field 'pollPreview'");
    view = finder.findRequiredView(source, R.id.rlPoll, "field 'rlPoll'");
    target.rlPoll = finder.<RelativeLayout>castView(view, R.id.rlPoll, "field 'rlPoll'");
    // ivClosePoll has no field in the fragment, so only the click listener is wired, and unbind
    // has no matching line for it.
    view = finder.findRequiredView(source, R.id.ivClosePoll, "method 'onClosePollButtonClick'");
    view.setOnClickListener(new ReplayClosePollClickListener(this, target));
  }

  /**
   * Sets to null every field that bind assigned, so the fragment stops referring to views from a
   * destroyed layout. Listeners attached in bind are not removed here; they stay on the views and
   * go away with them.
   */
  @Override public void unbind(T target) {
    target.tvPeersCounter = null;
    target.tvLikeCounter = null;
    target.rvChat = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.sbSlider = null;
    target.ivScreenLock = null;
    target.likeView = null;
    target.tvLocation = null;
    target.tvStreamName = null;
    target.tvUserName = null;
    target.ivAvatar = null;
    target.tvCloseChat = null;
    target.tvShare = null;
    target.rvPeers = null;
    target.tvNoPeers = null;
    target.ivComplaint = null;
    target.tvComplaint = null;
    target.ivCloseChat = null;
    target.ivShare = null;
    target.panel = null;
    target.llTotalViewers = null;
    target.tvTotalCounter = null;
    target.tvPollQuestion = null;
    target.pollVariantButtons = null;
    target.pollResultsView = null;
    target.tvVotesCounter = null;
    target.ivOpenPoll = null;
    target.pollPreview = null;
    target.rlPoll = null;
  }
}
