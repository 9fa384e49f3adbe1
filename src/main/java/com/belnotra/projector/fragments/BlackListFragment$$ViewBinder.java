/*
 * On bind, stores the RecyclerView with id rvBlacklist in BlackListFragment's field, failing with
 * the quoted description if the layout lacks it; unbind clears the field.
 */
package com.belnotra.projector.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zenvatix.android.R;

public class BlackListFragment$$ViewBinder<T extends BlackListFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvBlacklist, "field 'rvBlacklist'");
    target.rvBlacklist = finder.castView(view, R.id.rvBlacklist, "field 'rvBlacklist'");
  }

  @Override public void unbind(T target) {
    target.rvBlacklist = null;
  }
}
