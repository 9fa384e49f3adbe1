/*
 * ButterKnife binder that assigns the rvSearch RecyclerView on bind and clears it on unbind. bind
 * throws if the layout lacks that id.
 */
package com.belnotra.projector.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zenvatix.android.R;

public class UserSearchFragment$$ViewBinder<T extends UserSearchFragment> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvSearch, "field 'rvSearch'");
    target.rvSearch = finder.castView(view, R.id.rvSearch, "field 'rvSearch'");
  }

  @Override public void unbind(T target) {
    target.rvSearch = null;
  }
}
