/*
 * Takes the binder and the fragment at construction. The base class's debounce can drop a tap that
 * follows another too closely, so onFiltersBtnClick may run fewer times than the button is
 * pressed.
 */
package com.belnotra.projector.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener that forwards a tap on the filters button to
 * PreviewFragment.onFiltersBtnClick.
 */
class PreviewFiltersClickListener extends DebouncingOnClickListener {
  final PreviewFragment$$ViewBinder binder;
  final PreviewFragment fragment;

  PreviewFiltersClickListener(PreviewFragment$$ViewBinder binder, PreviewFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onFiltersBtnClick();
  }
}
