/*
 * Handles the reply to a VK SDK request that carries user statuses. It parses the reply JSON,
 * reads its "response" field, deserializes that field with Gson into a list of UserVKStatus, and
 * copies each status onto the adapter's users whose remote id matches. The grid is then redrawn.
 * The progress and retry hooks do nothing, and errors are only logged.
 */
package com.belnotra.projector.adapters;

import com.belnotra.projector.models.User;
import com.belnotra.projector.models.UserVKStatus;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

import com.orhanobut.logger.Logger;
import com.vk.sdk.api.VKError;
import com.vk.sdk.api.VKRequest;
import com.vk.sdk.api.VKResponse;
import org.json.JSONObject;

class VkStatusResponseHandler extends VKRequest.VKRequestListener {

    final GridUsersAdapter adapter;


    VkStatusResponseHandler(GridUsersAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onProgress(VKRequest.VKProgressType progressType, long bytesLoaded, long bytesTotal) {
    }

    @Override
    public void onComplete(VKResponse response) {
        try {
            JSONObject json = new JSONObject(response.json.toString());
            // If the "response" key is missing, a JSONException is thrown and caught below, so no
            // user changes and the grid is not redrawn.
            String responseString = json.getString("response");
            Type collectionType = new StatusListTypeToken(this).getType();
            Gson gson = new Gson();

            ArrayList<UserVKStatus> statuses = gson.fromJson(responseString, collectionType);

            // Nested scan of users against statuses. The break keeps the first matching status for
            // each user, and a user with no match keeps its old status.
            for (int i = 0; i < this.adapter.users.size(); i++) {
                User user = this.adapter.users.get(i);

                for (int ii = 0; ii < statuses.size(); ii++) {
                    if (user.getRemoteId() == statuses.get(ii).getId()) {
                        user.setVKStatus(statuses.get(ii).getStatus());
                        break;
                    }
                }
            }
            this.adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VKError error) {
        Logger.d("VKSResponse " + error.toString());
    }

    @Override
    public void attemptFailed(VKRequest request, int attemptNumber, int totalAttempts) {
    }
}
