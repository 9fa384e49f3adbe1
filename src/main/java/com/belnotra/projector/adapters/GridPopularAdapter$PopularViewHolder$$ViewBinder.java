/*
 * Copies the ten views of a popular-stream card into a PopularViewHolder's fields, and clears them
 * again. ButterKnife.bind in the holder's constructor calls bind with the card's root view as
 * source. unbind nulls the same ten fields, so the holder no longer keeps those views.
 */
package com.belnotra.projector.adapters;

import android.view.View;

import com.zenvatix.android.R;

// ButterKnife finds this binder by the holder's class name plus "$$ViewBinder"
public class GridPopularAdapter$PopularViewHolder$$ViewBinder<T extends com.belnotra.projector.adapters.GridPopularAdapter.PopularViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each id is first looked up under source and then cast to the type of its target field. The
   * quoted text names the field in the error raised when the id is missing or the view has the
   * wrong type.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivStreamPreview, "field 'ivStreamPreview'");
    target.ivStreamPreview = finder.castView(view, R.id.ivStreamPreview, "field 'ivStreamPreview'");
    view = finder.findRequiredView(source, R.id.ivPreviewColor, "field 'ivPreviewColor'");
    target.ivPreviewColor = finder.castView(view, R.id.ivPreviewColor, "field 'ivPreviewColor'");
    view = finder.findRequiredView(source, R.id.ivAnimation, "field 'ivAnimation'");
    target.ivAnimation = finder.castView(view, R.id.ivAnimation, "field 'ivAnimation'");
    view = finder.findRequiredView(source, R.id.tvStreamName, "field 'tvStreamName'");
    target.tvStreamName = finder.castView(view, R.id.tvStreamName, "field 'tvStreamName'");
    view = finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, R.id.ivAvatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.ivPoll, "field 'ivPoll'");
    target.ivPoll = finder.castView(view, R.id.ivPoll, "field 'ivPoll'");
    view = finder.findRequiredView(source, R.id.tvPeers, "field 'tvPeers'");
    target.tvPeers = finder.castView(view, R.id.tvPeers, "field 'tvPeers'");
    view = finder.findRequiredView(source, R.id.tvLocation, "field 'tvLocation'");
    target.tvLocation = finder.castView(view, R.id.tvLocation, "field 'tvLocation'");
    view = finder.findRequiredView(source, R.id.tvUserName, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tvUserName, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.card, "field 'card'");
    target.card = finder.castView(view, R.id.card, "field 'card'");
  }

  /**
   * Must list the same fields as bind; a field left out here keeps its view after unbinding.
   */
  @Override public void unbind(T target) {
    target.ivStreamPreview = null;
    target.ivPreviewColor = null;
    target.ivAnimation = null;
    target.tvStreamName = null;
    target.ivAvatar = null;
    target.ivPoll = null;
    target.tvPeers = null;
    target.tvLocation = null;
    target.tvUserName = null;
    target.card = null;
  }
}
