/*
 * Runs a worker thread, started by the constructor, that takes frames from the streamer's queue
 * and handles each one under the streamer's lock. Without shader code a frame goes as is to the
 * frame listener and, while streaming, to addFrame or addFrameRGB. With shader code it is drawn by
 * a GLRender attached to a PBuffer, and the bitmap read back feeds the GL preview, the listener
 * and, when mSendVisible is set, the stream. The thread builds and drops these render objects
 * itself, reacting to flags the streamer sets and clearing them once applied.
 */
package com.zenvatix.mediaengine;

class VideoProcess implements Runnable {
    final Streamer streamer;
    volatile boolean mShouldExit;
    private Thread mThread;
    /**
     * The streamer passes itself here too, so this is the same lock its synchronized methods use.
     */
    private Streamer mStreamerRef;

    /**
     * Created, used and released only on this thread.
     */
    private PBuffer mPBuffer;
    private GLRender mGLRender;

    public VideoProcess(Streamer s, Streamer streamerRef) {
        streamer = s;
        mShouldExit = false;
        mStreamerRef = streamerRef;
        mThread = new Thread(this, "VideoProcess");
        mThread.start();
    }

    /**
     * Order matters: a removed shader is torn down first, then a rotation or denoise change is
     * applied. Next a renderer is built for new shader code, and pending shader changes are
     * applied before the frame goes out.
     */
    void process_frame(byte[] frameData) {
        // Shader code was cleared, so the stream returns to the raw capture size and rotation.
        // mNewRotation is dropped because that configStream call already used the current values.
        if (mGLRender != null && streamer.mShaderCode.isEmpty()) {
            streamer.configStream(streamer.mCamWidth, streamer.mCamHeight, streamer.mRotation, streamer.mDenoise ? 1 : 0);
            mPBuffer.release();
            mPBuffer = null;
            mGLRender = null;
            streamer.mNewRotation = false;
        }

        if (streamer.mNewRotation) {
            // With a renderer and mSendVisible, the stream gets the rendered image at stream size
            // with rotation 0. The renderer rotates instead, by rotation plus 180, so 90 becomes
            // 270.
            if (mGLRender != null && streamer.mSendVisible) {
                streamer.configStream(streamer.mStreamWidth, streamer.mStreamHeight, 0, streamer.mDenoise ? 1 : 0);
            } else {
                streamer.configStream(streamer.mCamWidth, streamer.mCamHeight, streamer.mRotation, streamer.mDenoise ? 1 : 0);
            }
            if (mGLRender != null)
                mGLRender.setRotation((streamer.mRotation + 180) % 360);
            streamer.mNewRotation = false;
        }

        if (mGLRender == null && !streamer.mShaderCode.isEmpty()) {
            if (streamer.mSendVisible) {
                streamer.configStream(streamer.mStreamWidth, streamer.mStreamHeight, 0, streamer.mDenoise ? 1 : 0);
            } else {
                streamer.configStream(streamer.mCamWidth, streamer.mCamHeight, streamer.mRotation, streamer.mDenoise ? 1 : 0);
            }

            // The buffer is stream-sized, so the bitmap read back matches mStreamWidth x
            // mStreamHeight as passed to the preview and listener.
            mPBuffer = new PBuffer(streamer.mStreamWidth, streamer.mStreamHeight);
            mGLRender = new GLRender(false);
            mGLRender.setShader(streamer.mShaderCode, streamer.mTextures, streamer.mShaderParams, streamer.mShaderParamValues);
            mGLRender.setScaleMode(1);
            mGLRender.setRotation((streamer.mRotation + 180) % 360);
            mGLRender.setMirror(true);
            mGLRender.setShaderOrientation(streamer.mShaderOrientation);
            mPBuffer.setRenderer(mGLRender);

            // A fresh renderer already has the current shader and parameters, so the pending flags
            // are cleared.
            streamer.mNewShader = false;
            streamer.mNewShaderParams = false;
        }

        if (mGLRender != null) {
            if (streamer.mNewShader) {
                if (streamer.mSendVisible) {
                    streamer.configStream(streamer.mStreamWidth, streamer.mStreamHeight, 0, streamer.mDenoise ? 1 : 0);
                } else {
                    streamer.configStream(streamer.mCamWidth, streamer.mCamHeight, streamer.mRotation, streamer.mDenoise ? 1 : 0);
                }
                mGLRender.setShader(streamer.mShaderCode, streamer.mTextures, streamer.mShaderParams, streamer.mShaderParamValues);
                streamer.mNewShader = false;
                streamer.mNewShaderParams = false;
            }

            //Update shader params
            if (streamer.mNewShaderParams) {
                mGLRender.setShaderParams(streamer.mShaderParams, streamer.mShaderParamValues);
                streamer.mNewShaderParams = false;
            }
            //Update shader orientation
            if (mGLRender.mShaderOrientation != streamer.mShaderOrientation) {
                mGLRender.setShaderOrientation(streamer.mShaderOrientation);
            }

            // Without mSendVisible the raw frame goes to the stream before rendering, and the
            // rendered image reaches only the preview and listener.
            if (!streamer.mSendVisible) {
                if (streamer.mStreamStarted) streamer.addFrame(frameData);
            }

            mGLRender.addFrame(frameData, streamer.mCamWidth, streamer.mCamHeight, true);
            byte[] filteredFrameData = mPBuffer.getBitmap();
            if (streamer.mSendVisible) {
                if (streamer.mStreamStarted) streamer.addFrameRGB(filteredFrameData);
            }

            if (streamer.mPreview != null) {
                streamer.mPreview.addFrameRGB(filteredFrameData, streamer.mStreamWidth, streamer.mStreamHeight);
            }

            if (streamer.mFrameListener != null)
                streamer.mFrameListener.frameCallback(filteredFrameData, streamer.mStreamWidth, streamer.mStreamHeight, true);

        } else {
            // With no renderer, frames pass through unchanged at capture size, and they are marked
            // RGB only in screen-capture mode.
            if (streamer.mFrameListener != null)
                streamer.mFrameListener.frameCallback(frameData, streamer.mCamWidth, streamer.mCamHeight, streamer.mRGBMode);
            if (streamer.mStreamStarted) {
                if (streamer.mRGBMode) streamer.addFrameRGB(frameData);
                else streamer.addFrame(frameData);
            }
        }
    }

    /**
     * The notify wakes a waiting run loop so it sees the exit flag, and the join ensures the
     * thread no longer polls before the queue is cleared.
     */
    public void release() {
        mShouldExit = true;
        synchronized (streamer.mFramesQueue) {
            streamer.mFramesQueue.notify();
        }
        try {
            mThread.join();
        } catch (InterruptedException e) {

        }
        mThread = null;

        streamer.mFramesQueue.clear();
        streamer.mFramesQueue = null;
    }

    @Override
    public void run() {
        while (!mShouldExit) {
            // poll does not block; when the queue is empty, the loop waits on its monitor instead.
            byte[] frameData = streamer.mFramesQueue.poll();
            if (frameData == null) {
                synchronized (streamer.mFramesQueue) {
                    try {
                        // Woken by onPreviewFrame or release. Both are checked under the lock
                        // first, so no notify is missed.
                        if (streamer.mFramesQueue.isEmpty() && !mShouldExit) streamer.mFramesQueue.wait();
                    } catch (InterruptedException e) {
                    }
                }
            } else {
                //Process frame
                synchronized (mStreamerRef) {
                    // Holding the streamer's lock keeps its synchronized setters from changing
                    // settings mid-frame.
                    process_frame(frameData);
                }
            }
        }
        // Render objects are released on the thread that created them.
        if (mPBuffer != null) {
            mPBuffer.release();
            mPBuffer = null;
            mGLRender = null;
        }
    }
}
