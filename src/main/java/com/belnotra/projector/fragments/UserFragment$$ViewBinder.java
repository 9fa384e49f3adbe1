/*
 * Extends the ProfileFragment binder for a UserFragment, adding the follow button and blacklist
 * text and giving each of them, and the profile image, a click listener built from this binder and
 * the target. bind runs the parent binding first, and unbind clears the parent's fields before
 * these two.
 */
package com.belnotra.projector.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.zenvatix.android.R;

public class UserFragment$$ViewBinder<T extends com.belnotra.projector.fragments.UserFragment> extends com.belnotra.projector.fragments.ProfileFragment$$ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.btnFollow, "field 'btnFollow' and method 'onFollowBtnClick'");
    target.btnFollow = finder.castView(view, R.id.btnFollow, "field 'btnFollow'");
    view.setOnClickListener(
      new UserFollowClickListener(this,target)
    );
    view = finder.findRequiredView(source, R.id.tvBlackList, "field 'tvBlackList' and method 'onBlacklistClick'");
    target.tvBlackList = finder.castView(view, R.id.tvBlackList, "field 'tvBlackList'");
    view.setOnClickListener(
      new UserBlacklistClickListener(this,target)
    );

    // ivProfile gets only a click listener; no field keeps a reference to it.
    view = finder.findRequiredView(source, R.id.ivProfile, "method 'openVKProfile'");
    view.setOnClickListener(
      new UserVkProfileClickListener(this,target)
    );

  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    target.btnFollow = null;
    target.tvBlackList = null;
  }
}
