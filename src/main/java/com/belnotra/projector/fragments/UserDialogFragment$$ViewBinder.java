/*
 * Connects the seven avatar, name, follow, block and message views of a UserDialogFragment from
 * its layout in bind and nulls them again in unbind.
 */
package com.belnotra.projector.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zenvatix.android.R;

public class UserDialogFragment$$ViewBinder<T extends com.belnotra.projector.fragments.UserDialogFragment> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent, and castView casts to the field's declared type,
    // so the layout's ids and view types must match these fields.
    view = finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, R.id.ivAvatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.tvFullName, "field 'tvFullName'");
    target.tvFullName = finder.castView(view, R.id.tvFullName, "field 'tvFullName'");
    view = finder.findRequiredView(source, R.id.tvFollow, "field 'tvFollow'");
    target.tvFollow = finder.castView(view, R.id.tvFollow, "field 'tvFollow'");
    view = finder.findRequiredView(source, R.id.tvBlock, "field 'tvBlock'");
    target.tvBlock = finder.castView(view, R.id.tvBlock, "field 'tvBlock'");
    view = finder.findRequiredView(source, R.id.tvMessage, "field 'tvMessage'");
    target.tvMessage = finder.castView(view, R.id.tvMessage, "field 'tvMessage'");
    view = finder.findRequiredView(source, R.id.ivFollow, "field 'ivFollow'");
    target.ivFollow = finder.castView(view, R.id.ivFollow, "field 'ivFollow'");
    view = finder.findRequiredView(source, R.id.ivBlock, "field 'ivBlock'");
    target.ivBlock = finder.castView(view, R.id.ivBlock, "field 'ivBlock'");
  }

  @Override
  public void unbind(T target) {
    // unbind must clear every field that bind set, so the fragment holds no views once its layout
    // is gone.
    target.ivAvatar = null;
    target.tvFullName = null;
    target.tvFollow = null;
    target.tvBlock = null;
    target.tvMessage = null;
    target.ivFollow = null;
    target.ivBlock = null;
  }
}
