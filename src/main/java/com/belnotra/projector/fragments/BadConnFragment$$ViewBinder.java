/*
 * Binds BadConnFragment's views after its layout is inflated: bind looks up the avatar image, the
 * linear layout and the ripple background by id, casts each to its field's type and stores it, and
 * unbind sets all three fields back to null.
 */
package com.belnotra.projector.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zenvatix.android.R;
import com.skyfishjy.library.RippleBackground;

public class BadConnFragment$$ViewBinder<T extends BadConnFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent, so a field is never
    // left silently null after bind.
    view = finder.findRequiredView(source, R.id.ivBCAvatar, "field 'ivBCAvatar'");
    target.ivBCAvatar = finder.castView(view, R.id.ivBCAvatar, "field 'ivBCAvatar'");
    view = finder.findRequiredView(source, R.id.llBadConnection, "field 'llBadConnection'");
    target.llBadConnection = finder.castView(view, R.id.llBadConnection, "field 'llBadConnection'");
    view = finder.findRequiredView(source, R.id.rippleBadConnection, "field 'rippleBadConnection'");
    target.rippleBadConnection = finder.castView(view, R.id.rippleBadConnection, "field 'rippleBadConnection'");
  }

  @Override public void unbind(T target) {
    target.ivBCAvatar = null;
    target.llBadConnection = null;
    target.rippleBadConnection = null;
  }
}
