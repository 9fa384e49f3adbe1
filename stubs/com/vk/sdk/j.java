// Stand-in for the VK Android SDK's access token (VKAccessToken, obfuscated j): sign-in service, not rebuilt.
package com.vk.sdk;

public class j {
    static j current;

    /** The access token. */
    public String j;
    public int userId;

    j(String token, int userId) {
        this.j = token;
        this.userId = userId;
    }

    /** save(): keeps this token as the current one. */
    public void e() {
        current = this;
    }
}
