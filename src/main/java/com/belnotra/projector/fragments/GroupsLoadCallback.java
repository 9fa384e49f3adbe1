/*
 * When the user saves a set of VK groups, passes them to the share controller, disables the share
 * control, and starts sharing the stream for the current VK user. GroupsRefreshCallback re-enables
 * sharing when it ends, and cancelling does nothing.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.util.VkPrefs;
import com.belnotra.projector.vk.ShareResultListener;
import com.belnotra.projector.vk.json.VkGroup;

import java.util.ArrayList;

class GroupsLoadCallback implements ShareResultListener {
    final OverlayWatchFragment fragment;

    GroupsLoadCallback(OverlayWatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSave(ArrayList<VkGroup> vkGroups) {
        fragment.vkShareController.setGroups(vkGroups);
        fragment.disableShare();
        fragment.vkShareController.start(fragment.streamId, VkPrefs.getVkUserId(fragment.getActivity()), new GroupsRefreshCallback(this));
    }

    @Override
    public void onCancel(ArrayList<VkGroup> arrayList) {
    }
}
