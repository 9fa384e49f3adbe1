// Stand-in for the VK Android SDK's VKAccessToken: sign-in service, not rebuilt.
package com.vk.sdk;

public class VKAccessToken {
    static VKAccessToken current;

    public String accessToken;
    public int userId;

    VKAccessToken(String accessToken, int userId) {
        this.accessToken = accessToken;
        this.userId = userId;
    }

    /** Keeps this token as the current one. */
    public void save() {
        // Kept in memory only, while the SDK persists the saved token.
        current = this;
    }
}
