/*
 * A one-method callback through which a grid of users reports the chosen user's id.
 */
package com.belnotra.projector.adapters;

public interface GridUserSelectListener {
    /**
     * Receives the id of the selected user.
     */
    void onUserSelected(int userId);
}
