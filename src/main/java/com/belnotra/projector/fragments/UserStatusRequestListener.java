/*
 * VK SDK request callback that shows a user's status text in the fragment's status view. Only
 * completion is handled; failed attempts, progress and errors are ignored.
 */
package com.belnotra.projector.fragments;

import com.vk.sdk.api.VKError;
import com.vk.sdk.api.VKRequest;
import com.vk.sdk.api.VKResponse;

import org.json.JSONObject;

class UserStatusRequestListener extends VKRequest.VKRequestListener {
    final UserInfoFragment fragment;

    UserStatusRequestListener(UserInfoFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void attemptFailed(VKRequest request, int attemptNumber, int totalAttempts) {

    }

    @Override
    public void onProgress(VKRequest.VKProgressType progressType, long bytesLoaded, long bytesTotal) {

    }

    @Override
    public void onComplete(VKResponse response) {
        try {
            // The response JSON is turned back into text and parsed. Its response field is read as
            // a string and then parsed again to reach the text field.
            JSONObject jsonObject = new JSONObject(response.json.toString());
            String data = jsonObject.getString("response");
            String status = new JSONObject(data).getString("text");
            // Text longer than 35 characters is cut to its first 35 plus an ellipsis. A
            // 40-character status shows 35 characters followed by ..., while exactly 35 characters
            // show unchanged.
            if (status.length() > 35) {
                fragment.tvStatus.setText(status.substring(0, 35) + "...");
            } else fragment.tvStatus.setText(status);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VKError error) {

    }
}
