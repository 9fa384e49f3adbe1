// Stand-in for the VK Android SDK's VKApiWall: post is wall.post.
package com.vk.sdk.api.methods;

import com.vk.sdk.api.VKParameters;
import com.vk.sdk.api.VKRequest;

public class VKApiWall extends VKApiBase {

    public VKRequest post(VKParameters params) {
        return prepareRequest("post", params);
    }

    @Override
    protected String getMethodsGroup() {
        return "wall";
    }
}
