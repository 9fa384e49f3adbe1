/*
 * Handles the reply to a wall post. Success moves on to the next pending group. An error first
 * removes the current group from selected, so that group is not marked shared.
 */
package com.belnotra.projector.vk;

import com.orhanobut.logger.Logger;
import com.vk.sdk.api.VKError;
import com.vk.sdk.api.VKRequest;
import com.vk.sdk.api.VKResponse;

class WallPostHandler extends VKRequest.VKRequestListener {
    final VkShareController controller;

    WallPostHandler(VkShareController controller) {
        this.controller = controller;
    }

    @Override
    public void onError(VKError error) {
        controller.pending.remove();
        controller.advance();
        Logger.d(" ERROR MESSAGE " + error);
    }

    @Override
    public void onComplete(VKResponse response) {
        super.onComplete(response);
        Logger.d("POSTED ");
        controller.advance();
    }
}
