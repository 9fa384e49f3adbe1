// Stand-in for the media engine's GLRender (a renderer, not rebuilt): a plain GLSurfaceView.Renderer
// that keeps the frame, orientation, scale, mirror, shader and background settings it is given and
// clears the surface to the background colour.
package com.zenvatix.mediaengine;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GLRender implements GLSurfaceView.Renderer {
    final boolean translucent;
    byte[] frame;
    int frameWidth;
    int frameHeight;
    int rotation;
    int scaleMode;
    boolean mirror;
    String shader;
    public int mShaderOrientation;
    private final float[] background = {0f, 0f, 0f, 1f};

    public GLRender(boolean translucent) {
        this.translucent = translucent;
    }

    public synchronized void addFrame(byte[] buf, int w, int h, boolean vflip) {
        frame = buf;
        frameWidth = w;
        frameHeight = h;
    }

    public synchronized void addFrameRGB(byte[] buf, int w, int h) {
        addFrame(buf, w, h, false);
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public void setScaleMode(int mode) {
        this.scaleMode = mode;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void setShader(String fragShader, Bitmap[] textures, String[] paramNames, float[] paramValues) {
        this.shader = fragShader;
    }

    public void setShaderParams(String[] paramNames, float[] paramValues) {
    }

    public void setShaderOrientation(int orientation) {
        mShaderOrientation = orientation;
    }

    public void setBGColor(float r, float g, float b, float a) {
        background[0] = r;
        background[1] = g;
        background[2] = b;
        background[3] = translucent ? a : 1f;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClearColor(background[0], background[1], background[2], background[3]);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }
}
