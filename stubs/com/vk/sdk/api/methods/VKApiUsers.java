// Stand-in for the VK Android SDK's VKApiUsers: get is users.get.
package com.vk.sdk.api.methods;

import com.vk.sdk.api.VKParameters;
import com.vk.sdk.api.VKRequest;

public class VKApiUsers extends VKApiBase {

    public VKRequest get(VKParameters params) {
        return prepareRequest("get", params);
    }

    @Override
    protected String getMethodsGroup() {
        return "users";
    }
}
