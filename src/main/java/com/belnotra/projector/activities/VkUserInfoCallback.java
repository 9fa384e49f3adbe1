/*
 * Handles the reply to the VK user-info request. It reads the first user object, stores its name,
 * id and photo URL in VkPrefs, and then sends a sign-up query, or queues it while the dispatcher
 * is not ready.
 */
package com.belnotra.projector.activities;

import com.belnotra.projector.events.client.ClientSignUpEvent;
import com.belnotra.projector.network.socket.QueryDispatcher;
import com.belnotra.projector.util.VkPrefs;
import com.vk.sdk.api.VKError;
import com.vk.sdk.api.VKRequest;
import com.vk.sdk.api.VKResponse;

import org.json.JSONException;
import org.json.JSONObject;

class VkUserInfoCallback extends VKRequest.VKRequestListener {
  final LoginActivity activity;

  VkUserInfoCallback(LoginActivity activity) {
    this.activity = activity;
  }

  @Override public void onError(VKError error) {
    super.onError(error);
  }

  @Override public void onComplete(VKResponse response) {
    super.onComplete(response);

    try {
      // Expects a "response" array whose first element holds first_name, last_name, id and
      // photo_200_orig. All four are read before any is saved, so a missing key saves nothing and
      // sends no sign-up.
      final JSONObject userVkInfo = response.json.getJSONArray("response").getJSONObject(0);
      final String firstName = userVkInfo.getString("first_name");
      final String lastName = userVkInfo.getString("last_name");
      final String vkId = userVkInfo.getString("id");
      final String photoLink = userVkInfo.getString("photo_200_orig");

      VkPrefs.setVkUserId(activity, vkId);
      VkPrefs.setFirstName(activity, firstName);
      VkPrefs.setLastName(activity, lastName);
      VkPrefs.setPhotoUrl(activity, photoLink);

      // A queued query is sent, and the list cleared, by LoginEventListener.onConnected.
      if (QueryDispatcher.instance.isReady()) {
        QueryDispatcher.instance.send(ClientSignUpEvent.getSignUpQuery(activity.getBaseContext()));
      } else {
        activity.pendingQueries.add(ClientSignUpEvent.getSignUpQuery(activity.getBaseContext()));
      }
    } catch (JSONException e) {
      // A malformed reply is printed and dropped; the login screen gets no other signal.
      e.printStackTrace();
    }
  }
}
