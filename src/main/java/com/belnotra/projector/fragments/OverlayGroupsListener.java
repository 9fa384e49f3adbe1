/*
 * Receives the VK groups chosen in the share dialog and starts sharing the overlay's stream to
 * them.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.util.VkPrefs;
import com.belnotra.projector.vk.ShareResultListener;
import com.belnotra.projector.vk.json.VkGroup;

import java.util.ArrayList;

class OverlayGroupsListener implements ShareResultListener {
    final OverlayFragment fragment;



    OverlayGroupsListener(OverlayFragment overlayFragment) {
        fragment = overlayFragment;
    }

    @Override
    public void onSave(ArrayList<VkGroup> selected) {
        fragment.shareController.setGroups(selected);
        // Setting snapshotTaken keeps applyStreamInfo from starting its own share later; share
        // stays disabled until OverlayGroupsCallback re-enables it.
        fragment.snapshotTaken = true;
        fragment.disableShare();
        fragment.shareController.start(fragment.streamId, VkPrefs.getVkUserId(fragment.getActivity()),
                new OverlayGroupsCallback(this));
    }

    @Override
    public void onCancel(ArrayList<VkGroup> selected) {

    }
}
