/*
 * Connects FollowersFragment's list field to its inflated layout. bind looks up lvFollowers,
 * failing if that view is missing, and casts it into the field. unbind clears the field so the
 * view is no longer held.
 */
package com.belnotra.projector.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zenvatix.android.R;

public class FollowersFragment$$ViewBinder<T extends FollowersFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lvFollowers, "field 'lvFollowers'");
    target.lvFollowers = finder.castView(view, R.id.lvFollowers, "field 'lvFollowers'");
  }

  @Override public void unbind(T target) {
    target.lvFollowers = null;
  }
}
