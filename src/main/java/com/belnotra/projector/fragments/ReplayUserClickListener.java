/*
 * On a user selection, shows a new UserInfoFragment through the replay fragment's fragment
 * manager, using the selected user id as the tag.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.adapters.UserSelectListener;

class ReplayUserClickListener
    implements UserSelectListener
{

  final ReplayFragment fragment;

  ReplayUserClickListener(ReplayFragment replayFragment)
  {
    fragment = replayFragment;
  }

  @Override
  public void onUserSelected(int userId)
  {
    (new UserInfoFragment()).show(fragment.getFragmentManager(), String.valueOf(userId));
  }
}
