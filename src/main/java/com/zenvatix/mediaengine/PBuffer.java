/*
 * Renders off screen into an EGL pbuffer of a fixed size and returns the result as RGBA bytes. The
 * constructor sets up the display, config, OpenGL ES 2.0 context and pbuffer surface, makes them
 * current on the calling thread and records that thread's name. setRenderer() and getBitmap() do
 * GL work only when called from a thread with that same name, so the whole sequence in the usage
 * note belongs on the constructing thread; release() unbinds and destroys the surface and context.
 */
package com.zenvatix.mediaengine;

import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

/*
 PBuffer pb = new PBuffer(width, height);
 pb.setRenderer(glRender);
 byte[] bmp = pb.getBitmap();
 ...
 pb.release();
 */

public class PBuffer {
    static final String          TAG = "PBuffer";
    static final boolean         LIST_CONFIGS = false;

    Bitmap                       mBitmap;
    int                          mWidth, mHeight;
    /**
     * Name of the thread that made the context current; ownership is compared by name, not by
     * Thread identity.
     */
    String                       mThreadOwner;
    EGL10                        mEGL;
    EGLDisplay                   mEGLDisplay;
    EGLConfig                    mEGLConfig;
    /**
     * Every matching config from chooseConfig, kept so listConfig can log them all.
     */
    EGLConfig[]                  mEGLConfigs;
    EGLContext                   mEGLContext;
    EGLSurface                   mEGLSurface;
    GL10                         mGL;
    GLSurfaceView.Renderer       mRenderer;

    public PBuffer(int width, int height) {
        mWidth = width;
        mHeight = height;

        int[] version = new int[2];
        // Initialize Display and Context, attach Context to Display
        // Chooses the default display and first config.
        int bufAttribs[] = {
                EGL10.EGL_WIDTH,
                mWidth,
                EGL10.EGL_HEIGHT,
                mHeight,
                EGL10.EGL_NONE };

        // 构造上下文参数
        int contextArgs[] = { 12440, 2, EGL10.EGL_NONE };

        mEGL = (EGL10) EGLContext.getEGL();
        mEGLDisplay = mEGL.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);


        // Each setup failure below is only logged; construction goes on with whatever handle was
        // returned.
        mEGL.eglInitialize(mEGLDisplay, version);
        mEGLConfig = chooseConfig();

        if(mEGLConfig == null)
            Log.e(TAG, "error: chooseConfig failed");

        mEGLContext = mEGL.eglCreateContext(mEGLDisplay, mEGLConfig, EGL10.EGL_NO_CONTEXT, contextArgs);

        if ((mEGLContext == null) || (mEGLContext == EGL10.EGL_NO_CONTEXT))
            Log.e(TAG, "error: eglCreateContext failed");

        mEGLSurface = mEGL.eglCreatePbufferSurface(mEGLDisplay, mEGLConfig, bufAttribs);

        if ((mEGLSurface == null) || (mEGLSurface == EGL10.EGL_NO_SURFACE))
            Log.e(TAG, "error: eglCreatePbufferSurface failed");

        // Binding is per thread, which is why later calls check the owner name.
        mEGL.eglMakeCurrent(mEGLDisplay, mEGLSurface, mEGLSurface, mEGLContext);
        mGL = (GL10)mEGLContext.getGL();
        mThreadOwner = Thread.currentThread().getName(); // Store the name of current thread for later verification
    }

    /**
     * Same two-step query as EGLConfigChooser, but alpha is always 8 bits: count matches with no
     * array, return null if none, then fill mEGLConfigs and take the first.
     */
    private EGLConfig chooseConfig() {
        int[] configSpec = { 12352 /* EGL10.EGL_RENDERABLE_TYPE */,  /* OpenGL ES 2.0 */ 0x4,
                 EGL10.EGL_DEPTH_SIZE, 0, // depth size
                 EGL10.EGL_STENCIL_SIZE, 0, // stencil size
                 EGL10.EGL_RED_SIZE, 8, // red
                 EGL10.EGL_GREEN_SIZE, 8, // green
                 EGL10.EGL_BLUE_SIZE, 8, // blue
                 EGL10.EGL_ALPHA_SIZE, 8, // alpha
                 EGL10.EGL_NONE };

         // 获取符合配置列表的配置数目
         int[] num_config = new int[1];
         mEGL.eglChooseConfig(mEGLDisplay, configSpec, null, 0, num_config);
         if (0 == num_config[0]) {
             return null;
         }

         // 构造数组，并获取 num_config 个 config
         mEGLConfigs = new EGLConfig[num_config[0]];
         mEGL.eglChooseConfig(mEGLDisplay, configSpec, mEGLConfigs, num_config[0], num_config);
         return mEGLConfigs[0];
    }

    /**
     * Reads the surface as one int per pixel and copies it into an ARGB_8888 bitmap kept in
     * mBitmap.
     */
    private void convertToBitmap() {
        IntBuffer ib = IntBuffer.allocate(mWidth * mHeight);
        mGL.glReadPixels(0, 0, mWidth, mHeight, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, ib);
        mBitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
        mBitmap.copyPixelsFromBuffer(ib);
    }

    private int getConfigAttrib(EGLConfig config, int attr) {
        int[] value = new int[1];
        // A failed attribute query reports 0.
        return mEGL.eglGetConfigAttrib(mEGLDisplay, config, attr, value) ? value[0] : 0;
    }

    /**
     * Logs depth, stencil and colour sizes of each config in mEGLConfigs, so chooseConfig must
     * have run first.
     */
    private void listConfig() {
        Log.i(TAG, "Config List {");
        for (EGLConfig config : mEGLConfigs) {
            int d, s, r, g, b, a;

            // Expand on this logic to dump other attributes
            d = getConfigAttrib(config, EGL10.EGL_DEPTH_SIZE);
            s = getConfigAttrib(config, EGL10.EGL_STENCIL_SIZE);
            r = getConfigAttrib(config, EGL10.EGL_RED_SIZE);
            g = getConfigAttrib(config, EGL10.EGL_GREEN_SIZE);
            b = getConfigAttrib(config, EGL10.EGL_BLUE_SIZE);
            a = getConfigAttrib(config, EGL10.EGL_ALPHA_SIZE);
            Log.i(TAG, "    <d,s,r,g,b,a> = <" + d + "," + s + "," + r + "," + g + "," + b + "," + a + ">");
        }
        Log.i(TAG, "}");
    }

    /**
     * Returns null, after logging, when no renderer is set or the caller is not the owner thread;
     * otherwise draws one frame and reads it back.
     */
    public byte[] getBitmap() {
        byte b[] = null;
        Thread thread = Thread.currentThread();
        if(mRenderer == null) {
            Log.e(TAG, "getBitmap: Renderer was not set.");
        } else if(!thread.getName().equals(mThreadOwner)) {
            Log.e(TAG, "getBitmap: This thread does not own the OpenGL context.");
        } else {
            mRenderer.onDrawFrame(mGL);
            // Four bytes per RGBA pixel, e.g. 320 x 240 needs 307200 bytes; pack alignment 1 keeps
            // rows unpadded so they fill it exactly.
            ByteBuffer buffer = ByteBuffer.allocateDirect(mWidth * mHeight * 4);
            mGL.glPixelStorei(GL10.GL_PACK_ALIGNMENT, 1);
            mGL.glReadPixels(0, 0, mWidth, mHeight, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, buffer);
            b = buffer.array();
        }
        return b;
    }

    public void release() {
        // The context is unbound first so the surface and context are not current while they are
        // destroyed.
        mEGL.eglMakeCurrent(mEGLDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
        mEGL.eglDestroySurface(mEGLDisplay, mEGLSurface);
        mEGL.eglDestroyContext(mEGLDisplay, mEGLContext);
    }

    public void setRenderer(GLSurfaceView.Renderer renderer) {
        mRenderer = renderer;

        // On the owning thread this calls onSurfaceCreated and onSurfaceChanged,
        // so GL commands may already have been issued in setRenderer()
        Thread thread = Thread.currentThread();
        // The renderer is stored even when this check fails, but then it gets no onSurfaceCreated
        // or onSurfaceChanged calls.
        if(!thread.getName().equals(mThreadOwner)) {
            Log.e(TAG, "setRenderer: This thread does not own the OpenGL context.");
        } else {
            mRenderer.onSurfaceCreated(mGL, mEGLConfig);
            mRenderer.onSurfaceChanged(mGL, mWidth, mHeight);
        }
    }
}
