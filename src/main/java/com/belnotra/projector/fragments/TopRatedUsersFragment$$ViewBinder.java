/*
 * Wires the lvTopUsers list of a TopRatedUsersFragment from its inflated layout in bind and clears
 * it again in unbind, following ButterKnife's ViewBinder contract.
 */
package com.belnotra.projector.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zenvatix.android.R;

public class TopRatedUsersFragment$$ViewBinder<T extends com.belnotra.projector.fragments.TopRatedUsersFragment> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the layout has no view with this id, so the layout must keep
    // lvTopUsers.
    view = finder.findRequiredView(source, R.id.lvTopUsers, "field 'lvTopUsers'");
    target.lvTopUsers = finder.castView(view, R.id.lvTopUsers, "field 'lvTopUsers'");
  }

  @Override
  public void unbind(T target) {
    target.lvTopUsers = null;
  }
}
