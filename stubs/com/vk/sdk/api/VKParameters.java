// Stand-in for the VK Android SDK's VKParameters (sign-in and social API service, not rebuilt): a request's parameters.
package com.vk.sdk.api;

import java.util.HashMap;

public class VKParameters extends HashMap<String, Object> {

    public static VKParameters from(Object... keysAndValues) {
        VKParameters params = new VKParameters();
        for (int n = 0; n + 1 < keysAndValues.length; n += 2) {
            params.put(String.valueOf(keysAndValues[n]), keysAndValues[n + 1]);
        }
        return params;
    }
}
