/*
 * ButterKnife binder that assigns the lvUserStreams SwipeMenuListView on bind and clears it on
 * unbind. A missing id makes bind throw.
 */
package com.belnotra.projector.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zenvatix.android.R;

public class UserStreamsFragment$$ViewBinder<T extends UserStreamsFragment> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lvUserStreams, "field 'lvUserStreams'");
    target.lvUserStreams = finder.castView(view, R.id.lvUserStreams, "field 'lvUserStreams'");
  }

  @Override public void unbind(T target) {
    target.lvUserStreams = null;
  }
}
