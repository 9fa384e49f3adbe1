/*
 * Switch listener that saves the API environment through ApiPrefs for the fragment's activity. A
 * checked switch stores "prod" and an unchecked switch stores "dev".
 */
package com.belnotra.projector.fragments;

import android.widget.CompoundButton;

import com.belnotra.projector.util.ApiPrefs;

class ServerEnvSwitchListener
    implements android.widget.CompoundButton.OnCheckedChangeListener
{

  final ProfileFragment fragment;

  ServerEnvSwitchListener(ProfileFragment profileFragment)
  {
    fragment = profileFragment;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
  {
    String s = isChecked ? "prod" : "dev";
    ApiPrefs.setApiKey(fragment.getActivity(), s);
  }
}
