package com.belnotra.projector.fragments;

import com.belnotra.projector.util.VkPrefs;
import com.belnotra.projector.vk.VkGroupsListener;
import com.belnotra.projector.vk.json.VkGroup;

import java.util.ArrayList;

class GroupsLoadCallback implements VkGroupsListener {
    final OverlayWatchFragment fragment;

    GroupsLoadCallback(OverlayWatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGroupsLoaded(ArrayList<VkGroup> vkGroups) {
        fragment.vkShareController.setGroups(vkGroups);
        // Share stays disabled until the share-status request answers, and GroupsRefreshCallback
        // re-enables it.
        fragment.disableShare();
        fragment.vkShareController.requestShareStatus(fragment.streamId, VkPrefs.getVkUserId(fragment.getActivity()), new GroupsRefreshCallback(this));
    }

    /**
     * Later changes to the groups list are ignored.
     */
    @Override
    public void onGroupsChanged(ArrayList<VkGroup> arrayList) {
    }
}
