/*
 * Binds SimpleUserViewHolder's three views from a row by resource id, and clears them again on
 * unbind.
 */
package com.belnotra.projector.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.zenvatix.android.R;

public class SimpleUserAdapter$SimpleUserViewHolder$$ViewBinder<T extends SimpleUserAdapter.SimpleUserViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when the row lacks that id, and
   * castView casts the found view to the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, R.id.ivAvatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.ivLike, "field 'ivLike'");
    target.ivLike = finder.castView(view, R.id.ivLike, "field 'ivLike'");
  }

  /**
   * Nulling the fields drops the holder's references to the unbound row's views.
   */
  @Override public void unbind(T target) {
    target.ivAvatar = null;
    target.tvName = null;
    target.ivLike = null;
  }
}
