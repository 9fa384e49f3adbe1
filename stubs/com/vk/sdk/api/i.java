// Stand-in for the VK Android SDK's VKError (obfuscated i); VKError is the real-named form.
package com.vk.sdk.api;

public class i {
    public final String errorMessage;

    public i(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "VKError: " + errorMessage;
    }
}
