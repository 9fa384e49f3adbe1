// Stand-in for the VK Android SDK's VKRequest.VKRequestListener (obfuscated s); each call does nothing unless overridden.
package com.vk.sdk.api;

public abstract class s {
    /** onComplete */
    public void a(t response) {
    }

    /** onError */
    public void a(i error) {
    }

    /** attemptFailed */
    public void a(l request, int attemptNumber, int totalAttempts) {
    }

    /** onProgress */
    public void a(r progressType, long bytesLoaded, long bytesTotal) {
    }
}
