/*
 * On bind, stores the required SuperRecyclerView with id lvFeed in FeedFragment's field, failing
 * if the layout lacks it; unbind clears the field.
 */
package com.belnotra.projector.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.zenvatix.android.R;

public class FeedFragment$$ViewBinder<T extends FeedFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lvFeed, "field 'lvFeed'");
    target.lvFeed = finder.castView(view, R.id.lvFeed, "field 'lvFeed'");
  }

  @Override public void unbind(T target) {
    target.lvFeed = null;
  }
}
