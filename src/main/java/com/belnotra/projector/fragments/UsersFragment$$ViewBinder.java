/*
 * ButterKnife binder for UsersFragment. bind assigns the tab strip and the view pager by id, and
 * unbind clears both fields.
 */
package com.belnotra.projector.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zenvatix.android.R;

public class UsersFragment$$ViewBinder<T extends UsersFragment> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // The field names differ from the ids: user_tab_layout fills pagerSlidingTabStrip and
    // user_vpMain fills vpUsers.
    view = finder.findRequiredView(source, R.id.user_tab_layout, "field 'pagerSlidingTabStrip'");
    target.pagerSlidingTabStrip = finder.castView(view, R.id.user_tab_layout, "field 'pagerSlidingTabStrip'");
    view = finder.findRequiredView(source, R.id.user_vpMain, "field 'vpUsers'");
    target.vpUsers = finder.castView(view, R.id.user_vpMain, "field 'vpUsers'");
  }

  @Override public void unbind(T target) {
    target.pagerSlidingTabStrip = null;
    target.vpUsers = null;
  }
}
