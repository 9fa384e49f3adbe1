/*
 * Carries a follower's id and name into a UI-thread task that asks FeedActivity to show its follow
 * dialog.
 */
package com.belnotra.projector.gcm;

import com.belnotra.projector.activities.FeedActivity;

class FeedFollowRunnable implements Runnable {

    final ProjectorGCMListenerService service;
    final FeedActivity feedActivity;
    final int userId;
    final String userName;

    FeedFollowRunnable(ProjectorGCMListenerService service, FeedActivity feedActivity, int userId, String userName) {
        this.service = service;
        this.feedActivity = feedActivity;
        this.userId = userId;
        this.userName = userName;
    }

    @Override
    public void run() {
        this.feedActivity.showFollowDialog(this.userId, this.userName);
    }
}
