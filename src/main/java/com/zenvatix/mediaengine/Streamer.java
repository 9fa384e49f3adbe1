/*
 * Captures camera frames (YV12) or screen images (RGBA, via MediaProjection and ImageReader),
 * paces both to mFPS in onPreviewFrame, and passes accepted frames one at a time to a VideoProcess
 * worker through mFramesQueue. Native methods open, configure and feed the stream, and an
 * AudioWorker adds microphone audio for RTMP. Shader, rotation and denoise settings live in fields
 * and flags that the worker reads on each frame. The synchronized methods share this object's lock
 * with the worker's per-frame processing. startPreview or startScreenCapture must set capture size
 * and rate before startStream, and release stops everything.
 */
package com.zenvatix.mediaengine;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

@TargetApi(21)

public class Streamer extends SurfaceView implements Camera.PreviewCallback, SurfaceHolder.Callback {
    /**
     * Target frame rate, set by startPreview or startScreenCapture; onPreviewFrame divides by it
     * to pace frames.
     */
    public int mFPS;
    public int mCurrentCamera; //index of the camera in use
    /**
     * A negative value, such as the initial -1, makes setRotation pick 90 or 270 from the camera
     * facing.
     */
    public int mUserRotation;
    public int mCamWidth, mCamHeight; //captured camera frame size
    public int mStreamWidth, mStreamHeight; //stream resolution
    public int mNumCameras;
    /**
     * Effective rotation computed by setRotation, always in 0..359.
     */
    public int mRotation;
    public int mShaderOrientation;
    /**
     * Index of the first camera of each facing found in the constructor, or -1 if there is none.
     */
    public int mFirstFrontCamera, mFirstBackCamera;
    public boolean mIsFrontCamera;
    /**
     * Frames accepted in the current pacing window, which starts at mStartTime.
     */
    private long mFrames;
    /**
     * Counts of frames received, frames accepted by pacing, and frames queued for the worker; the
     * timer logs them and zeroes them every second.
     */
    long mCamFrames, mFilteredFrames, mEncodedFrames;
    private long mStartTime;
    /**
     * mSurfaceCreated tracks the holder surface, mSurfaceSet whether the camera uses it as preview
     * display, and mCameraStarted whether preview runs. startPreview and the surface callbacks use
     * them to attach and start the camera in whichever order camera and surface appear.
     */
    private volatile boolean mCameraStarted, mSurfaceSet, mSurfaceCreated;
    /**
     * Read by the VideoProcess thread on each frame; mNewShader, mNewShaderParams and mNewRotation
     * are set here and cleared there once applied.
     */
    volatile boolean mStreamStarted, mNewShader, mNewShaderParams;
    volatile boolean mSendVisible, mDenoise, mNewRotation, mRGBMode, mMuteSound;
    private volatile boolean mPreviewMirror;
    String mShaderCode;
    String[] mShaderParams;
    float[] mShaderParamValues;
    /**
     * Holds at most one frame for the worker, and its monitor is the wait/notify point between
     * onPreviewFrame and VideoProcess.
     */
    BlockingQueue<byte[]> mFramesQueue;
    VideoProcess mVideoProcess;
    private Camera mCamera;
    private SurfaceHolder mHolder;
    private AudioWorker mAudioWorker;
    private static final String TAG = "Streamer";

    private ViewGroup mPreviewVG;
    GLView mPreview;
    private Timer mTimer;

    private int mResultCode;
    private Intent mResultData;
    private int mScreenDensity;
    private MediaProjection mMediaProjection;
    ImageReader mImageReader;
    private VirtualDisplay mVirtualDisplay;
    IFrameCallback mFrameListener;
    /**
     * Static and not assigned in this class; startScreenCapture calls it when no projection exists
     * yet, so callers set it beforehand.
     */
    public static MediaProjectionManager mMediaProjectionManager;
    Bitmap[] mTextures;

    /**
     * Constructing also starts the VideoProcess thread and the once-per-second stats timer, and
     * release is what stops both.
     */
    public Streamer(Context mContext) {
        super(mContext);
        mCurrentCamera = 0;
        mUserRotation = -1;
        mShaderOrientation = 0;
        mFirstFrontCamera = -1;
        mFirstBackCamera = -1;
        mIsFrontCamera = false;
        mFrames = 0;
        mCamFrames = mFilteredFrames =  mEncodedFrames =  0;
        mStartTime = 0;
        mCameraStarted = false;
        mSurfaceSet = false;
        mSurfaceCreated = false;
        mStreamStarted = false;
        mNewShader = false;
        mNewShaderParams = false;
        mSendVisible = false;
        mDenoise = true;
        mNewRotation = false;
        mPreviewMirror = true;
        mRGBMode = false;
        mMuteSound = false;
        mShaderCode = "";
        // The queue must exist before VideoProcess is built, because its thread starts polling the
        // queue right away.
        mFramesQueue = new LinkedBlockingQueue<byte[]>();
        mVideoProcess = new VideoProcess(this,this);

        mHolder = getHolder();
        Camera.CameraInfo ci = new Camera.CameraInfo();
        mNumCameras = Camera.getNumberOfCameras();

        for (int i = 0; i < mNumCameras; i++) {
            Camera.getCameraInfo(i, ci);
            if (mFirstFrontCamera < 0 && ci.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)
                mFirstFrontCamera = i;
            if (mFirstBackCamera < 0 && ci.facing == Camera.CameraInfo.CAMERA_FACING_BACK)
                mFirstBackCamera = i;
        }

        mHolder.addCallback(this);

        mTimer = new Timer();
        // Counters are zeroed after logging, so each line shows per-second rates; getBitrate
        // returns 0 while no stream runs.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Log.i(TAG,"Target FPS: "+mFPS+", Camera FPS: "+mCamFrames+", Filtered FPS: "+mFilteredFrames+", Encoded FPS: "+mEncodedFrames+
                        " Bitrate: "+(((float)Streamer.this.getBitrate()) / 1000.0));
                mEncodedFrames = mFilteredFrames = mCamFrames = 0;
            }
        },1000,1000);
    }

    /**
     * Rates are in thousandths of a frame per second, as the camera API reports them. The first
     * range containing the target wins. Otherwise the first range seen is taken, since the 1000
     * start value marks that none is chosen yet. A later range then replaces it only if its
     * minimum is at or above the target and lower than the current pick. For target 20000 with
     * ranges 30000-30000 then 24000-24000, 30000 is taken first and 24000 then replaces it. An
     * empty list returns 1000-1000.
     */
    private int[] chooseCaptureRate(List<int[]> supportedFpsRanges, int targetFps) {
        int[] chosenRate = {1000,1000};
        for (int[] range : supportedFpsRanges) {
            if (range[0] <= targetFps && range[1] >= targetFps) {
                chosenRate[0] = range[0];
                chosenRate[1] = range[1];
                break;
            }
            if (chosenRate[0] == 1000 || (range[0] >= targetFps && range[0] < chosenRate[0])) {
                chosenRate[0] = range[0];
                chosenRate[1] = range[1];
            }
        }
        // Integer division, so logged rates are whole frames per second.
        Log.i(TAG, "C: fps range: " + chosenRate[0]/1000 + "-" + chosenRate[1]/1000 + " (" + targetFps/1000 + " requested)");
        return chosenRate;
    }

    /**
     * Sizes above 4096 on either side or at most 176 wide are skipped. The score is the sum of the
     * width and height differences, plus 300 for square sizes. Among sizes at least as large as
     * the target in both dimensions (fs marks that one was found), the lowest score wins, and the
     * first such size always replaces any smaller fallback. Smaller sizes only count until then.
     * For target 1280x720, 1920x1080 scores 1000 and 1280x720 scores 0, so 1280x720 is chosen. If
     * nothing passes the filter, 0x0 is returned.
     */
    private int[] chooseCaptureSize(List<Camera.Size> supportedSizes, int targetWidth, int targetHeight) {
        for (Camera.Size cur_size : supportedSizes) {
        }
        int[] chosenSize = {0,0};
        int error = 1<<24, new_error, rs_err;
        boolean fs = false;
        rs_err = 1<<24;
        for (Camera.Size cur_size : supportedSizes) {
            if (cur_size.width > 4096 || cur_size.height > 4096 || cur_size.width <= 176) continue;

            new_error = Math.abs(cur_size.width - targetWidth) + Math.abs(cur_size.height - targetHeight);
            if (cur_size.width == cur_size.height)
                new_error += 300; //prefer video-like resolution over square

            if (cur_size.width < targetWidth || cur_size.height < targetHeight) {
                if (!fs && new_error < rs_err) {
                    chosenSize[0] = cur_size.width;
                    chosenSize[1] = cur_size.height;
                    rs_err = new_error;
                }
                continue;
            }
            if (new_error < error || !fs) {
                chosenSize[0] = cur_size.width;
                chosenSize[1] = cur_size.height;
                error = new_error;
            }
            fs = true;
        }
        Log.i(TAG,"C: resolution: "+chosenSize[0]+"x"+chosenSize[1]);
        return chosenSize;
    }

    /**
     * The callback is removed before the camera is released, and resetting mSurfaceSet and
     * mCameraStarted lets the next startPreview attach the surface and start again.
     */
    private void release_camera() {
        if (mCamera != null) {
            Log.d(TAG,"releasing camera");
            mCamera.stopPreview();
            mCamera.setPreviewCallback(null);
            mCamera.release();
            mCamera = null;
            mSurfaceSet = false;
            mCameraStarted = false;
            Log.d(TAG, "done releasing camera");
        }
    }

    /**
     * True when continuous video focus is listed; startPreview then selects it.
     */
    private boolean supportsContinuousFocusMode(Camera.Parameters cam_params) {
        List<String> supportedFocusModes = cam_params.getSupportedFocusModes();
        for (String mode : supportedFocusModes) {
            if (mode.equals(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO))
                return true;
        }
        return false;
    }

    public void configARS(int num, int den, int sub) {
        pmeConfigARS(num, den, sub);
    }

    public void setFrameCallback(IFrameCallback callback) {
        mFrameListener = callback;
    }

    //Hook into PME to configure stream
    public native void configStream(int width, int height, int rotation, int denoise);

    //Hook into PME to stop stream
    public native void closeStream();

    //Hook into PME to start stream
    public native int openStream(String streamURL, int fps, int targetBitrate,
                                 int isRTMP, int width, int height, int camWidth, int camHeight, int rotation, int rgb, int denoise);

    //Hook into PME to get filter of frame
    public native static String getFilter(byte[] frameBuffer);

    //Hook into PME, push audio frame to PME
    public native void addAudio(byte[] audioBuffer);

    //Hook into PME, push video frame to PME
    public native void addFrame(byte[] frameBuffer);

    //Hook into PME, push rgb video frame to PME
    public native void addFrameRGB(byte[] rgbBuffer);

    /**
     * Runs under this object's lock, which the worker also holds while processing a frame, so
     * shader code, textures and flags only change between frames. The GL preview view is created
     * once, when a view group and context are given and shader code is non-empty, and removed when
     * the code is empty. rgbPreview decides whether the stream gets the rendered RGB image or the
     * raw frame.
     */
    public synchronized void setShader(Context mContext, ViewGroup mShaderPreviewVG, String shaderCode, Bitmap textures[],
                          String[] shaderParams, float[] shaderParamValues, boolean rgbPreview) {
        mShaderCode = shaderCode;
        mTextures = textures;
        mSendVisible = rgbPreview;
        if (mShaderPreviewVG != null && mContext != null && mPreview == null && !mShaderCode.isEmpty()) {
            mPreview = new GLView(mContext, true, false);
            mPreviewVG = mShaderPreviewVG;
            mPreviewVG.addView(mPreview);
            mPreview.mGLRender.setMirror(mPreviewMirror);
        }
        if (mShaderCode.isEmpty() && mPreview != null) {
            mPreviewVG.removeView(mPreview);
            mPreviewVG = null;
            mPreview = null;
        }

        // Also marks the parameters as new; the worker clears both flags after applying the
        // shader.
        setShaderParams(shaderParams, shaderParamValues);
        mNewShader = true;
    }

    //Send shader params to GLRenderer
    public synchronized void setShaderParams(String[] shaderParams, float[] shaderParamValues) {
        mShaderParams = shaderParams;
        mShaderParamValues = shaderParamValues;
        mNewShaderParams = true;
    }

    /**
     * Not locked; the worker compares this value with the renderer's on each frame and applies any
     * change.
     */
    public void setShaderOrientation(int orientation) {
        mShaderOrientation = orientation;
    }

    //Camera preview callback, also fed with screen capture frames
    @Override
    public void onPreviewFrame(byte[] frameData, Camera camera) {
        // Counted before any filtering, so the logged camera rate includes dropped frames.
        mCamFrames++;

        // Nothing consumes frames when there is neither a stream nor a shader preview.
        if (!mStreamStarted && mPreview == null) return;

        long new_time = System.nanoTime()-mStartTime;
        // Frame n is accepted only once n/mFPS seconds have passed since mStartTime. With mFPS 30
        // and 10 frames already accepted, anything arriving before 333333333 ns is dropped.
        if (mFrames*1000000000/mFPS > new_time) return;
        mFrames++;

        // Once more than 2 s have elapsed, the count and start time restart, so pacing is measured
        // over windows of about two seconds.
        if (new_time > 2000000000L) {
            mFrames = 0;
            mStartTime = System.nanoTime();
        }
        mFilteredFrames++;
        synchronized(mFramesQueue) {
            // A frame still waiting means the worker is behind, so the new frame is dropped and
            // the worker is woken again.
            if (mFramesQueue.size() > 0) {
                mFramesQueue.notify();
                return;
            }
            if (mFramesQueue.offer(frameData)) mFramesQueue.notify();
        }
        // Counts only frames actually handed to the worker.
        mEncodedFrames++;

    }

    //Change current camera
    public void setCamera(int cameraNum) {
        // Computed from the raw argument before clamping, so an out-of-range request that clamps
        // to the current camera still counts as a change.
        boolean changed = mCurrentCamera != cameraNum;
        mCurrentCamera = cameraNum;
        if (mCurrentCamera < 0) mCurrentCamera = 0;
        // Clamped to the valid index range; with no cameras the value ends at -1.
        if (mCurrentCamera >= mNumCameras) mCurrentCamera = mNumCameras-1;

        // An open camera is reopened at the new index with the last fps and stream size; otherwise
        // the index only takes effect at the next startPreview.
        if (mCamera != null && changed) {
            release_camera();
            startPreview(mFPS, mStreamWidth, mStreamHeight);
        }
    }

    /**
     * For example, -1 on a front camera gives 270, and 450 gives 90.
     */
    public void setRotation(int rotation) {
        mUserRotation = rotation;
        mRotation = mUserRotation;
        if (mUserRotation < 0)
            mRotation = mIsFrontCamera ? 270 : 90;

        mRotation %= 360;
        // Makes the worker call configStream with the new rotation on its next frame.
        if (mStreamStarted) mNewRotation = true;
    }

    /**
     * The value is kept so that a preview created later by setShader starts with it.
     */
    public synchronized void setPreviewMirror(boolean mirror) {
        mPreviewMirror = mirror;
        if (mPreview != null)
            mPreview.mGLRender.setMirror(mPreviewMirror);
    }

    /**
     * Affects only the GL preview; without one, this and setPreviewScaleMode do nothing.
     */
    public synchronized void setPreviewRotaion(int rotaion) {
        if (mPreview != null)
            mPreview.mGLRender.setRotation(rotaion);
    }

    public synchronized void setPreviewScaleMode(int mode) {
        if (mPreview != null)
            mPreview.mGLRender.setScaleMode(mode);
    }

    //Get current camera num
    public int getCameraNum() {
        return mCurrentCamera;
    }

    //Get total supported cameras
    public int getTotalCameras() {
        return mNumCameras;
    }

    //Start streaming, return true when success, false otherwise
    public synchronized boolean startStream(String streamURL, int targetBitrate, int isRTMP) {
        // Uses the capture size, rate and rotation left by startPreview or startScreenCapture. A
        // non-zero result means failure, and nothing else is started.
        if (openStream(streamURL, mFPS, targetBitrate, isRTMP, mStreamWidth, mStreamHeight,
                mCamWidth, mCamHeight, mRotation, 1, mDenoise ? 1 : 0) != 0)
            return false;

        // Microphone audio is captured only for RTMP streams.
        if (isRTMP != 0) {
            mAudioWorker = new AudioWorker(this);
            mAudioWorker.start();
        }

        // The pacing clock restarts and mStreamStarted is set only after the stream has opened, so
        // the worker only calls addFrame once a stream exists.
        mStartTime = System.nanoTime();
        mStreamStarted = true;
        return true;
    }

    //Set denoise filter state
    public void setDenoise(boolean denoise) {
        // Reuses mNewRotation so the worker calls configStream again with the new denoise value.
        mDenoise = denoise;
        if (mStreamStarted) mNewRotation = true;
    }

    //Mute sound
    public void setMuteSound(boolean mute) {mMuteSound = mute;}

    //Hook into PME to get bitrate
    public native int pmeGetBitrate();
    //Hook into PME to configure dynamic bitrate
    public native void pmeConfigARS(int num, int den, int sub);

    //Get current bitrate
    public int getBitrate() {
        // Returns 0 while not streaming, so the timer's log line makes no native call before a
        // stream opens.
        return mStreamStarted ? pmeGetBitrate() : 0;
    }

    //Get current camera
    public Camera getCamera() {
        return mCamera;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean requestScreenCapture(WindowManager wm) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }
        // Only records the density used for the virtual display; until this runs, mScreenDensity
        // keeps its initial 0.
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        mScreenDensity = metrics.densityDpi;
        return true;
    }

    public View getShaderPreview() {
        return mPreview;
    }

    /**
     * Stored for the getMediaProjection call in startScreenCapture.
     */
    public void setCaptureRequestParams(int resultCode, Intent resultData) {
        mResultCode = resultCode;
        mResultData = resultData;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean startScreenCapture(int targetFps, int targetWidth, int targetHeight) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }

        // A running capture is torn down first, so the new display and reader match the new size.
        if (mImageReader != null) {
            stopScreenCapture();
        }
        synchronized (this) {
            synchronized (mFramesQueue) {
                // Drops any queued frame of the old size.
                mFramesQueue.clear();
            }
            mFPS = targetFps;
            // Capture is square and sized by the longer side: 1280x720 captures at 1280x1280,
            // while the stream stays 1280x720.
            mCamWidth = Math.max(targetWidth, targetHeight);
            mCamHeight = mCamWidth;
            mStreamWidth = targetWidth;
            mStreamHeight = targetHeight;
            // Screen frames are RGBA, so the worker sends them with addFrameRGB.
            mRGBMode = true;
            // Recomputes mRotation; with automatic rotation it uses the facing of the last opened
            // camera.
            setRotation(mUserRotation);
            boolean portrait = 90 == mRotation || 270 == mRotation;
            if (portrait) {
                int t = mCamWidth;
                mCamWidth = mCamHeight;
                mCamHeight = t;
            }
            Log.i(TAG, "capture: " + targetWidth + "x" + targetHeight + " cam: " + mCamWidth + "x" + mCamHeight + "@" + mRotation);
        }
        // The projection is created once from the stored permission result and reused on later
        // restarts.
        if (mMediaProjection == null) {
            mMediaProjection = mMediaProjectionManager.getMediaProjection(mResultCode, mResultData);
        }

        if (mMediaProjection == null) {
            Log.i(TAG, "error: getMediaProjection failed");
            return false;
        }

        // The reader size equals mCamWidth x mCamHeight, which the listener checks each image
        // against, and up to 2 images may be held at once. A null handler means callbacks run on
        // the calling thread's looper.
        mImageReader = ImageReader.newInstance(mCamWidth, mCamHeight, PixelFormat.RGBA_8888, 2);
        mImageReader.setOnImageAvailableListener(new ImageAvailableListener(this), null);

        mVirtualDisplay = mMediaProjection.createVirtualDisplay("screencapture",
                mCamWidth, mCamHeight, mScreenDensity,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, mImageReader.getSurface(), null, null);
        if (mVirtualDisplay == null) {
            return false;
        }
        return true;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void stopScreenCapture() {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        // The display is released before the reader closes; the media projection is kept for a
        // later start.
        if (mVirtualDisplay != null) {
            mVirtualDisplay.release();
            mVirtualDisplay = null;
        }
        if (mImageReader != null) {
            mImageReader.close();
            mImageReader = null;
        }
    }

    //Start camera capture
    public synchronized boolean startPreview(int targetFps, int targetWidth, int targetHeight) {
        // Runs under this object's lock, shared with the surface callbacks and the worker's frame
        // processing.
        mCamera = Camera.open(mCurrentCamera);

        Camera.CameraInfo ci = new Camera.CameraInfo();
        Camera.getCameraInfo(mCurrentCamera, ci);
        mIsFrontCamera = ci.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
        Camera.Parameters cam_params = mCamera.getParameters();

        if (supportsContinuousFocusMode(cam_params))
            cam_params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);

        // Camera preview frames arrive in YV12.
        cam_params.setPreviewFormat(ImageFormat.YV12);

        List<Camera.Size> supportedSizes = cam_params.getSupportedPreviewSizes();
        // Sizes are chosen both for the target and for its swapped orientation, and the swapped
        // pick is used only when it is larger in both dimensions. If the target pick is 1280x720
        // and the swapped pick is 720x1280, 1280x720 is kept because its width is larger.
        int[] sizes1 = chooseCaptureSize(supportedSizes, targetWidth, targetHeight);
        int[] sizes2 = chooseCaptureSize(supportedSizes, targetHeight, targetWidth);
        int[] sizes = sizes2;
        if (sizes1[0] >= sizes2[0] || sizes1[1] >= sizes2[1])
            sizes = sizes1;
        cam_params.setPreviewSize(sizes[0], sizes[1]);
        // Camera fps ranges are in thousandths, so 30 becomes 30000.
        int[] fps_rate = chooseCaptureRate(cam_params.getSupportedPreviewFpsRange(), targetFps * 1000);
        cam_params.setPreviewFpsRange(fps_rate[0], fps_rate[1]);

        mCamera.setParameters(cam_params);
        // The stored capture size comes from the parameters read back from the camera, not from
        // the chosen pair.
        Camera.Parameters cam_params_set = mCamera.getParameters();
        Camera.Size result_size = cam_params_set.getPreviewSize();

        mFPS = targetFps;
        mCamWidth = result_size.width;
        mCamHeight = result_size.height;
        mStreamWidth = targetWidth;
        mStreamHeight = targetHeight;
        // Called after mIsFrontCamera is updated, so automatic rotation follows the new camera.
        setRotation(mUserRotation);

        try {
            mCamera.setPreviewCallback(this);

            // Without a surface yet, starting the preview is left to surfaceChanged.
            if (mSurfaceCreated && !mSurfaceSet) {
                mCamera.setPreviewDisplay(mHolder);
                mSurfaceSet = true;
            }
            if (mSurfaceSet && !mCameraStarted) {
                mCamera.startPreview();
                mCameraStarted = true;
            }
        } catch (Exception e) {
            Log.e(TAG, "Error setting camera preview: " + e.getMessage());
            // Attaching or starting the preview threw: the camera is not capturing.
            return false;
        }
        return true;
    }

    //Release allocated resources.
    public void release() {
        // Camera and screen capture stop first, so no new frames arrive. Audio and the worker
        // thread are then joined before the native stream closes, and the timer stops last.
        release_camera();
        stopScreenCapture();
        if (mMediaProjection != null) {
            mMediaProjection.stop();
            mMediaProjection = null;
        }
        if (mAudioWorker != null) {
            mAudioWorker.stop();
            mAudioWorker = null;
        }
        if (mVideoProcess != null) {
            mVideoProcess.release();
            mVideoProcess = null;
        }
        closeStream();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
    }

    //Called on surfaceChanged event
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Log.d(TAG,"surfaceChanged");
        // Ignored when the holder has no surface.
        if (holder.getSurface() == null) return;

        synchronized (this) {
            try {
                // Preview is stopped and then restarted for the changed surface; a failure to stop
                // is ignored.
                if (mCameraStarted && mCamera != null) {
                    mCamera.stopPreview();
                    mCameraStarted = false;
                }
            } catch (Exception e) {
            }

            Log.d(TAG,"actual width: "+getWidth()+", height: "+getHeight());
            Log.d(TAG,"width: "+width+", height: "+height);

            try {
                // The display is attached only if not already done, and the callback is set again
                // before the restart.
                if (!mSurfaceSet && mCamera != null) {
                    mCamera.setPreviewDisplay(mHolder);
                    mSurfaceSet = true;
                }
                if (!mCameraStarted && mCamera != null) {
                    mCamera.setPreviewCallback(this);
                    mCamera.startPreview();
                    mCameraStarted = true;
                }
            } catch (Exception e) {
                Log.e(TAG, "Error starting camera preview: " + e.getMessage());
            }
        }
    }

    //Called on surfaceCreated event
    public void surfaceCreated(SurfaceHolder holder) {
        Log.d(TAG,"surfaceCreated");
        synchronized (this) {
            // Only records that a surface exists; attaching waits for surfaceChanged or
            // startPreview.
            mSurfaceCreated = true;
        }
    }

    //Called on surfaceDestroyed event
    public void surfaceDestroyed(SurfaceHolder holder) {
        Log.d(TAG,"surfaceDestroyed");
        synchronized (this) {
            try {
                if (mCameraStarted && mCamera != null) {
                    mCamera.stopPreview();
                    mCameraStarted = false;
                }
            } catch (Exception e) {
            }
            // Cleared so that the next surface gets attached again.
            mSurfaceSet = false;
            mSurfaceCreated = false;
        }
    }

    public interface IDebugCallback {
       public void showStreamInfo(final String debugInfo);
    }

    /**
     * Called on the VideoProcess thread with each processed frame, its size and whether it is RGB.
     */
    public interface IFrameCallback {
         void frameCallback(byte[] data, int width, int height, boolean rgb);
    }

    /**
     * Runs when the class loads, before any native method here can be called.
     */
    static
    {
        Player.init();
    }
}
