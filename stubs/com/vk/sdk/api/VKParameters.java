// Stand-in for the VK Android SDK's VKParameters (sign-in and social API service, not rebuilt).
package com.vk.sdk.api;

public class VKParameters extends j {

    public static VKParameters from(Object... keysAndValues) {
        return fill(new VKParameters(), keysAndValues);
    }
}
