/*
 * Binds the search fragment's one RecyclerView by id, casting it to the field type, and sets it
 * back to null on unbind.
 */
package com.belnotra.projector.fragments;

import android.view.View;

import com.zenvatix.android.R;

public class StreamsSearchFragment$$ViewBinder<T extends com.belnotra.projector.fragments.StreamsSearchFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvSearch, "field 'rvSearch'");
    target.rvSearch = finder.castView(view, R.id.rvSearch, "field 'rvSearch'");
  }

  @Override public void unbind(T target) {
    target.rvSearch = null;
  }
}
