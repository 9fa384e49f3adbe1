/*
 * Wraps the list of groups; getGroups returns that same list, not a copy.
 */
package com.belnotra.projector.vk.json;

import java.util.ArrayList;

public class VKGroupsResponse {

    private ArrayList<VkGroup> items;

    public ArrayList<VkGroup> getGroups() {
        return items;
    }
}
