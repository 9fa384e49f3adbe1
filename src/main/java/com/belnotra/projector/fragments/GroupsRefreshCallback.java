package com.belnotra.projector.fragments;

import com.belnotra.projector.vk.VkResultListener;

class GroupsRefreshCallback implements VkResultListener {
    final GroupsLoadCallback owner;

    GroupsRefreshCallback(GroupsLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(boolean success) {
        // Re-enables share whether the status request succeeded or not.
        owner.fragment.enableShare();
    }
}
