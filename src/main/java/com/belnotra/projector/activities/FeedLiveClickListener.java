/*
 * Sends a Live button click to FeedActivity.onLiveBtnClick. Butter Knife's
 * DebouncingOnClickListener drops clicks that come too close together and passes the rest to
 * doClick.
 */
package com.belnotra.projector.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedLiveClickListener extends DebouncingOnClickListener {
  final FeedActivity$$ViewBinder binder;
  final FeedActivity activity;

  FeedLiveClickListener(FeedActivity$$ViewBinder binder, FeedActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onLiveBtnClick();
  }
}
