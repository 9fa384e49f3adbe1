/*
 * Front end for a native media player: ffOpen opens the file in the constructor, and on success a
 * GLView is added to the given ViewGroup and a timer starts logging frames per second. Audio and
 * YUV frames arrive through addAudioData and addYUVData, both ignored unless mInPlay is set, which
 * play() sets and stop(), pause() and release() clear. Audio goes to a queue drained by an
 * AudioRender thread created on first audio; video goes straight to the GLView. View changes go
 * through runOnUiThread, which blocks the caller until the UI thread has run them.
 */
package com.zenvatix.mediaengine;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;

public class Player {
    static {
        System.loadLibrary("ffmpeg_small");
    }

    Activity                    mAct = null;
    ViewGroup                   mVG = null;
    /**
     * Volatile because it is written by play, stop, pause and release and read by the data
     * methods, which may run on other threads.
     */
    public volatile boolean     mInPlay = false;
    /**
     * Filled by addAudioData and drained by AudioRender; the queue object is also the lock and
     * wait/notify monitor the two share.
     */
    BlockingQueue<byte[]>       mAudioQueue = new LinkedBlockingQueue<byte[]>();
    GLView                      mGLView;
    AudioRender                 mAudioRender;
    /**
     * Counts frames added since the last one-second timer tick, which logs and resets it.
     */
    int                         mFrames;
    Timer                       mTimer;
    public static final int SCALE_IN = 0;
    public static final int SCALE_OUT = 1;
    public static final int SCALE_FULL = 2;
    private boolean             mOpened = false;
    private ILateCallback       mLateListener;

    public static void
    init() {
    }

    public native int ffOpen(String filename);
    public native void ffStop();
    public native void ffPause();
    public native void ffPlay();
    public native void ffClose();

    public void pmeLateEvent() {
        Log.i("Player", "video late event");
        if (mLateListener != null) mLateListener.lateCallback();
    }

    /**
     * The AudioRender is built on the first buffer that arrives while playing, so its channel
     * count and sample rate come from that call. More than 500 queued buffers are dropped in one
     * go before adding, and the notify under the lock wakes the render thread if it is waiting.
     */
    public void addAudioData(byte[] data, int channels, int sampleRate) {
        if (mInPlay) {
            if (mAudioRender == null) {
                mAudioRender = new AudioRender(this, channels, sampleRate);
            }
            synchronized (mAudioQueue) {
                if (mAudioQueue.size() > 500) {
                    mAudioQueue.clear();
                }
                if (mAudioQueue.offer(data)) {
                    mAudioQueue.notify();
                }
            }
         }
    }

    public void addYUVData(byte[] data, int width, int height) {
        if (mInPlay &&
            mGLView != null &&
            data != null) {
            mGLView.addFrame(data, width, height, false);
            mFrames ++;
        }
    }

    public Player(final Activity act, final ViewGroup vg, String path) {
        super();
        mAct = act;
        mVG = vg;
        // ffOpen returns 0 on success; on failure no view or timer is created and play() returns
        // false.
        mOpened = ffOpen(path) == 0;
        if (mOpened) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mGLView = new GLView(mAct, false, false);
                    mVG.addView(mGLView);
                }
            });
            mTimer = new Timer();
            mTimer.schedule(new TimerTask() {
                public void run() {
                    Log.i("Player", "FPS: " + mFrames);
                    mFrames = 0;
                }
            }, 1000, 1000);
        }
    }

    /**
     * mInPlay is cleared first so the data methods stop queuing or drawing before the native side
     * closes; the UI-thread block then stops audio, removes the view and cancels the timer, and
     * the caller waits for it.
     */
    public void release() {
        mInPlay = false;
        ffClose();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mAudioRender != null) {
                    mAudioRender.release();
                    mAudioRender = null;
                }
                if (mVG != null) {
                    mVG.removeView(mGLView);
                }
                mGLView = null;
                mVG = null;
                mAct = null;
                if (mTimer != null) {
                    mTimer.cancel();
                    mTimer.purge();
                    mTimer = null;
                }
            }
        });
    }

    public void setSize(final int width, final int height) {
        if (mGLView != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mGLView.getLayoutParams().width = width;
                    mGLView.getLayoutParams().height = height;
                    mGLView.setLayoutParams(mGLView.getLayoutParams());
                }
            });
        }
    }

    public void setLateCallback(ILateCallback callback) {
        mLateListener = callback;
    }

    public void showLastFrame() {
        if (mGLView != null) {
            mGLView.requestRender();
        }
    }
    public void setBGColor(float r, float g, float b, float a) {
        if (mGLView != null) {
            mGLView.mGLRender.setBGColor(r, g, b, a);
        }
    }

    public void setShader(String fragShader, Bitmap textures[], String[] paramNames, float[] paramValues) {
        if (mGLView != null) {
            mGLView.mGLRender.setShader(fragShader, textures, paramNames, paramValues);
        }
    }

    public void setShaderParams(String[] paramNames, float[] paramValues) {
        if (mGLView != null) {
            mGLView.mGLRender.setShaderParams(paramNames, paramValues);
        }
    }

    public void setRotation(int rotation) {
        if (mGLView != null) {
            mGLView.mGLRender.setRotation(rotation);
        }
    }

    public void setScaleMode(int mode) {
        if (mGLView != null) {
            mGLView.mGLRender.setScaleMode(mode);
        }
    }


    public View getView() {
        return mGLView;
    }

    /**
     * The latch makes this synchronous: the caller waits until r has run on the UI thread. Without
     * an activity r runs inline. An interrupt while waiting is only printed, and the call then
     * returns before r may have run.
     */
    public void runOnUiThread(final Runnable r) {
        final CountDownLatch latch = new CountDownLatch(1);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                r.run();
                latch.countDown();
            }
        };
        if (mAct != null) {
            mAct.runOnUiThread(runnable);
        } else {
            runnable.run();
        }
        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
    public void stop() {
        if (mOpened) {
            mInPlay = false;
            ffStop();
        }
    }
    public void pause() {
        if (mOpened) {
            mInPlay = false;
            ffPause();
        }
    }

    /**
     * Returns false and does nothing when the open failed.
     */
    public boolean play() {
        boolean ret = mOpened;
        if (ret) {
            mInPlay = true;
            ffPlay();
        }
        return ret;
    }

    public interface ILateCallback {
        void lateCallback();
    }
}
