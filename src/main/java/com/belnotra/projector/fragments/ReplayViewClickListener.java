/*
 * Sends a like from the bound ReplayFragment on each tap of the view it is set on. The view itself
 * is ignored.
 */
package com.belnotra.projector.fragments;

import android.view.View;

/**
 * A plain click listener with no debouncing. Every click calls sendLike.
 */
class ReplayViewClickListener
    implements View.OnClickListener
{

  final ReplayFragment fragment;

  ReplayViewClickListener(ReplayFragment replayFragment)
  {
    fragment = replayFragment;
  }

  @Override
  public void onClick(View view)
  {
    fragment.sendLike();
  }
}
