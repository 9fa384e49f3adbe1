/*
 * Told when the share run ends. The flag is true only when every group in the list is shared.
 */
package com.belnotra.projector.vk;

public interface ShareCompleteListener {
    void onShared(boolean needToUpdate);
}
