/*
 * Fills a UserViewHolder's seven view fields from a top-user card and nulls them on unbind;
 * ButterKnife.bind in the holder's constructor drives it with the card's root view.
 */
package com.belnotra.projector.adapters;

import android.view.View;

import com.zenvatix.android.R;

// ButterKnife finds this binder by the holder's class name plus "$$ViewBinder"
public class GridUsersAdapter$UserViewHolder$$ViewBinder<T extends com.belnotra.projector.adapters.GridUsersAdapter.UserViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each field is looked up and then cast. If an id is absent from the inflated layout, or its
   * view does not match the field's type, binding fails with the quoted field name.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivStreamPreview, "field 'ivStreamPreview'");
    target.ivStreamPreview = finder.castView(view, R.id.ivStreamPreview, "field 'ivStreamPreview'");
    view = finder.findRequiredView(source, R.id.ivFollow, "field 'ivFollow'");
    target.ivFollow = finder.castView(view, R.id.ivFollow, "field 'ivFollow'");
    view = finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, R.id.ivAvatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.tvPeers, "field 'tvPeers'");
    target.tvPeers = finder.castView(view, R.id.tvPeers, "field 'tvPeers'");
    view = finder.findRequiredView(source, R.id.tvUserName, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tvUserName, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tvStatus, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tvStatus, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.card, "field 'card'");
    target.card = finder.castView(view, R.id.card, "field 'card'");
  }

  /**
   * Clears exactly the seven fields bind sets, so the holder lets go of every view it was given.
   */
  @Override public void unbind(T target) {
    target.ivStreamPreview = null;
    target.ivFollow = null;
    target.ivAvatar = null;
    target.tvPeers = null;
    target.tvUserName = null;
    target.tvStatus = null;
    target.card = null;
  }
}
