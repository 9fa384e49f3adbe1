package com.belnotra.projector.fragments;

import com.orhanobut.logger.Logger;
import org.json.JSONObject;

/**
 * VK request callback. Only the response callback acts: it writes the returned text into tvStatus.
 */
class VkStatusCallback
        extends com.vk.sdk.api.s {

    final ProfileFragment fragment;

    VkStatusCallback(ProfileFragment profileFragment) {
        fragment = profileFragment;
    }

    @Override
    public void a(com.vk.sdk.api.i vkRequest) {
        Logger.d("VKResponse " + vkRequest.toString());
    }

    @Override
    public void a(com.vk.sdk.api.l vkError, int i, int j) {
    }

    @Override
    public void a(com.vk.sdk.api.r vkProgress, long l, long l1) {
    }

    @Override
    public void a(com.vk.sdk.api.t vkResponse) {
        try {
            // The body must hold a "response" object containing "text". A missing key or bad JSON
            // is only printed, and tvStatus keeps its old text.
            JSONObject jsonobject = new JSONObject(vkResponse.b.toString());
            JSONObject jsonobject1 = new JSONObject(jsonobject.getString("response"));
            String s = jsonobject1.getString("text");
            fragment.tvStatus.setText(s);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
