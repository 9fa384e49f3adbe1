/*
 * Runs a broadcast from a single screen. onCreate builds the media engine's Streamer, puts it in
 * llStreamPreview, starts a 640x360 preview at 25 fps and shows PreviewFragment. When that
 * fragment reports the server's settings, onSettingsReady starts the stream and swaps in
 * OverlayFragment. Later, stopStream sends the stop query, shows EndStreamFragment with the totals
 * and lastFrame, and releases the Streamer. captureFrame and handlePicture keep a picture in
 * lastFrame and write it to snapshotFile; uploadSnapshot then POSTs that file from a pool thread
 * to a URL ending in streamId. Small Runnable and listener classes in this package call its
 * package-private methods, and eventListener sits in QueryDispatcher's static list from onCreate
 * to onDestroy.
 */
package com.belnotra.projector.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Surface;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.belnotra.projector.events.client.ClientSetLayoutEvent;
import com.belnotra.projector.events.client.ClientStopStreamEvent;
import com.belnotra.projector.filters.Filter;
import com.belnotra.projector.filters.FilterCallback;
import com.belnotra.projector.fragments.EndStreamFragment;
import com.belnotra.projector.fragments.OverlayCallbacks;
import com.belnotra.projector.fragments.OverlayFragment;
import com.belnotra.projector.fragments.PreviewFragment;
import com.belnotra.projector.fragments.StreamSettingsCallback;
import com.belnotra.projector.models.StreamSettings;
import com.belnotra.projector.network.socket.QueryDispatcher;
import com.belnotra.projector.network.socket.ServerEventListener;
import com.zenvatix.android.R;
import com.zenvatix.mediaengine.Streamer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.file.Files;

/**
 * The broadcaster's screen: the camera preview with PreviewFragment, then the live stream with
 * OverlayFragment, then EndStreamFragment with the totals. It drives the media engine's Streamer,
 * and uploads the settings snapshot at the start and the final one at the end.
 */
public class StreamActivity extends BaseActivity implements StreamSettingsCallback, FilterCallback, OverlayCallbacks {

    /** The size and bitrate the camera is captured and the stream encoded with. */
    static class VideoSettings {
        /**
         * The width and height go only to startPreview in onCreate, and the bitrate goes only to
         * startStream in onSettingsReady.
         */
        int getWidth() {
            return 640;
        }

        int getHeight() {
            return 360;
        }

        int getBitrate() {
            return 800000;
        }
    }

    /**
     * Frame rate passed to startPreview together with the 640x360 size.
     */
    private static final int FPS = 25;

    /**
     * Not the server's StreamSettings. The onSettingsReady parameter with the same name shadows
     * this field, so that method reaches it as this.streamSettings.
     */
    final VideoSettings streamSettings = new VideoSettings();
    /** One-shot requests for the next frame: the final snapshot, and the settings (cover) snapshot. */
    boolean finished;
    /**
     * Set true by onSettingsReady, uploadCurrent, requestSnapshot when there is no camera, and
     * handlePicture on empty data; nothing in this class sets it back to false.
     */
    boolean settingsApplied;
    /** The screen's rotation in degrees, sent with setLayout and the snapshots. */
    int mode;
    /**
     * Non-null only while the bad-connection dialog is showing; its dismiss listener clears the
     * field.
     */
    ProgressDialog progressDialog;

    /**
     * Null after releaseStreamer; every use after onCreate checks for null first.
     */
    Streamer streamer;
    /**
     * Null until onSettingsReady; while it is null, refreshOverlay sends no layout query.
     */
    StreamSettings settings;
    /**
     * Stays 0 until onSettingsReady copies it from settings; uploadSnapshot appends it to the
     * upload URL.
     */
    int streamId;
    /**
     * Latest picture from captureFrame or handlePicture. stopStream uploads a final snapshot only
     * when this is non-null, and hands it to EndStreamFragment.
     */
    Bitmap lastFrame;
    /**
     * A single cache file, snapshot.jpg, overwritten by each capture. An upload task reads it by
     * path when the task runs, not when it is queued.
     */
    File snapshotFile;
    private Filter filter;
    /**
     * Set by requestSnapshot. The first upload that gets HTTP 200 clears it and tells the overlay
     * that the snapshot was saved.
     */
    private boolean snapshotRequested;
    /**
     * Kept so that onDestroy removes the same instance that onCreate added to
     * QueryDispatcher.listeners.
     */
    private ServerEventListener eventListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stream);
        // Keeps the display on for as long as this window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        snapshotFile = new File(getCacheDir(), "snapshot.jpg");
        // Read before any layout query or snapshot can use mode.
        mode = rotationDegrees();
        streamer = new Streamer(this);
        streamer.setFrameCallback(new StreamFrameListener(this));
        ((ViewGroup) findViewById(R.id.llStreamPreview)).addView(streamer);
        streamer.startPreview(FPS, streamSettings.getWidth(), streamSettings.getHeight());
        eventListener = new StreamEventListener(this);
        QueryDispatcher.listeners.add(eventListener);
        // On recreation the fragment manager restores the previous fragment, so PreviewFragment is
        // added only on a fresh start.
        if (savedInstanceState == null) {
            show(PreviewFragment.newInstance());
        }
    }

    @Override
    protected void onResume() {
        // Must be assigned before super.onResume, because BaseActivity registers whatever
        // networkReceiver holds at that moment; a new receiver is created on each resume.
        networkReceiver = new StreamNetworkReceiver(this);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The listener is removed before the Streamer is released, so server events stop reaching
        // this activity first.
        QueryDispatcher.listeners.remove(eventListener);
        releaseStreamer();
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(android.content.res.Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // mode holds the new rotation before the task below is created and run.
        mode = rotationDegrees();
        runOnUiThread(StreamUpdateTask.createStreamUpdateTask(this));
    }

    // ====== the preview hands over the started stream ======

    @Override
    public void onSettingsReady(StreamSettings streamSettings) {
        settings = streamSettings;
        streamId = streamSettings.getId();
        // startStream receives the server URL, the fixed bitrate from this.streamSettings (not the
        // parameter) and 1. A false result, or a Streamer already released, shows the error dialog
        // instead.
        if (streamer == null || !streamer.startStream(streamSettings.getUrl(), this.streamSettings.getBitrate(), 1)) {
            runOnUiThread(StreamUrlErrorTask.createStreamUrlErrorTask(this));
            return;
        }
        // Only reached after startStream succeeds, so the overlay never appears for a stream that
        // failed to start.
        settingsApplied = true;
        show(OverlayFragment.newInstance(streamSettings));
    }

    final void showUrlError() {
        // The dialog cannot be cancelled, so its button, which finishes the activity, is the only
        // way out.
        new AlertDialog.Builder(this).setMessage("Не удалось начать трансляцию").setCancelable(false)
                .setNeutralButton("ОК", (dialog, which) -> finish()).show();
    }

    final void showBadConnectionDialog() {
        // A new dialog each call; the dismiss listener below sets the field back to null once it
        // closes.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.bad_connection));
        progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), StreamDialogCancelListener.getInstance());
        progressDialog.setOnDismissListener(dialog -> progressDialog = null);
        progressDialog.show();
    }

    /**
     * Static, so a listener can call it without holding the activity; it only dismisses the
     * dialog.
     */
    static void onCancelClicked(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /** Keeps the current frame as the stream's cover before the connection is gone for good. */
    final void uploadCurrent(DialogInterface dialog, int which) {
        // Sets the same flag that handlePicture sets for an empty picture, then closes the dialog.
        settingsApplied = true;
        dialog.dismiss();
    }

    /** Tells the viewers the new layout after a rotation. */
    final void refreshOverlay() {
        // No layout is sent before the server stream exists or after stopStream has run.
        if (settings != null && !finished) {
            // 90 and 270 are the sideways rotations, sent as the boolean. For example, mode 270
            // sends true with 270, and mode 180 sends false with 180.
            QueryDispatcher.instance.send(ClientSetLayoutEvent.getQuery(streamId, mode == 90 || mode == 270, mode));
        }
    }

    final void releaseStreamer() {
        // A second call finds null and does nothing, so both onDestroy and StreamReleaseTask can
        // call this.
        if (streamer != null) {
            streamer.release();
            streamer = null;
        }
    }

    // ====== OverlayCallbacks ======

    /** The overlay's stop: the totals of the stream just ended. */
    @Override
    public void stopStream(int peersCount, int likesCount, int commentsCount, int streamId) {
        // The stop query uses the streamId argument, while the final snapshot URL uses the field.
        QueryDispatcher.instance.send(ClientStopStreamEvent.getQuery(streamId));
        // Set right after the stop query, so later rotations send no layout query.
        finished = true;
        if (lastFrame != null) {
            // Uploads whatever file the last capture wrote; if no frame was ever kept, nothing is
            // sent.
            uploadSnapshot(this, mode, QueryDispatcher.FINISH_SNAPSHOT);
        }
        // The overlay sits in the support fragment manager, so it is removed there;
        // EndStreamFragment is then placed into the same container through the framework manager.
        Fragment overlay = getSupportFragmentManager().findFragmentById(R.id.container);
        if (overlay != null) {
            getSupportFragmentManager().beginTransaction().remove(overlay).commit();
        }
        getFragmentManager().beginTransaction()
                .replace(R.id.container, EndStreamFragment.newInstance(peersCount, likesCount, commentsCount, streamId, lastFrame))
                .commit();
        // runOnUiThread runs the release at once when already on the UI thread, and otherwise
        // queues it.
        runOnUiThread(StreamReleaseTask.createStreamReleaseTask(this));
    }

    /** The overlay's torch toggle. */
    @Override
    public void setPollEnabled(boolean enabled) {
        // With no Streamer or no camera, nothing happens.
        Camera camera = streamer == null ? null : streamer.getCamera();
        if (camera != null) {
            // Camera.Parameters is read, changed and written back as a whole, so the other camera
            // settings keep their current values.
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(enabled ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        }
    }

    /**
     * These overlay callbacks do nothing in this screen.
     */
    @Override
    public void setChatEnabled(boolean enabled) {
    }

    @Override
    public void showPanel() {
    }

    @Override
    public void hidePanel() {
    }

    /** The overlay's cover snapshot: the camera takes a picture, which becomes the stream's preview. */
    @Override
    public void requestSnapshot() {
        // Set before takePicture, so the upload that follows can report back to the overlay.
        snapshotRequested = true;
        Camera camera = streamer == null ? null : streamer.getCamera();
        if (camera != null) {
            // takePicture stops the camera preview; handlePicture starts it again when the
            // callback passes a camera.
            camera.takePicture(null, null, StreamPictureCallback.createPictureCallback(this));
        } else {
            // With no camera, this sets the same flag that handlePicture sets for an empty
            // picture.
            settingsApplied = true;
        }
    }

    static void handlePicture(StreamActivity activity, byte[] data, Camera camera) {
        // Null or empty data skips decoding, saving and uploading.
        if (data != null && data.length > 0) {
            // decodeByteArray returns null for bytes it cannot decode, which leaves lastFrame
            // null.
            activity.lastFrame = BitmapFactory.decodeByteArray(data, 0, data.length);
            try (OutputStream out = new FileOutputStream(activity.snapshotFile)) {
                // The camera's bytes are written as they arrive, with no re-encoding.
                out.write(data);
            } catch (IOException e) {
                e.printStackTrace();
                // If the file cannot be written, nothing is uploaded.
                return;
            }
            uploadSnapshot(activity, activity.mode, QueryDispatcher.SETTINGS_SNAPSHOT);
        } else {
            activity.settingsApplied = true;
        }
        if (camera != null) {
            // Restarts the preview that takePicture left stopped.
            camera.startPreview();
        }
    }

    // ====== snapshots ======

    /** Keeps a frame from the engine as a picture; rgb frames are RGBA, camera frames YUV (the luma is kept). */
    static void captureFrame(StreamActivity activity, byte[] data, int width, int height, boolean rgb) {
        // A new ARGB_8888 bitmap on every call; at 640x360 it holds 921600 bytes of pixels.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        if (rgb) {
            // The min caps the wrapped region at one frame, so any bytes after width*height*4 are
            // ignored.
            bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(data, 0, Math.min(data.length, width * height * 4)));
        } else {
            // Reads only the first width*height bytes, which is the Y plane of a YUV frame, and
            // turns each into one opaque gray pixel.
            int[] pixels = new int[width * height];
            for (int n = 0; n < pixels.length && n < data.length; n++) {
                // The & 0xff maps the signed byte into 0..255, so a byte of -1 becomes 255. For
                // example, luma 0x80 gives pixel 0xff808080.
                int luma = data[n] & 0xff;
                pixels[n] = 0xff000000 | luma << 16 | luma << 8 | luma;
            }
            // The stride equals width because the pixels array holds the rows back to back.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        }
        activity.lastFrame = bitmap;
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // Re-encodes as JPEG at quality 80, unlike handlePicture, which keeps the camera's own
        // bytes.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
        // Only writes the file; no upload starts from here.
        try (OutputStream out = new FileOutputStream(activity.snapshotFile)) {
            out.write(jpeg.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The settings snapshot goes to the stream preview URL, the final one to the snapshot URL, each by stream id. */
    static void uploadSnapshot(StreamActivity activity, int mode, int kind) {
        // The id is appended with no separator. For example, FINISH_SNAPSHOT with streamId 42
        // gives snapshotUrl followed by 42.
        String url = (kind == QueryDispatcher.FINISH_SNAPSHOT ? QueryDispatcher.snapshotUrl : QueryDispatcher.streamPreviewUrl)
                + activity.streamId;
        // Runs on the shared AsyncTask pool, off the UI thread, because uploadFile blocks on
        // network I/O. The path is fixed now, but the file is read only when the task runs.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(StreamUploadTask.createStreamUploadTask(activity, activity.snapshotFile.getPath(), mode, url));
    }

    /** POSTs the JPEG to url; a requested cover tells the overlay once it is saved. */
    final void uploadFile(String path, int mode, String url) {
        HttpURLConnection connection = null;
        try {
            // Reads the whole file into memory before connecting.
            byte[] jpeg = Files.readAllBytes(new File(path).toPath());
            // The rotation goes in the query string; for example, mode 90 adds ?rotation=90 to
            // url.
            connection = (HttpURLConnection) new URL(url + "?rotation=" + mode).openConnection();
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "image/jpeg");
            // Closing the stream ends the request body; getResponseCode then waits for the reply.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(jpeg);
            }
            // A non-200 reply or an IOException leaves snapshotRequested set, so a later
            // successful upload still reports the save.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK && snapshotRequested) {
                snapshotRequested = false;
                // Fragment access must happen on the UI thread, and this method runs on a pool
                // thread.
                runOnUiThread(() -> {
                    Fragment overlay = getSupportFragmentManager().findFragmentById(R.id.container);
                    // If another fragment now fills the container, the notice is dropped.
                    if (overlay instanceof OverlayFragment) {
                        ((OverlayFragment) overlay).showSnapshotSaved();
                    }
                });
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (connection != null) {
                // Disconnecting in finally releases the connection on failure too.
                connection.disconnect();
            }
        }
    }

    // ====== FilterCallback ======

    @Override
    public String getLabel() {
        // Null until onPreview has chosen a filter.
        return filter == null ? null : filter.getName();
    }

    @Override
    public void onPreview(Filter filter) {
        this.filter = filter;
        if (streamer != null) {
            // Passes the filter's description and one named parameter, intensity, set to the
            // filter's factor.
            streamer.setShader(this, (ViewGroup) findViewById(R.id.llStreamPreview), filter.getDescription(), null,
                    new String[]{"intensity"}, new float[]{filter.getIntensityFactor()}, false);
        }
    }

    @Override
    public void onApply(Filter filter) {
        // Applying takes the same path as previewing; nothing else is stored.
        onPreview(filter);
    }

    @Override
    public void onIntensityPreview(int intensity) {
        // Intensity changes are ignored until a filter has been previewed.
        if (filter != null) {
            // The filter keeps the new intensity even when the Streamer is gone, so a later
            // onPreview picks it up.
            filter.setIntensity(intensity);
            if (streamer != null) {
                streamer.setShaderParams(new String[]{"intensity"}, new float[]{filter.getIntensityFactor()});
            }
        }
    }

    private void show(Fragment fragment) {
        // replace leaves a single fragment in container. commit runs the change later on the main
        // thread, so the fragment is not yet attached when show returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    private int rotationDegrees() {
        // Maps Surface.ROTATION_* values to degrees; ROTATION_0 and any other value give 0.
        switch (getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }
}
