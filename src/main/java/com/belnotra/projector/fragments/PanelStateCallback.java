/*
 * Callback for a panel's dismissal, changes to its expanded state and chat toggling, each state
 * change carried as a boolean.
 */
package com.belnotra.projector.fragments;

public interface PanelStateCallback {
    void onDismiss();
    void onExpandedChanged(boolean isExpanded);
    void onChatToggled(boolean expanded);

}
