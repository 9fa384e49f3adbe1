/*
 * Routes a click on the preview screen's chat control to PreviewFragment.onChatClick through
 * ButterKnife's debouncing listener.
 */
package com.belnotra.projector.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatClickListener extends DebouncingOnClickListener {
  final PreviewFragment$$ViewBinder binder;
  final PreviewFragment fragment;

  ChatClickListener(PreviewFragment$$ViewBinder binder, PreviewFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * Invoked from the base class's onClick, which ignores further clicks until it re-enables itself
   * on the main looper.
   */
  @Override
  public void doClick(View view) {
    fragment.onChatClick();
  }
}
