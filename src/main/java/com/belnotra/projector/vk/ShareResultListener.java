/*
 * Receives the dialog's whole group list, with its flags as they stand, when the user saves or
 * cancels.
 */
package com.belnotra.projector.vk;

import com.belnotra.projector.vk.json.VkGroup;

import java.util.ArrayList;

public interface ShareResultListener {
    void onSave(ArrayList<VkGroup> groups);

    void onCancel(ArrayList<VkGroup> groups);
}
