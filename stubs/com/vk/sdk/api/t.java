// Stand-in for the VK Android SDK's VKResponse (obfuscated t): b is the JSON body, d the parsed model.
package com.vk.sdk.api;

import org.json.JSONObject;

public class t {
    public JSONObject b;
    public Object d;
}
