// Stand-in for the VK Android SDK's VKResponse (sign-in and social API service, not rebuilt): the
// JSON body and the parsed model.
package com.vk.sdk.api;

import org.json.JSONObject;

public class VKResponse {
    public final JSONObject json;
    public final Object parsedModel;

    VKResponse(JSONObject json, Object parsedModel) {
        this.json = json;
        this.parsedModel = parsedModel;
    }
}
