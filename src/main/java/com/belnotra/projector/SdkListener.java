package com.belnotra.projector;

import com.vk.sdk.VKAccessToken;
import com.vk.sdk.VKAccessTokenTracker;

/**
 * Callback registered by {@link Application}; it ignores every change it is told of.
 */
class SdkListener extends VKAccessTokenTracker {
    final Application application;

    SdkListener(Application application) {
        this.application = application;
    }

    /**
     * Both tokens are ignored; a token change has no effect here.
     */
    @Override
    public void onVKAccessTokenChanged(VKAccessToken oldToken, VKAccessToken newToken) {
    }
}
