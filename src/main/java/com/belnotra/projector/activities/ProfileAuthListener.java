/*
 * Server event listener for the profile screen that ignores connection notices and examines only
 * command-1 events.
 */
package com.belnotra.projector.activities;

import com.belnotra.projector.network.socket.ServerEventListener;

class ProfileAuthListener implements ServerEventListener
{
  final ProfileActivity activity;

  ProfileAuthListener(ProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConnected() {}

  @Override
  public void onServerEvent(String data, int command, String content)
  {
    if (command == 1)
    {
      // A null content makes hashCode throw here; the catch prints it instead of letting it reach
      // the caller.
      try
      {
        switch (content.hashCode())
        {
        case 3005864:
          if (content.equals("auth")) {
            break;
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}
