/*
 * A GLSurfaceView that draws decoded video frames through a GLRender, redrawing only on request:
 * each addFrame or addFrameRGB hands the pixels to the renderer and then asks for a render. The GL
 * thread is paused and resumed as the window's visibility changes.
 */
package com.zenvatix.mediaengine;

import android.content.Context;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class GLView extends GLSurfaceView {
    public GLRender mGLRender = null;
    public GLView(Context ctx) {
        super(ctx);
        init(false, true);
    }

    public GLView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        init(false, true);
    }

    public GLView(Context ctx, boolean translucent, boolean fullSurface) {
        super(ctx);
        init(translucent, fullSurface);
    }

    private void init(boolean translucent, boolean fullSurface) {
        // A full surface gets a translucent pixel format and an alpha-capable config; the
        // translucent flag goes only to GLRender.
        if (fullSurface) getHolder().setFormat(PixelFormat.TRANSLUCENT);
        // qualified: the inherited GLSurfaceView.EGLConfigChooser hides the package class
        setEGLConfigChooser(new com.zenvatix.mediaengine.EGLConfigChooser(this, fullSurface));
        setDrawingCacheEnabled(false);
        setEGLContextClientVersion(2);
        mGLRender = new GLRender(translucent);
        setRenderer(mGLRender);
        // Must follow setRenderer, which starts the GL thread; with WHEN_DIRTY a frame is drawn
        // only after requestRender().
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    public void addFrame(byte[] buf, int w, int h, boolean vflip) {
        mGLRender.addFrame(buf, w, h, vflip);
        requestRender();
    }
    public void addFrameRGB(byte[] buf, int w, int h) {
        mGLRender.addFrameRGB(buf, w, h);
        requestRender();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        Log.i("Player", "onWindowVisibilityChanged " + visibility);
        if (visibility == View.VISIBLE){
            onResume();
        } else {
            onPause();
        }
        super.onWindowVisibilityChanged(visibility);
    }
}
