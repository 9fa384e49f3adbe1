/*
 * Sends a debounced terms link click to LoginActivity.openTermsAndConditions. Butter Knife's
 * DebouncingOnClickListener drops clicks that come too close together.
 */
package com.belnotra.projector.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TermsClickListener extends DebouncingOnClickListener {
  final LoginActivity$$ViewBinder binder;
  final LoginActivity activity;

  TermsClickListener(LoginActivity$$ViewBinder binder, LoginActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.openTermsAndConditions();
  }
}
