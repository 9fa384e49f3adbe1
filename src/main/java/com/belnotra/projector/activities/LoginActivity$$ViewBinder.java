/*
 * Butter Knife binder for LoginActivity. bind looks up the login button and the two text views in
 * source, stores them in the activity's fields, and wires two of them to click methods. unbind
 * clears the three fields.
 */
package com.belnotra.projector.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zenvatix.android.R;

public class LoginActivity$$ViewBinder<T extends com.belnotra.projector.activities.LoginActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id, so a missing
    // view shows up at bind time rather than as a null field later.
    view = finder.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'login'");
    target.btnLogin = finder.castView(view, R.id.btnLogin, "field 'btnLogin'");
    // The debouncing listener collapses rapid repeated taps, so a double tap calls login once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.login();
      }
    });
    view = finder.findRequiredView(source, R.id.tvTerms, "field 'tvTerms' and method 'openTermsAndConditions'");
    target.tvTerms = finder.castView(view, R.id.tvTerms, "field 'tvTerms'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openTermsAndConditions();
      }
    });
    // tvIAgree gets no click handler and is bound only so the activity can show and hide it.
    view = finder.findRequiredView(source, R.id.tvIAgree, "field 'tvIAgree'");
    target.tvIAgree = finder.castView(view, R.id.tvIAgree, "field 'tvIAgree'");
  }

  @Override public void unbind(T target) {
    target.btnLogin = null;
    target.tvTerms = null;
    target.tvIAgree = null;
  }
}
