// Stand-in for the VK Android SDK's VKParameters (obfuscated j): a request's parameters.
package com.vk.sdk.api;

import java.util.HashMap;

public class j extends HashMap<String, Object> {

    /** from(key, value, key, value, ...) */
    public static j a(Object... keysAndValues) {
        return fill(new j(), keysAndValues);
    }

    static <P extends j> P fill(P params, Object... keysAndValues) {
        for (int n = 0; n + 1 < keysAndValues.length; n += 2) {
            params.put(String.valueOf(keysAndValues[n]), keysAndValues[n + 1]);
        }
        return params;
    }
}
