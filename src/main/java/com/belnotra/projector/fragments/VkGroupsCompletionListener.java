package com.belnotra.projector.fragments;

import com.belnotra.projector.vk.ShareCompleteListener;

class VkGroupsCompletionListener
        implements ShareCompleteListener {

  final VkGroupsLoadListener owner;

  VkGroupsCompletionListener(VkGroupsLoadListener vkgroupsloadlistener) {
    owner = vkgroupsloadlistener;
  }

  /**
   * Sharing is re-enabled whether or not the share succeeded. needToUpdate is ignored.
   */
  @Override
  public void onShared(boolean needToUpdate) {
    owner.fragment.enableShare();
  }
}
