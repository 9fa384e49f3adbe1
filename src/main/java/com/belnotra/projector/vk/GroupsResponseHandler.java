/*
 * Takes the reply to the groups request, reads its response field and appends the parsed groups
 * after the entries already in the controller's list. A parsing failure is printed, and the list
 * is left unchanged.
 */
package com.belnotra.projector.vk;

import com.orhanobut.logger.Logger;
import com.vk.sdk.api.VKRequest;
import com.vk.sdk.api.VKResponse;

import org.json.JSONObject;

class GroupsResponseHandler extends VKRequest.VKRequestListener {

    final VkShareController controller;

    GroupsResponseHandler(VkShareController controller) {
        this.controller = controller;
    }

    @Override
    public void onComplete(VKResponse response) {
        try {
            JSONObject jsonObject = new JSONObject(response.json.toString());
            String groups = jsonObject.getString("response");
            Logger.e("GROUPS " + groups);
            controller.groups.addAll(controller.parseGroups(groups));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
