// Stand-in for the VK Android SDK's wall.post result model.
package com.vk.sdk.api.model;

public class VKWallPostResult {
    public int post_id;
}
