package com.belnotra.projector.vk;

import com.orhanobut.logger.Logger;
import com.vk.sdk.api.s;
import com.vk.sdk.api.t;

/**
 * Ends one wall post. Both outcomes call advance, and an error first removes the group from
 * selected.
 */
class WallPostHandler extends s {
    final VkShareController controller;

    WallPostHandler(VkShareController controller) {
        this.controller = controller;
    }

    @Override
    public void a(com.vk.sdk.api.i error) {
        controller.pending.remove();
        controller.advance();
        Logger.d(" ERROR MESSAGE " + error);
    }

    @Override
    public void a(t response) {
        super.a(response);
        Logger.d("POSTED ");
        controller.advance();
    }
}
