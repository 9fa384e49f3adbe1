/*
 * Re-enables the overlay's share control when the share started by applyStreamInfo completes,
 * whether or not it succeeded.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.vk.ShareCompleteListener;

class OverlayGroupsReadyCallback implements ShareCompleteListener {
    final StreamMessageListener handler;



    OverlayGroupsReadyCallback(StreamMessageListener messageListener) {
        handler = messageListener;
    }

    @Override
    public void onShared(boolean success) {
        handler.fragment.enableShare();
    }
}
