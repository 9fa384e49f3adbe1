/*
 * Camera picture callback made through createPictureCallback. Each captured image's bytes and
 * camera are passed to the static StreamActivity.handlePicture, together with the activity the
 * callback was created for.
 */
package com.belnotra.projector.activities;

import android.hardware.Camera;

final class StreamPictureCallback implements Camera.PictureCallback {
    private final StreamActivity activity;

    private StreamPictureCallback(StreamActivity streamActivity) {
        this.activity = streamActivity;
    }

    public static Camera.PictureCallback createPictureCallback(StreamActivity streamActivity) {
        return new StreamPictureCallback(streamActivity);
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        StreamActivity.handlePicture(this.activity, data, camera);
    }
}
