/*
 * Connects an OverlayFragment to the views of its inflated layout and later clears those
 * connections. bind looks up each id in source through the ButterKnife finder, casts the result to
 * the field's declared type and stores it, and on seven of the views it also installs a click
 * listener that calls a no-argument method on the target. unbind nulls every field that bind
 * filled, so the fragment stops referring to a layout that is being thrown away. bind has to run
 * before any code that reads these fields, and unbind only after that code is done.
 */
package com.belnotra.projector.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenvatix.android.R;

/**
 * Binder for one fragment type; the type bound lets the same binder serve OverlayFragment and any
 * subclass of it.
 */
public class OverlayFragment$$ViewBinder<T extends OverlayFragment>
implements ButterKnife.ViewBinder<T> {
/**
 * source is the root view or activity holding the layout, and finder knows how to search it.
 * findRequiredView fails with the given description if an id is absent, so a layout missing any of
 * these ids fails here, not at a later null dereference.
 */
@Override public void bind(ButterKnife.Finder finder,
    final T target, Object source) {
  // One local is reused for every lookup; it matters only for the listener steps, which attach to
  // the view most recently found.
  View view;
  view = finder.findRequiredView(source, R.id.rvChat, "field 'rvChat'");
  target.rvChat = finder.castView(view, R.id.rvChat, "field 'rvChat'");
  view = finder.findRequiredView(source, R.id.tvPeersCounter, "field 'tvPeersCounter'");
  target.tvPeersCounter = finder.castView(view, R.id.tvPeersCounter, "field 'tvPeersCounter'");
  view = finder.findRequiredView(source, R.id.tvLikeCounter, "field 'tvLikeCounter'");
  target.tvLikeCounter = finder.castView(view, R.id.tvLikeCounter, "field 'tvLikeCounter'");
  view = finder.findRequiredView(source, R.id.vFlipCamera, "field 'vFlipCamera'");
  // No cast is needed because the target field is declared as a plain View.
  target.vFlipCamera = view;
  // The description names both a field and a method because this single view is stored and also
  // given a click handler, so a missing id reports both uses.
  view = finder.findRequiredView(source, R.id.ivFlash, "field 'ivFlash' and method 'onFlashing'");
  target.ivFlash = finder.castView(view, R.id.ivFlash, "field 'ivFlash'");
  // ButterKnife's debouncing listener ignores a click that arrives before the previous click's
  // debounce has reset, so a fast double tap calls the handler once.
  view.setOnClickListener(
    new DebouncingOnClickListener() {
      // The clicked view is not needed because each handler takes no arguments and always acts on
      // its own target.
      @Override public void doClick(
        View p0
      ) {
        target.onFlashing();
      }
    });
  view = finder.findRequiredView(source, R.id.ivSnapshot, "field 'ivSnapshot' and method 'onSnapshot'");
  target.ivSnapshot = finder.castView(view, R.id.ivSnapshot, "field 'ivSnapshot'");
  view.setOnClickListener(
    new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onSnapshot();
      }
    });
  view = finder.findRequiredView(source, R.id.ivSnapshotAnimation, "field 'ivSnapshotAnimation'");
  target.ivSnapshotAnimation = finder.castView(view, R.id.ivSnapshotAnimation, "field 'ivSnapshotAnimation'");
  view = finder.findRequiredView(source, R.id.ivFilters, "field 'ivFilters' and method 'onFiltersBtnClick'");
  target.ivFilters = finder.castView(view, R.id.ivFilters, "field 'ivFilters'");
  view.setOnClickListener(
    new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onFiltersBtnClick();
      }
    });
  // The field name differs from the layout id, which is why the description names the field and
  // not the id.
  view = finder.findRequiredView(source, R.id.sliding_layout, "field 'filtersPanel'");
  target.filtersPanel = finder.castView(view, R.id.sliding_layout, "field 'filtersPanel'");
  view = finder.findRequiredView(source, R.id.layoutFilters, "field 'layoutFilters'");
  target.layoutFilters = finder.castView(view, R.id.layoutFilters, "field 'layoutFilters'");
  view = finder.findRequiredView(source, R.id.tvLocation, "field 'tvLocation'");
  target.tvLocation = finder.castView(view, R.id.tvLocation, "field 'tvLocation'");
  view = finder.findRequiredView(source, R.id.tvStreamName, "field 'tvStreamName'");
  target.tvStreamName = finder.castView(view, R.id.tvStreamName, "field 'tvStreamName'");
  view = finder.findRequiredView(source, R.id.tvCloseChat, "field 'tvCloseChat'");
  target.tvCloseChat = finder.castView(view, R.id.tvCloseChat, "field 'tvCloseChat'");
  view = finder.findRequiredView(source, R.id.tvShare, "field 'tvShare'");
  target.tvShare = finder.castView(view, R.id.tvShare, "field 'tvShare'");
  view = finder.findRequiredView(source, R.id.rvPeers, "field 'rvPeers'");
  target.rvPeers = finder.castView(view, R.id.rvPeers, "field 'rvPeers'");
  view = finder.findRequiredView(source, R.id.tvNoPeers, "field 'tvNoPeers'");
  target.tvNoPeers = finder.castView(view, R.id.tvNoPeers, "field 'tvNoPeers'");
  view = finder.findRequiredView(source, R.id.ivCloseChat, "field 'ivCloseChat'");
  target.ivCloseChat = finder.castView(view, R.id.ivCloseChat, "field 'ivCloseChat'");
  view = finder.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'onShareBtnClick'");
  target.ivShare = finder.castView(view, R.id.ivShare, "field 'ivShare'");
  view.setOnClickListener(
    new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onShareBtnClick();
      }
    });
  view = finder.findRequiredView(source, R.id.btnStop, "field 'btnStop' and method 'stopStream'");
  target.btnStop = finder.castView(view, R.id.btnStop, "field 'btnStop'");
  view.setOnClickListener(
    new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.stopStream();
      }
    });
  // The field panel is bound to the id drag; the fragment also uses this id as the anchor view for
  // its complaint notification.
  view = finder.findRequiredView(source, R.id.drag, "field 'panel'");
  target.panel = finder.castView(view, R.id.drag, "field 'panel'");
  view = finder.findRequiredView(source, R.id.llTotalViewers, "field 'llTotalViewers'");
  target.llTotalViewers = finder.castView(view, R.id.llTotalViewers, "field 'llTotalViewers'");
  view = finder.findRequiredView(source, R.id.tvTotalCounter, "field 'tvTotalCounter'");
  target.tvTotalCounter = finder.castView(view, R.id.tvTotalCounter, "field 'tvTotalCounter'");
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
  view.setOnClickListener(
    new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onPollButtonClick();
      }
    });
  view = finder.findRequiredView(source, R.id.pollPreview, "field 'pollPreview'");
  target.pollPreview = finder.castView(view, R.id.pollPreview, "field 'pollPreview'");
  view = finder.findRequiredView(source, R.id.rlPoll, "field 'rlPoll'");
  target.rlPoll = finder.castView(view, R.id.rlPoll, "field 'rlPoll'");
  // Only a click handler is bound here and no field is set, so unbind has nothing to clear for
  // this view.
  view = finder.findRequiredView(source, R.id.ivClosePoll, "method 'onClosePollButtonClick'");
  view.setOnClickListener(
    new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClosePollButtonClick();
      }
    });
}

/**
 * Clears the same 29 fields that bind set. It does not remove the click listeners, which stay on
 * the detached views and still refer to the target.
 */
@Override public void unbind(T target) {
  target.rvChat = null;
  target.tvPeersCounter = null;
  target.tvLikeCounter = null;
  target.vFlipCamera = null;
  target.ivFlash = null;
  target.ivSnapshot = null;
  target.ivSnapshotAnimation = null;
  target.ivFilters = null;
  target.filtersPanel = null;
  target.layoutFilters = null;
  target.tvLocation = null;
  target.tvStreamName = null;
  target.tvCloseChat = null;
  target.tvShare = null;
  target.rvPeers = null;
  target.tvNoPeers = null;
  target.ivCloseChat = null;
  target.ivShare = null;
  target.btnStop = null;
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
