// Stand-in for the VK Android SDK's VKApiBase: a request for one method of its group.
package com.vk.sdk.api.methods;

import com.vk.sdk.api.VKParameters;
import com.vk.sdk.api.VKRequest;

public abstract class VKApiBase {

    protected abstract String getMethodsGroup();

    VKRequest prepareRequest(String methodName, VKParameters params) {
        return new VKRequest(getMethodsGroup() + "." + methodName, params);
    }
}
