// Stand-in for the VK Android SDK's permission scopes (sign-in service, not rebuilt).
package com.vk.sdk;

public final class VKScope {
    public static final String STATUS = "status";
    public static final String WALL = "wall";
    public static final String MESSAGES = "messages";
    public static final String VIDEO = "video";

    private VKScope() {
    }
}
