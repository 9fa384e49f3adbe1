/*
 * Sends a debounced login button click to LoginActivity.login. Butter Knife's
 * DebouncingOnClickListener drops clicks that come too close together.
 */
package com.belnotra.projector.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginButtonListener extends DebouncingOnClickListener {
  final LoginActivity$$ViewBinder binder;
  final LoginActivity activity;

  LoginButtonListener(LoginActivity$$ViewBinder binder, LoginActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.login();
  }
}
