/*
 * Share-result listener for the replay fragment. On save it gives the chosen VK groups to the
 * share controller, disables sharing, and starts a share for the current stream and the stored VK
 * user id. On cancel it does nothing.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.util.VkPrefs;
import com.belnotra.projector.vk.ShareResultListener;
import com.belnotra.projector.vk.json.VkGroup;

import java.util.ArrayList;

class VkGroupsLoadListener
        implements ShareResultListener {

  final ReplayFragment fragment;

  VkGroupsLoadListener(ReplayFragment replayFragment) {
    fragment = replayFragment;
  }

  @Override
  public void onSave(ArrayList<VkGroup> groups) {
    fragment.vkShareController.setGroups(groups);
    // Sharing is disabled before the share starts, and VkGroupsCompletionListener turns it back on
    // when the share reports completion.
    fragment.disableShare();
    fragment.vkShareController.start(fragment.streamId, VkPrefs.getVkUserId(fragment.getActivity()), new VkGroupsCompletionListener(this));
  }

  @Override
  public void onCancel(ArrayList<VkGroup> groups) {
  }
}
