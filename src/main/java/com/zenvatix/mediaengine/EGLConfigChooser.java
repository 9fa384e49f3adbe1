/*
 * Picks the EGL framebuffer config for a GLView: OpenGL ES 2.0 renderable, 8-bit red, green and
 * blue, no depth or stencil, and 8-bit alpha only when alpha was requested.
 */
package com.zenvatix.mediaengine;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

class EGLConfigChooser implements GLSurfaceView.EGLConfigChooser {
    final GLView glView;
    boolean mNeedAlpha = true;

    EGLConfigChooser(GLView glv, boolean needAlpha) {
        glView = glv;
        mNeedAlpha = needAlpha;
    }

    @Override
    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        // 构造配置列表
        int[] configSpec = { EGL10.EGL_RENDERABLE_TYPE, 4 /* OpenGL ES 2.0 */,
                EGL10.EGL_DEPTH_SIZE, 0, // depth size
                EGL10.EGL_STENCIL_SIZE, 0, // stencil size
                EGL10.EGL_RED_SIZE, 8, // red
                EGL10.EGL_GREEN_SIZE, 8, // green
                EGL10.EGL_BLUE_SIZE, 8, // blue
                EGL10.EGL_ALPHA_SIZE, mNeedAlpha ? 8 : 0, // alpha
                EGL10.EGL_NONE };

        // 获取符合配置列表的配置数目
        int[] num_config = new int[1];
        // The first call passes no array, only to learn how many configs match; none yields null.
        egl.eglChooseConfig(display, configSpec, null, 0, num_config);
        if (0 == num_config[0]) {
            return null;
        }

        // 构造数组，并获取 num_config 个 config
        EGLConfig[] configs = new EGLConfig[num_config[0]];
        // The second call fills an array of exactly that size, and its first entry is returned.
        egl.eglChooseConfig(display, configSpec, configs, num_config[0], num_config);
        return configs[0];
    }
}
