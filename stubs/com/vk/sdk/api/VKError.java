// Stand-in for the VK Android SDK's VKError (sign-in and social API service, not rebuilt).
package com.vk.sdk.api;

public class VKError extends i {
    public VKError(String errorMessage) {
        super(errorMessage);
    }
}
