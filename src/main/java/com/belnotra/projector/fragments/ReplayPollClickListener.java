/*
 * Forwards a tap on the replay's poll button to onPollButtonClick of the ReplayFragment given at
 * construction. The tapped view is not passed on.
 */
package com.belnotra.projector.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The base class drops rapid repeat clicks before doClick runs, so onPollButtonClick fires once
 * per burst.
 */
class ReplayPollClickListener extends DebouncingOnClickListener
{

  final ReplayFragment$$ViewBinder binder;
  final ReplayFragment fragment;

  ReplayPollClickListener(ReplayFragment$$ViewBinder replayFragment$$ViewBinder, ReplayFragment replayFragment)
  {
    binder = replayFragment$$ViewBinder;
    fragment = replayFragment;
  }

  @Override
  public void doClick(View view)
  {
    fragment.onPollButtonClick();
  }
}
