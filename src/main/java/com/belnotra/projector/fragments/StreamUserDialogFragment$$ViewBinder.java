/*
 * Binds the stream user dialog's fifteen view fields from a layout source and clears them again.
 * bind looks up each id with findRequiredView, whose description string names the field in the
 * failure message when an id is absent, and then casts the view to the field's type. unbind sets
 * every field back to null so the fragment holds no views after its layout is gone.
 */
package com.belnotra.projector.fragments;

import android.view.View;

import com.zenvatix.android.R;

public class StreamUserDialogFragment$$ViewBinder<T extends com.belnotra.projector.fragments.StreamUserDialogFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so one missing id stops binding at that point, and the fields after
   * it stay unset.
   */
  @Override public void bind(butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, R.id.ivAvatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.lvDialog, "field 'lvDialog'");
    target.lvDialog = finder.castView(view, R.id.lvDialog, "field 'lvDialog'");
    view = finder.findRequiredView(source, R.id.tvFullName, "field 'tvFullName'");
    target.tvFullName = finder.castView(view, R.id.tvFullName, "field 'tvFullName'");
    view = finder.findRequiredView(source, R.id.tvAllLike, "field 'tvAllLike'");
    target.tvAllLike = finder.castView(view, R.id.tvAllLike, "field 'tvAllLike'");
    view = finder.findRequiredView(source, R.id.btnFollow, "field 'btnFollow'");
    target.btnFollow = finder.castView(view, R.id.btnFollow, "field 'btnFollow'");
    view = finder.findRequiredView(source, R.id.ibDialogClose, "field 'ibDialogClose'");
    target.ibDialogClose = finder.castView(view, R.id.ibDialogClose, "field 'ibDialogClose'");
    view = finder.findRequiredView(source, R.id.btnShare, "field 'btnShare'");
    target.btnShare = finder.castView(view, R.id.btnShare, "field 'btnShare'");
    view = finder.findRequiredView(source, R.id.btnHideChat, "field 'btnHideChat'");
    target.btnHideChat = finder.castView(view, R.id.btnHideChat, "field 'btnHideChat'");
    view = finder.findRequiredView(source, R.id.btnViewers, "field 'btnViewers'");
    target.btnViewers = finder.castView(view, R.id.btnViewers, "field 'btnViewers'");
    view = finder.findRequiredView(source, R.id.btnLiked, "field 'btnLiked'");
    target.btnLiked = finder.castView(view, R.id.btnLiked, "field 'btnLiked'");
    // vViewers and vLiked are declared as plain View, so the found view is stored without
    // castView.
    view = finder.findRequiredView(source, R.id.vViewers, "field 'vViewers'");
    target.vViewers = view;
    view = finder.findRequiredView(source, R.id.vLiked, "field 'vLiked'");
    target.vLiked = view;
    view = finder.findRequiredView(source, R.id.tvStreamTitle, "field 'tvStreamTitle'");
    target.tvStreamTitle = finder.castView(view, R.id.tvStreamTitle, "field 'tvStreamTitle'");
    view = finder.findRequiredView(source, R.id.tvCity, "field 'tvCity'");
    target.tvCity = finder.castView(view, R.id.tvCity, "field 'tvCity'");
    view = finder.findRequiredView(source, R.id.btnReport, "field 'btnReport'");
    target.btnReport = finder.castView(view, R.id.btnReport, "field 'btnReport'");
  }

  /**
   * Nulls exactly the fields set in bind, so the two lists of fields must stay in step when one is
   * added or removed.
   */
  @Override public void unbind(T target) {
    target.ivAvatar = null;
    target.lvDialog = null;
    target.tvFullName = null;
    target.tvAllLike = null;
    target.btnFollow = null;
    target.ibDialogClose = null;
    target.btnShare = null;
    target.btnHideChat = null;
    target.btnViewers = null;
    target.btnLiked = null;
    target.vViewers = null;
    target.vLiked = null;
    target.tvStreamTitle = null;
    target.tvCity = null;
    target.btnReport = null;
  }
}
