/*
 * Carries a follower's id and name into a UI-thread task that asks ProfileActivity to show its
 * followed dialog.
 */
package com.belnotra.projector.gcm;

import com.belnotra.projector.activities.ProfileActivity;

class ProfileFollowRunnable implements Runnable {

    final ProjectorGCMListenerService service;
    final ProfileActivity profileActivity;
    final int userId;
    final String userName;

    ProfileFollowRunnable(ProjectorGCMListenerService service, ProfileActivity profileActivity, int userId, String userName) {
        this.service = service;
        this.profileActivity = profileActivity;
        this.userId = userId;
        this.userName = userName;
    }

    @Override
    public void run() {
        this.profileActivity.showFollowedDialog(this.userId, this.userName);
    }
}
