/*
 * Builds the map view on GLSurfaceView with an OpenGL ES 2 context, a transparent surface and the
 * EGL hooks from RTMapEGL, then attaches an RTMapRenderer and starts its native map engine.
 */
package com.solrotro.core.surface;

import android.content.Context;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;

import com.solrotro.core.callback.RTMapAdpterCallBack;

/**
 * @brief 地图父布局
 */
public class RTMSurface extends GLSurfaceView {

    private RTMapEGL egl = null;

    private RTMapRenderer renderer = null;

	public RTMSurface(Context context,RTMapAdpterCallBack adpter) {
		super(context);
        setEGLContextClientVersion(2);
        getHolder().setFormat(PixelFormat.TRANSPARENT);
        
        egl = new RTMapEGL(8, 8, 8, 8, 24, 0, 1, 4, null);

        // GLSurfaceView requires these hooks to be set before setRenderer is called.
        setEGLConfigChooser(egl.mEGLConfigChooser);
        setEGLContextFactory(egl.mEGLContextFactory);
        setEGLWindowSurfaceFactory(egl.mEGLWindowSurfaceFactory);
        
        renderer = new RTMapRenderer();
        setRenderer(renderer);
        renderer.initMap(adpter);
        // Frames are drawn only on request or on surface changes, not in a loop.
        setRenderMode(RENDERMODE_WHEN_DIRTY);
     }
	
	public RTMapRenderer getRenderer() {
	    return renderer;
	}
	
}
