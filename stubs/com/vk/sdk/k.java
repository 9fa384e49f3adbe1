// Stand-in for the VK Android SDK's VKAccessTokenTracker (obfuscated k): told when the token changes.
package com.vk.sdk;

import java.util.ArrayList;
import java.util.List;

public abstract class k {
    static final List<k> trackers = new ArrayList<>();

    /** onVKAccessTokenChanged */
    public abstract void a(j oldToken, j newToken);

    /** startTracking */
    public void b() {
        trackers.add(this);
    }
}
