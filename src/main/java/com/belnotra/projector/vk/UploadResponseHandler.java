/*
 * Handles the reply to a video save request for one group. On success it reads the upload address
 * and the video and owner ids, caches them on the controller under the condition below, and starts
 * the upload for this group. On error it drops the group from selected and moves on.
 */
package com.belnotra.projector.vk;

import com.belnotra.projector.vk.json.VkGroup;
import com.orhanobut.logger.Logger;
import com.vk.sdk.api.VKError;
import com.vk.sdk.api.VKRequest;
import com.vk.sdk.api.VKResponse;

import org.json.JSONObject;

class UploadResponseHandler extends VKRequest.VKRequestListener {
    final VkShareController controller;
    final VkGroup group;

    UploadResponseHandler(VkShareController controller, VkGroup group) {
        this.controller = controller;
        this.group = group;
    }

    @Override
    public void onError(VKError error) {
        // Removes the group that pending returned last from selected. Because of this, markShared
        // does not flag that group, and the group is later removed from the list.
        controller.pending.remove();
        controller.advance();
        Logger.d("ERROR MESSAGE " + error);
    }

    @Override
    public void onComplete(VKResponse response) {
        super.onComplete(response);
        try {
            JSONObject jsonObject = new JSONObject(response.json.toString());
            String json = jsonObject.getString("response");
            JSONObject jsonObject1 = new JSONObject(json);

            String url = jsonObject1.getString("upload_url");
            String videoId = String.valueOf(jsonObject1.getInt("video_id"));
            String videoOwnerId = String.valueOf(jsonObject1.getInt("owner_id"));

            // Caches only the first reply after uploadStarted is set. Later groups without upload
            // rights reuse these values through postVideoToWall instead of saving a new video.
            if (controller.uploadStarted && controller.uploadUrl == null) {
                controller.uploadUrl = url;
                controller.videoId = videoId;
                controller.uploadOwnerId = videoOwnerId;
            }
            String type = group.isUser() ? "user" : "group";
            controller.startUpload(url, videoOwnerId, videoId, String.valueOf(group.getId()), type);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
