/*
 * Connects the profile's share row to the fragment, keeping the binder and fragment given at
 * construction.
 */
package com.belnotra.projector.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The base class drops rapid repeat clicks before doClick runs, so onShareButtonClick fires once
 * per burst.
 */
class ProfileShareClickListener extends DebouncingOnClickListener
{

  final ProfileFragment$$ViewBinder binder;
  final ProfileFragment fragment;

  ProfileShareClickListener(ProfileFragment$$ViewBinder profileFragment$$ViewBinder, ProfileFragment profileFragment)
  {
    binder = profileFragment$$ViewBinder;
    fragment = profileFragment;
  }

  @Override
  public void doClick(View view)
  {
    // onShareButtonClick forwards code 2 to the host through onMenuAction.
    fragment.onShareButtonClick();
  }
}
