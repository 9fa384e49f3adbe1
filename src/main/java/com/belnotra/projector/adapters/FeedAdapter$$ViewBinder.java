/*
 * Fills the eight row-view fields of a FeedAdapter from the view passed as source, and nulls them
 * in unbind. The target is the adapter itself, not a per-row holder. Each bind therefore
 * overwrites the fields with the views of the row being built, and the adapter only refers to the
 * most recently bound row. Each lookup goes through findRequiredView, which throws and names the
 * field when an id is missing from the layout. castView then turns the View into the field's
 * declared ImageView or TextView type.
 */
package com.belnotra.projector.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zenvatix.android.R;

public class FeedAdapter$$ViewBinder<T extends com.belnotra.projector.adapters.FeedAdapter> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivStreamPreview, "field 'ivStreamPreview'");
    target.ivStreamPreview = finder.castView(view, R.id.ivStreamPreview, "field 'ivStreamPreview'");
    view = finder.findRequiredView(source, R.id.ivUserAvatar, "field 'ivUserAvatar'");
    target.ivUserAvatar = finder.castView(view, R.id.ivUserAvatar, "field 'ivUserAvatar'");
    view = finder.findRequiredView(source, R.id.tvStreamName, "field 'tvStreamName'");
    target.tvStreamName = finder.castView(view, R.id.tvStreamName, "field 'tvStreamName'");
    view = finder.findRequiredView(source, R.id.tvFollowers, "field 'tvFollowers'");
    target.tvFollowers = finder.castView(view, R.id.tvFollowers, "field 'tvFollowers'");
    view = finder.findRequiredView(source, R.id.tvLikeStream, "field 'tvLikeStream'");
    target.tvLikeStream = finder.castView(view, R.id.tvLikeStream, "field 'tvLikeStream'");
    view = finder.findRequiredView(source, R.id.tvUserName, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tvUserName, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.ivStatus, "field 'ivStatus'");
    target.ivStatus = finder.castView(view, R.id.ivStatus, "field 'ivStatus'");
    view = finder.findRequiredView(source, R.id.tvStreamTime, "field 'tvStreamTime'");
    target.tvStreamTime = finder.castView(view, R.id.tvStreamTime, "field 'tvStreamTime'");
  }

  /**
   * Clears all eight fields, so the adapter holds no row views until the next bind.
   */
  @Override public void unbind(T target) {
    target.ivStreamPreview = null;
    target.ivUserAvatar = null;
    target.tvStreamName = null;
    target.tvFollowers = null;
    target.tvLikeStream = null;
    target.tvUserName = null;
    target.ivStatus = null;
    target.tvStreamTime = null;
  }
}
