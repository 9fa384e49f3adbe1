// Stand-in for the VK Android SDK's VKCallback (obfuscated l): sign-in result or error.
package com.vk.sdk;

public interface l<T> {
    /** onResult */
    void a(T result);

    /** onError */
    void a(com.vk.sdk.api.i error);
}
