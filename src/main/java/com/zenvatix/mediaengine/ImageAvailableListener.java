/*
 * Turns each new screen-capture image into a tightly packed RGBA byte array (4 bytes per pixel).
 * It feeds that array to Streamer.onPreviewFrame, the same path camera frames take, passing null
 * for the camera.
 */
package com.zenvatix.mediaengine;

import android.annotation.TargetApi;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.util.Log;

import java.nio.ByteBuffer;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class ImageAvailableListener implements ImageReader.OnImageAvailableListener {
    final Streamer streamer;
    ImageAvailableListener(Streamer s) {
        streamer = s;
    }

    public void onImageAvailable(ImageReader reader ) {
        Image lastImage = null;
        try {
            // acquireLatestImage discards older pending images, so a slow callback skips frames
            // rather than falling behind.
            lastImage = reader.acquireLatestImage();
            if (lastImage != null) {
                // Frames whose size differs from the current capture size are dropped, and their
                // image closed.
                if (lastImage.getWidth() != streamer.mCamWidth || lastImage.getHeight() != streamer.mCamHeight) {
                    Log.i("Streamer", "error: wrong capture frame size");
                    lastImage.close();
                } else {
                    Image.Plane[] planes = lastImage.getPlanes();
                    ByteBuffer buffer = planes[0].getBuffer();
                    int rowStride = planes[0].getRowStride();
                    byte[] bytes = new byte[streamer.mCamWidth * 4 * streamer.mCamHeight];
                    for (int y = 0; y < streamer.mCamHeight; y++) {
                        // Rows can be padded, so each row is read from y times the row stride and
                        // only width×4 bytes are copied; for width 720 that is 2880 bytes per row,
                        // packed back to back.
                        buffer.position(y * rowStride);
                        buffer.get(bytes, streamer.mCamWidth * y * 4, streamer.mCamWidth * 4);
                    }
                    // Closed before the hand-off so the reader can reuse it; the frame now lives
                    // in its own array.
                    lastImage.close();
                    streamer.onPreviewFrame(bytes, null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A copy that threw leaves its image open; closing it again is harmless.
            if (lastImage != null) lastImage.close();
        }
    }
}
