/*
 * Applies the result of the VK group share picker to PreviewFragment. The chosen groups go to the
 * fragment's shareController, which StartStreamEventHandler later places in StreamSettings, and
 * the share icon, background and tooltip switch between an on and an off look.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.vk.ShareResultListener;
import com.belnotra.projector.vk.json.VkGroup;
import com.zenvatix.android.R;

import java.util.ArrayList;

class VkGroupsCallback implements ShareResultListener {

    final PreviewFragment fragment;

    VkGroupsCallback(PreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSave(ArrayList<VkGroup> selectedGroups) {
        fragment.filtersEnabled = true;
        fragment.shareController.setGroups(selectedGroups);
        fragment.ivShare.setImageResource(R.drawable.ic_share_highlited);
        fragment.ivShare.setBackgroundResource(R.drawable.bg_share_on);
        fragment.showTooltip(fragment.ivShare, "Поделиться трансляцией в ВК");
    }

    /**
     * Cancel hands the lastSelected list it receives back to the share controller rather than
     * clearing it, and gives the share button its off icon and background.
     */
    @Override
    public void onCancel(ArrayList<VkGroup> lastSelected) {
        fragment.filtersEnabled = false;
        fragment.shareController.setGroups(lastSelected);
        fragment.showTooltip(fragment.ivShare, "Не делиться трансляцией в ВК");
        fragment.ivShare.setImageResource(R.drawable.ic_share);
        fragment.ivShare.setBackgroundResource(R.drawable.bg_share_off);
    }
}
