/*
 * ButterKnife view binder for UserInfoFragment. bind looks up six views by id in the source, casts
 * each one to its field's type and assigns it. unbind clears the same six fields, so the fragment
 * holds no views after teardown.
 */
package com.belnotra.projector.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zenvatix.android.R;

public class UserInfoFragment$$ViewBinder<T extends UserInfoFragment> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout and names the field in its
    // message. A view of the wrong type fails in castView instead.
    view = finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, R.id.ivAvatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.tvFullName, "field 'tvFullName'");
    target.tvFullName = finder.castView(view, R.id.tvFullName, "field 'tvFullName'");
    view = finder.findRequiredView(source, R.id.tvFollowers, "field 'tvFollowers'");
    target.tvFollowers = finder.castView(view, R.id.tvFollowers, "field 'tvFollowers'");
    view = finder.findRequiredView(source, R.id.tvUserStreams, "field 'tvUserStreams'");
    target.tvUserStreams = finder.castView(view, R.id.tvUserStreams, "field 'tvUserStreams'");
    view = finder.findRequiredView(source, R.id.tvStatus, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tvStatus, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tvFollow, "field 'tvFollow'");
    target.tvFollow = finder.castView(view, R.id.tvFollow, "field 'tvFollow'");
  }

  /**
   * Must null exactly the fields that bind sets.
   */
  @Override public void unbind(T target) {
    target.ivAvatar = null;
    target.tvFullName = null;
    target.tvFollowers = null;
    target.tvUserStreams = null;
    target.tvStatus = null;
    target.tvFollow = null;
  }
}
