/*
 * Takes the binder and the fragment at construction. Each tap that gets past the base class's
 * debounce calls openPollDialog once; a dropped tap opens nothing.
 */
package com.belnotra.projector.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener that opens the poll dialog through PreviewFragment.openPollDialog.
 */
class PreviewPollClickListener extends DebouncingOnClickListener {
  final PreviewFragment$$ViewBinder binder;
  final PreviewFragment fragment;

  PreviewPollClickListener(PreviewFragment$$ViewBinder binder, PreviewFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.openPollDialog();
  }
}
