/*
 * Receives the result of the VK SDK login. On success it shows the login views, saves the token
 * through the SDK and in VkPrefs, and then loads the VK profile. On error it hides the login
 * views.
 */
package com.belnotra.projector.activities;

import com.belnotra.projector.util.VkPrefs;
import com.vk.sdk.VKAccessToken;
import com.vk.sdk.VKCallback;
import com.vk.sdk.api.VKError;

class VkLoginCallback implements VKCallback<VKAccessToken> {
  final LoginActivity activity;

  VkLoginCallback(LoginActivity activity) {
    this.activity = activity;
  }

  @Override public void onResult(VKAccessToken res) {
    activity.setLoginViewsVisible(true);
    res.save();
    VkPrefs.setAccessToken(activity, res.accessToken);
    activity.loadVkProfile();
  }

  @Override public void onError(VKError error) {
    activity.setLoginViewsVisible(false);
  }
}
