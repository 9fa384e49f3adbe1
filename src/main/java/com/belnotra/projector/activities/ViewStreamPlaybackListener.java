/*
 * Reacts to the viewer's panel. Dismissing or collapsing it re-applies the stored rotation and
 * position, while expanding it only records isVisible. Toggling chat pauses the player when chat
 * turns on and resumes it when chat turns off.
 */
package com.belnotra.projector.activities;

import com.belnotra.projector.fragments.PanelStateCallback;

class ViewStreamPlaybackListener implements PanelStateCallback {
    final ViewStreamActivity activity;

    ViewStreamPlaybackListener(ViewStreamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        this.activity.applyRotation(this.activity.landscape, this.activity.layoutPosition);
    }

    @Override
    public void onExpandedChanged(boolean isExpanded) {
        this.activity.isVisible = isExpanded;
        if (!this.activity.isVisible) {
            this.activity.applyRotation(this.activity.landscape, this.activity.layoutPosition);
        }
    }

    @Override
    public void onChatToggled(boolean chatEnabled) {
        // Chat toggles are ignored while the connection is flagged bad, leaving the player as it
        // is.
        if (!this.activity.isConnectionBad) {
            if (chatEnabled) {
                this.activity.player.pause();
            } else {
                this.activity.player.play();
            }
        }
    }
}
