/*
 * Routes a click on the preview screen's location control to PreviewFragment.onLocationClick
 * through ButterKnife's debouncing listener.
 */
package com.belnotra.projector.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LocationClickListener extends DebouncingOnClickListener {
  final PreviewFragment$$ViewBinder binder;
  final PreviewFragment fragment;

  LocationClickListener(PreviewFragment$$ViewBinder binder, PreviewFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * Invoked from the base class's onClick, which ignores repeat clicks until it re-enables itself
   * on the main looper.
   */
  @Override
  public void doClick(View view) {
    fragment.onLocationClick();
  }
}
