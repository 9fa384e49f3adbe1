/*
 * Connects FriendsFragment's lvUsers field to the SuperRecyclerView in its layout. bind fails if
 * the view is missing, and unbind sets the field back to null.
 */
package com.belnotra.projector.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zenvatix.android.R;

public class FriendsFragment$$ViewBinder<T extends FriendsFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lvUsers, "field 'lvUsers'");
    target.lvUsers = finder.castView(view, R.id.lvUsers, "field 'lvUsers'");
  }

  @Override public void unbind(T target) {
    target.lvUsers = null;
  }
}
