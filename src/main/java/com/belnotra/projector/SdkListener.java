package com.belnotra.projector;

/**
 * Callback registered by {@link Application}; it ignores every change it is told of.
 */
class SdkListener extends com.vk.sdk.k {
    final Application application;

    SdkListener(Application application) {
        this.application = application;
    }

    /**
     * Both tokens are ignored; a token change has no effect here.
     */
    @Override
    public void a(com.vk.sdk.j oldToken, com.vk.sdk.j newToken) {
    }
}
