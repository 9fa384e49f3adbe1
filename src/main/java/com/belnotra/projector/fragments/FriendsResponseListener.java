/*
 * Handles the VK friends request for FriendsFragment. The response JSON is unwrapped to its items
 * array and parsed with Gson into the fragment's vkUsers list. The collected VK ids are then sent
 * to the server as a users-by-VK-uids query. Errors are only logged, and retry and progress
 * callbacks do nothing.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.events.client.ClientGetUsersByVkUidsEvent;
import com.belnotra.projector.models.UserVk;
import com.belnotra.projector.network.socket.QueryDispatcher;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.vk.sdk.api.VKError;
import com.vk.sdk.api.VKRequest;
import com.vk.sdk.api.VKResponse;
import org.json.JSONObject;

class FriendsResponseListener extends VKRequest.VKRequestListener {
    final FriendsFragment fragment;



    FriendsResponseListener(FriendsFragment friendsFragment) {
        fragment = friendsFragment;
    }

    @Override
    public void attemptFailed(VKRequest request, int attemptNumber, int totalAttempts) {

    }

    @Override
    public void onComplete(VKResponse vkJsonResponse) {
        try {
            String jsonResponse = vkJsonResponse.json.toString();

            // The JSON is unwrapped in two steps, first the response object and then its items
            // array as text; for example {"response":{"items":[...]}} yields the bracketed array.
            jsonResponse = new JSONObject(jsonResponse).getString("response");
            jsonResponse = new JSONObject(jsonResponse).getString("items");
            // The TypeToken subclass carries the generic ArrayList<UserVk> type that Gson needs at
            // runtime.
            Type typeList = new UserVkListTypeToken(this).getType();
            fragment.vkUsers = new ArrayList<>();
            fragment.vkUsers.clear();
            fragment.vkUsers = new Gson().fromJson(jsonResponse, typeList);

            List<Integer> vkUids = new ArrayList<Integer>();
            for (UserVk userVk : fragment.vkUsers)
                vkUids.add(userVk.getId());

            QueryDispatcher.instance.send(ClientGetUsersByVkUidsEvent.getUsersByVkUidsQuery(vkUids));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onProgress(VKRequest.VKProgressType progressType, long bytesLoaded, long bytesTotal) {

    }

    @Override
    public void onError(VKError error) {
        Logger.d("VKResponse " + error.toString());
    }
}
