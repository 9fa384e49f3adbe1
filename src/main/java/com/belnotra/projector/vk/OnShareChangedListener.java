/*
 * Called by the adapter after a row's checkbox changes a group's share flag.
 */
package com.belnotra.projector.vk;

public interface OnShareChangedListener {
    void onShareChanged();
}
