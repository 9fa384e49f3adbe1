// Stand-in for the VK Android SDK's VKResponse (sign-in and social API service, not rebuilt).
package com.vk.sdk.api;

import org.json.JSONObject;

public class VKResponse extends t {
    public final JSONObject json;

    VKResponse(JSONObject json, Object parsedModel) {
        this.json = json;
        this.b = json;
        this.d = parsedModel;
    }
}
