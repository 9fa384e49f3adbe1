/*
 * Carries a stream's id and a title string into a UI-thread task that asks ProfileActivity to show
 * its on-air dialog.
 */
package com.belnotra.projector.gcm;

import com.belnotra.projector.activities.ProfileActivity;

class ProfileStreamRunnable implements Runnable {

    final ProjectorGCMListenerService service;
    final ProfileActivity profileActivity;
    final int streamId;
    final String streamTitle;

    ProfileStreamRunnable(ProjectorGCMListenerService service, ProfileActivity profileActivity, int streamId, String streamTitle) {
        super();
        this.service = service;
        this.profileActivity = profileActivity;
        this.streamId = streamId;
        this.streamTitle = streamTitle;
    }

    @Override
    public void run() {
        this.profileActivity.showOnAirDialog(this.streamId, this.streamTitle);
    }
}
