/*
 * Passes a click on its view to the profile fragment's onBlockedUsersClick. The ButterKnife base
 * class drops rapid repeat clicks before doClick runs.
 */
package com.belnotra.projector.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BlockedUsersClickListener extends DebouncingOnClickListener
{

  final ProfileFragment$$ViewBinder binder;
  final ProfileFragment fragment;

  BlockedUsersClickListener(ProfileFragment$$ViewBinder profileFragment$$ViewBinder, ProfileFragment profileFragment)
  {
    binder = profileFragment$$ViewBinder;
    fragment = profileFragment;
  }

  @Override
  public void doClick(View view)
  {
    fragment.onBlockedUsersClick();
  }
}
