package com.belnotra.projector.fragments;

import android.view.View;

/**
 * On click, shows a new UserInfoFragment through the fragment manager, using the replay fragment's
 * current userId as the tag.
 */
class ReplayUserInfoClickListener
    implements View.OnClickListener
{

  final ReplayFragment fragment;

  ReplayUserInfoClickListener(ReplayFragment replayFragment)
  {
    fragment = replayFragment;
  }

  @Override
  public void onClick(View view)
  {
    (new UserInfoFragment()).show(fragment.getFragmentManager(), String.valueOf(fragment.userId));
  }
}
