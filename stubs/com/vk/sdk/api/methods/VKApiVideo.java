// Stand-in for the VK Android SDK's VKApiVideo: save is video.save.
package com.vk.sdk.api.methods;

import com.vk.sdk.api.VKParameters;
import com.vk.sdk.api.VKRequest;

public class VKApiVideo extends VKApiBase {

    public VKRequest save(VKParameters params) {
        return prepareRequest("save", params);
    }

    @Override
    protected String getMethodsGroup() {
        return "video";
    }
}
