/*
 * Binds StreamViewHolder's six views from the stream row by resource id, and clears them on
 * unbind.
 */
package com.belnotra.projector.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.zenvatix.android.R;

public class UserStreamsAdapter$StreamViewHolder$$ViewBinder<T extends UserStreamsAdapter.StreamViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView fails with the quoted field description when the row lacks that id, so
   * the layout must contain all six ids. castView then casts each found view to its field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivStreamPreview, "field 'ivStreamPreview'");
    target.ivStreamPreview = finder.castView(view, R.id.ivStreamPreview, "field 'ivStreamPreview'");
    view = finder.findRequiredView(source, R.id.tvStreamTitle, "field 'tvStreamTitle'");
    target.tvStreamTitle = finder.castView(view, R.id.tvStreamTitle, "field 'tvStreamTitle'");
    view = finder.findRequiredView(source, R.id.tvLocation, "field 'tvLocation'");
    target.tvLocation = finder.castView(view, R.id.tvLocation, "field 'tvLocation'");
    view = finder.findRequiredView(source, R.id.ivLocation, "field 'ivLocation'");
    target.ivLocation = finder.castView(view, R.id.ivLocation, "field 'ivLocation'");
    view = finder.findRequiredView(source, R.id.tvPeers, "field 'tvPeers'");
    target.tvPeers = finder.castView(view, R.id.tvPeers, "field 'tvPeers'");
    view = finder.findRequiredView(source, R.id.tvTimeAgo, "field 'tvTimeAgo'");
    target.tvTimeAgo = finder.castView(view, R.id.tvTimeAgo, "field 'tvTimeAgo'");
  }

  /**
   * Nulling the fields releases the holder's references to the unbound row's views.
   */
  @Override public void unbind(T target) {
    target.ivStreamPreview = null;
    target.tvStreamTitle = null;
    target.tvLocation = null;
    target.ivLocation = null;
    target.tvPeers = null;
    target.tvTimeAgo = null;
  }
}
