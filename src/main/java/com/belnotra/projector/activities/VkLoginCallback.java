package com.belnotra.projector.activities;

import com.belnotra.projector.util.VkPrefs;

class VkLoginCallback implements com.vk.sdk.l<com.vk.sdk.j> {
  final LoginActivity activity;

  VkLoginCallback(LoginActivity activity) {
    this.activity = activity;
  }

  /**
   * On success, shows the login views and saves the token before loading the profile. Failure
   * hides the views.
   */
  @Override public void a(com.vk.sdk.j res) {
    activity.setLoginViewsVisible(true);
    res.e();
    VkPrefs.setAccessToken(activity, res.j);
    activity.loadVkProfile();
  }

  @Override public void a(com.vk.sdk.api.i error) {
    activity.setLoginViewsVisible(false);
  }
}
