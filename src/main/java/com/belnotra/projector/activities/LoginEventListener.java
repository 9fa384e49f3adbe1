package com.belnotra.projector.activities;

import org.json.JSONObject;

import com.belnotra.projector.network.socket.QueryDispatcher;
import com.belnotra.projector.network.socket.ServerEventListener;
import com.belnotra.projector.events.client.ClientAuthEvent;
import com.belnotra.projector.util.AuthPrefs;

class LoginEventListener implements ServerEventListener {
  final LoginActivity activity;

  LoginEventListener(LoginActivity activity) {
    this.activity = activity;
  }

  /**
   * Sends the queries queued while the dispatcher was not ready, once: the list is cleared after.
   */
  @Override public void onConnected() {
    for (String query : activity.pendingQueries) {
      QueryDispatcher.instance.send(query);
    }
    activity.pendingQueries.clear();
  }

  /**
   * Only serverEvent 1 is handled. signUp stores the inner body string and signs in with it, and
   * auth opens the feed.
   * Parse errors are printed and dropped.
   */
  @Override public void onServerEvent(String body, int serverEvent, String eventType) {
    if (serverEvent == 1) {
      try {
        switch (eventType) {
          case "signUp":
            final JSONObject jsonObject = new JSONObject(body);
            AuthPrefs.saveSignUpData(activity, jsonObject.getString("body"));
            QueryDispatcher.instance.send(ClientAuthEvent.getAuthQuery(activity));
            break;

          case "auth":
            activity.openFeed();
            break;
        }
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }
  }
}
