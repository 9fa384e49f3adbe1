/*
 * Fills the overlay fragment's view fields from an inflated layout and wires the click handlers
 * for its buttons. bind resolves each required view in source by resource id, casts it to the
 * field's declared type and stores it on the target. Five buttons get a listener object that holds
 * both this binder and the target, so clicks reach the fragment's handlers. unbind clears the same
 * fields afterwards. It must run after the layout exists, because every lookup is required and
 * none may be absent.
 */
package com.belnotra.projector.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zenvatix.android.R;

public class OverlayWatchFragment$$ViewBinder<T extends com.belnotra.projector.fragments.OverlayWatchFragment> implements ViewBinder<T> {
  /**
   * Each lookup follows the same pattern: findRequiredView, then castView into the matching field.
   * The shared local view is reused on each step, so a listener installed after a cast always goes
   * on the view found just above it.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The quoted description is the text ButterKnife puts in its error when the id is missing or
    // the cast fails. It names the field, or the field and method, that could not be bound.
    view = finder.findRequiredView(source, R.id.rvChat, "field 'rvChat'");
    target.rvChat = finder.castView(view, R.id.rvChat, "field 'rvChat'");
    // The layout id and the field name differ here: etChatActive fills the field etChat. The
    // description uses the field name so that errors point at the Java side.
    view = finder.findRequiredView(source, R.id.etChatActive, "field 'etChat'");
    target.etChat = finder.castView(view, R.id.etChatActive, "field 'etChat'");
    view = finder.findRequiredView(source, R.id.llChatOpened, "field 'llChatOpened'");
    target.llChatOpened = finder.castView(view, R.id.llChatOpened, "field 'llChatOpened'");
    view = finder.findRequiredView(source, R.id.llChatInactive, "field 'llChatInactive'");
    target.llChatInactive = finder.castView(view, R.id.llChatInactive, "field 'llChatInactive'");
    view = finder.findRequiredView(source, R.id.llChatControls, "field 'llChatControls'");
    target.llChatControls = finder.castView(view, R.id.llChatControls, "field 'llChatControls'");
    view = finder.findRequiredView(source, R.id.llViewersAndLiked, "field 'llViewersAndLiked'");
    target.llViewersAndLiked = finder.castView(view, R.id.llViewersAndLiked, "field 'llViewersAndLiked'");
    // vFlipCamera is declared as a plain View, so it is assigned directly without castView.
    view = finder.findRequiredView(source, R.id.vFlipCamera, "field 'vFlipCamera'");
    target.vFlipCamera = view;
    // The id tvWatchCounter fills the field tvPeersCounter. Renaming either side means changing
    // both the id argument and the field reference on this pair of lines.
    view = finder.findRequiredView(source, R.id.tvWatchCounter, "field 'tvPeersCounter'");
    target.tvPeersCounter = finder.castView(view, R.id.tvWatchCounter, "field 'tvPeersCounter'");
    // Because the description names the method sendMessage, this view has both a field and a click
    // binding. The listener is attached to the same view that was just stored in ivSend.
    view = finder.findRequiredView(source, R.id.ivSend, "field 'ivSend' and method 'sendMessage'");
    target.ivSend = finder.castView(view, R.id.ivSend, "field 'ivSend'");
    view.setOnClickListener(new SendMessageClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ivCloseChat, "field 'ivCloseChat'");
    target.ivCloseChat = finder.castView(view, R.id.ivCloseChat, "field 'ivCloseChat'");
    view = finder.findRequiredView(source, R.id.ivBCAvatar, "field 'ivBCAvatar'");
    target.ivBCAvatar = finder.castView(view, R.id.ivBCAvatar, "field 'ivBCAvatar'");
    view = finder.findRequiredView(source, R.id.llBadConnection, "field 'llBadConnection'");
    target.llBadConnection = finder.castView(view, R.id.llBadConnection, "field 'llBadConnection'");
    view = finder.findRequiredView(source, R.id.rippleBadConnection, "field 'rippleBadConnection'");
    target.rippleBadConnection = finder.castView(view, R.id.rippleBadConnection, "field 'rippleBadConnection'");
    view = finder.findRequiredView(source, R.id.tvLocation, "field 'tvLocation'");
    target.tvLocation = finder.castView(view, R.id.tvLocation, "field 'tvLocation'");
    view = finder.findRequiredView(source, R.id.tvStreamName, "field 'tvStreamName'");
    target.tvStreamName = finder.castView(view, R.id.tvStreamName, "field 'tvStreamName'");
    view = finder.findRequiredView(source, R.id.tvUserName, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tvUserName, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, R.id.ivAvatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.tvCloseChat, "field 'tvCloseChat'");
    target.tvCloseChat = finder.castView(view, R.id.tvCloseChat, "field 'tvCloseChat'");
    view = finder.findRequiredView(source, R.id.tvShare, "field 'tvShare'");
    target.tvShare = finder.castView(view, R.id.tvShare, "field 'tvShare'");
    view = finder.findRequiredView(source, R.id.rvPeers, "field 'rvPeers'");
    target.rvPeers = finder.castView(view, R.id.rvPeers, "field 'rvPeers'");
    view = finder.findRequiredView(source, R.id.tvNoPeers, "field 'tvNoPeers'");
    target.tvNoPeers = finder.castView(view, R.id.tvNoPeers, "field 'tvNoPeers'");
    view = finder.findRequiredView(source, R.id.ivComplaint, "field 'ivComplaint'");
    target.ivComplaint = finder.castView(view, R.id.ivComplaint, "field 'ivComplaint'");
    view = finder.findRequiredView(source, R.id.ivCloseChatControls, "field 'ivCloseChatControls' and method 'closeChatControls'");
    target.ivCloseChatControls = finder.castView(view, R.id.ivCloseChatControls, "field 'ivCloseChatControls'");
    view.setOnClickListener(new CloseChatClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'onShareBtnClick'");
    target.ivShare = finder.castView(view, R.id.ivShare, "field 'ivShare'");
    view.setOnClickListener(new WatchShareClickListener(this, target));
    // The layout id drag binds to the field panel, which the fragment treats as a DragTopLayout.
    view = finder.findRequiredView(source, R.id.drag, "field 'panel'");
    target.panel = finder.castView(view, R.id.drag, "field 'panel'");
    view = finder.findRequiredView(source, R.id.tvPollQuestion, "field 'tvPollQuestion'");
    target.tvPollQuestion = finder.castView(view, R.id.tvPollQuestion, "field 'tvPollQuestion'");
    view = finder.findRequiredView(source, R.id.pollVariantButtons, "field 'pollVariantButtons'");
    target.pollVariantButtons = finder.castView(view, R.id.pollVariantButtons, "field 'pollVariantButtons'");
    view = finder.findRequiredView(source, R.id.pollResultsView, "field 'pollResultsView'");
    target.pollResultsView = finder.castView(view, R.id.pollResultsView, "field 'pollResultsView'");
    view = finder.findRequiredView(source, R.id.tvVotesCounter, "field 'tvVotesCounter'");
    target.tvVotesCounter = finder.castView(view, R.id.tvVotesCounter, "field 'tvVotesCounter'");
    view = finder.findRequiredView(source, R.id.ivOpenPoll, "field 'ivOpenPoll' and method 'onPollButtonClick'");
    target.ivOpenPoll = finder.castView(view, R.id.ivOpenPoll, "field 'ivOpenPoll'");
    view.setOnClickListener(new WatchPollClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ivPollAnim, "field 'ivPollAnim'");
    target.ivPollAnim = finder.castView(view, R.id.ivPollAnim, "field 'ivPollAnim'");
    view = finder.findRequiredView(source, R.id.pollPreview, "field 'pollPreview'");
    target.pollPreview = finder.castView(view, R.id.pollPreview, "field 'pollPreview'");
    view = finder.findRequiredView(source, R.id.rlPoll, "field 'rlPoll'");
    target.rlPoll = finder.castView(view, R.id.rlPoll, "field 'rlPoll'");
    // ivClosePoll is bound only for its click handler. No field is stored, so unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.ivClosePoll, "method 'onClosePollButtonClick'");
    view.setOnClickListener(new WatchClosePollClickListener(this, target));
  }

  /**
   * Nulls every field set in bind so the target stops referencing the old view tree. Click
   * listeners attached during bind are left on the views themselves.
   */
  @Override public void unbind(T target) {
    target.rvChat = null;
    target.etChat = null;
    target.llChatOpened = null;
    target.llChatInactive = null;
    target.llChatControls = null;
    target.llViewersAndLiked = null;
    target.vFlipCamera = null;
    target.tvPeersCounter = null;
    target.ivSend = null;
    target.ivCloseChat = null;
    target.ivBCAvatar = null;
    target.llBadConnection = null;
    target.rippleBadConnection = null;
    target.tvLocation = null;
    target.tvStreamName = null;
    target.tvUserName = null;
    target.ivAvatar = null;
    target.tvCloseChat = null;
    target.tvShare = null;
    target.rvPeers = null;
    target.tvNoPeers = null;
    target.ivComplaint = null;
    target.ivCloseChatControls = null;
    target.ivShare = null;
    target.panel = null;
    target.tvPollQuestion = null;
    target.pollVariantButtons = null;
    target.pollResultsView = null;
    target.tvVotesCounter = null;
    target.ivOpenPoll = null;
    target.ivPollAnim = null;
    target.pollPreview = null;
    target.rlPoll = null;
  }
}
