/*
 * Forwards a debounced click to the dialog's cancel, which reports the current group list to its
 * listener and then closes the dialog.
 */
package com.belnotra.projector.vk;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {
  final VKShareDialog$$ViewBinder binder;
  final VKShareDialog dialog;

  CancelClickListener(VKShareDialog$$ViewBinder binder, VKShareDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.cancel();
  }
}
