/*
 * Fills PollSetupFragment's view fields from a layout root. Each id is looked up in source, cast
 * to the field's type and stored on target. The save and delete buttons also get click listeners
 * that call the fragment's handlers. bind must run before the fragment touches these fields;
 * unbind clears them again.
 */
package com.belnotra.projector.polls;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zenvatix.android.R;

/**
 * Binds the views that PollSetupFragment marks with @Bind and its @OnClick handlers.
 */
public class PollSetupFragment$$ViewBinder<T extends com.belnotra.projector.polls.PollSetupFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // A missing id fails at once, and the quoted text names the field in the error message.
    view = finder.findRequiredView(source, R.id.etPoll, "field 'etPoll'");
    target.etPoll = finder.castView(view, R.id.etPoll, "field 'etPoll'");
    view = finder.findRequiredView(source, R.id.etVariantOne, "field 'etVariantOne'");
    target.etVariantOne = finder.castView(view, R.id.etVariantOne, "field 'etVariantOne'");
    view = finder.findRequiredView(source, R.id.etVariantTwo, "field 'etVariantTwo'");
    target.etVariantTwo = finder.castView(view, R.id.etVariantTwo, "field 'etVariantTwo'");
    view = finder.findRequiredView(source, R.id.etVariantThree, "field 'etVariantThree'");
    target.etVariantThree = finder.castView(view, R.id.etVariantThree, "field 'etVariantThree'");
    view = finder.findRequiredView(source, R.id.btnSavePoll, "field 'btnSavePoll' and method 'onSaveBtnClick'");
    target.btnSavePoll = finder.castView(view, R.id.btnSavePoll, "field 'btnSavePoll'");
    // Debouncing drops a second click until the main looper runs the listener's re-enable post.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSaveBtnClick();
      }
    });
    // Delete follows the same pattern: the field, then a debounced call to onDeleteBtnClick.
    view = finder.findRequiredView(source, R.id.btnDeletePoll, "field 'btnDeletePoll' and method 'onDeleteBtnClick'");
    target.btnDeletePoll = finder.castView(view, R.id.btnDeletePoll, "field 'btnDeletePoll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onDeleteBtnClick();
      }
    });
    // The container and the three counters are plain field bindings with no listeners.
    view = finder.findRequiredView(source, R.id.rlPollVariants, "field 'rlPollVariants'");
    target.rlPollVariants = finder.castView(view, R.id.rlPollVariants, "field 'rlPollVariants'");
    view = finder.findRequiredView(source, R.id.tvCounterOne, "field 'tvCounterOne'");
    target.tvCounterOne = finder.castView(view, R.id.tvCounterOne, "field 'tvCounterOne'");
    view = finder.findRequiredView(source, R.id.tvCounterTwo, "field 'tvCounterTwo'");
    target.tvCounterTwo = finder.castView(view, R.id.tvCounterTwo, "field 'tvCounterTwo'");
    view = finder.findRequiredView(source, R.id.tvCounterThree, "field 'tvCounterThree'");
    target.tvCounterThree = finder.castView(view, R.id.tvCounterThree, "field 'tvCounterThree'");
  }

  /**
   * Only the fields are nulled; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.etPoll = null;
    target.etVariantOne = null;
    target.etVariantTwo = null;
    target.etVariantThree = null;
    target.btnSavePoll = null;
    target.btnDeletePoll = null;
    target.rlPollVariants = null;
    target.tvCounterOne = null;
    target.tvCounterTwo = null;
    target.tvCounterThree = null;
  }
}
