/*
 * Re-enables the overlay's share control when a share started from the group picker finishes,
 * whatever the success flag.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.vk.ShareCompleteListener;

class OverlayGroupsCallback implements ShareCompleteListener {
    final OverlayGroupsListener groupsListener;



    OverlayGroupsCallback(OverlayGroupsListener listener) {
        groupsListener = listener;
    }

    @Override
    public void onShared(boolean success) {
        groupsListener.fragment.enableShare();
    }
}
