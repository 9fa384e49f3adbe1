/*
 * VK request listener that shows the returned status text in the profile fragment's status view.
 * Errors are logged at debug level, and attempt and progress reports are ignored.
 */
package com.belnotra.projector.fragments;

import com.orhanobut.logger.Logger;
import com.vk.sdk.api.VKError;
import com.vk.sdk.api.VKRequest;
import com.vk.sdk.api.VKResponse;
import org.json.JSONObject;

class VkStatusCallback
        extends VKRequest.VKRequestListener {

    final ProfileFragment fragment;

    VkStatusCallback(ProfileFragment profileFragment) {
        fragment = profileFragment;
    }

    @Override
    public void onError(VKError error) {
        Logger.d("VKResponse " + error.toString());
    }

    @Override
    public void attemptFailed(VKRequest request, int attemptNumber, int totalAttempts) {
    }

    @Override
    public void onProgress(VKRequest.VKProgressType progressType, long bytesLoaded, long bytesTotal) {
    }

    @Override
    public void onComplete(VKResponse vkResponse) {
        try {
            // The response JSON is parsed again from its string form, and its "response" field is
            // parsed as JSON in turn. For example, {"response":{"text":"hi"}} shows hi. A missing
            // key or a non-object value throws, the exception is printed, and the status text
            // stays unchanged.
            JSONObject json = new JSONObject(vkResponse.json.toString());
            JSONObject status = new JSONObject(json.getString("response"));
            fragment.tvStatus.setText(status.getString("text"));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
