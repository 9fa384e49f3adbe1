/*
 * Carries a stream's id and a title string into a UI-thread task that asks FeedActivity to show
 * its on-air dialog.
 */
package com.belnotra.projector.gcm;

import com.belnotra.projector.activities.FeedActivity;

class FeedStreamRunnable implements Runnable {

    final ProjectorGCMListenerService service;
    final FeedActivity feedActivity;
    final int streamId;
    final String streamTitle;

    FeedStreamRunnable(ProjectorGCMListenerService service, FeedActivity feedActivity, int streamId, String streamTitle) {
        this.service = service;
        this.feedActivity = feedActivity;
        this.streamId = streamId;
        this.streamTitle = streamTitle;
    }

    @Override
    public void run() {
        this.feedActivity.showOnAirDialog(this.streamId, this.streamTitle);
    }
}
