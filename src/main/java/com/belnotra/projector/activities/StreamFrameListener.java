/*
 * Watches frames from the streamer and serves two one-shot requests flagged on the activity: a
 * finish snapshot and a settings snapshot. Each flag is cleared before the frame is captured and
 * uploaded, so one request yields one upload. If both flags are set, the same frame is captured
 * twice and the finish snapshot is uploaded first.
 */
package com.belnotra.projector.activities;

import com.belnotra.projector.network.socket.QueryDispatcher;
import com.zenvatix.mediaengine.Streamer;

class StreamFrameListener implements Streamer.IFrameCallback {
    final StreamActivity activity;

    StreamFrameListener(StreamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void frameCallback(byte[] data, int width, int height, boolean preview) {
        if (this.activity.finished) {
            this.activity.finished = false;
            StreamActivity.captureFrame(this.activity, data, width, height, preview);
            StreamActivity.uploadSnapshot(this.activity, this.activity.mode, QueryDispatcher.FINISH_SNAPSHOT);
        }
        if (this.activity.settingsApplied) {
            this.activity.settingsApplied = false;
            StreamActivity.captureFrame(this.activity, data, width, height, preview);
            StreamActivity.uploadSnapshot(this.activity, this.activity.mode, QueryDispatcher.SETTINGS_SNAPSHOT);
        }
    }
}
