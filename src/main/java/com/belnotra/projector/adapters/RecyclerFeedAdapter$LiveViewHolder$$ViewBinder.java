/*
 * Assigns LiveViewHolder's eight view fields from a row view, and clears them again. bind looks up
 * each id through the ButterKnife Finder and casts the view to the field's type. The Finder fails
 * with the quoted field name when a view is missing or has the wrong type. unbind nulls the same
 * fields so the holder drops its view references.
 */
package com.belnotra.projector.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zenvatix.android.R;

/**
 * Binds the views that LiveViewHolder marks with @Bind.
 */
public class RecyclerFeedAdapter$LiveViewHolder$$ViewBinder<T extends com.belnotra.projector.adapters.RecyclerFeedAdapter.LiveViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for every lookup.
    View view;
    // The quoted text names the field in the error raised when ivStreamPreview is missing from the
    // layout.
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
    view = finder.findRequiredView(source, R.id.tvLocation, "field 'tvLocation'");
    target.tvLocation = finder.castView(view, R.id.tvLocation, "field 'tvLocation'");
    // The holder's declared field type decides the cast; a view of another type in the layout
    // makes castView fail.
    view = finder.findRequiredView(source, R.id.ivAnimation, "field 'ivAnimation'");
    target.ivAnimation = finder.castView(view, R.id.ivAnimation, "field 'ivAnimation'");
  }

  /**
   * Must null exactly the fields that bind set; a field added to bind but left out here would stay
   * referenced after unbind.
   */
  @Override public void unbind(T target) {
    target.ivStreamPreview = null;
    target.ivUserAvatar = null;
    target.tvStreamName = null;
    target.tvFollowers = null;
    target.tvLikeStream = null;
    target.tvUserName = null;
    target.tvLocation = null;
    target.ivAnimation = null;
  }
}
