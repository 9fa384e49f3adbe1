/*
 * Carries a getUser reply until run, then passes it unchanged to bindUser on the handler's
 * fragment; run it on the UI thread, since bindUser sets views.
 */
package com.belnotra.projector.fragments;

/**
 * UI-thread task that binds the getUser payload into the fragment.
 */
class ProfileBindUserTask
    implements Runnable
{

  final String payload;

  final ProfileEventHandler owner;

  ProfileBindUserTask(ProfileEventHandler profileEventHandler, String s)
  {
    owner = profileEventHandler;
    payload = s;
  }

  @Override
  public void run()
  {
    owner.fragment.bindUser(payload);
  }
}
