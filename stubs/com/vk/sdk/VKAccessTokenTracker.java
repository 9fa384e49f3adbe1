// Stand-in for the VK Android SDK's VKAccessTokenTracker: told when the token changes.
package com.vk.sdk;

import java.util.ArrayList;
import java.util.List;

public abstract class VKAccessTokenTracker {
    static final List<VKAccessTokenTracker> trackers = new ArrayList<>();

    public abstract void onVKAccessTokenChanged(VKAccessToken oldToken, VKAccessToken newToken);

    public void startTracking() {
        trackers.add(this);
    }
}
