/*
 * Builds the map view on GLTextureView with an ES 2 context, the EGL hooks from this package's
 * RTMapEGL, and an RTMapRenderer whose native engine starts in the constructor; it sets no
 * transparent pixel format.
 */
package com.solrotro.core.texture;

import android.content.Context;

import com.solrotro.core.callback.RTMapAdpterCallBack;

/**
 * @brief 地图父布局
 */
public class RTMTexture extends GLTextureView {

    private RTMapEGL egl = null;

    private RTMapRenderer renderer = null;

	public RTMTexture(Context context,RTMapAdpterCallBack adpter) {
		super(context);
        setEGLContextClientVersion(2);
        
        egl = new RTMapEGL(8, 8, 8, 8, 24, 0, 1, 4, null);

        setEGLConfigChooser(egl.mEGLConfigChooser);
        setEGLContextFactory(egl.mEGLContextFactory);
        setEGLWindowSurfaceFactory(egl.mEGLWindowSurfaceFactory);
        
        renderer = new RTMapRenderer();
        setRenderer(renderer);
        renderer.initMap(adpter);
        setRenderMode(RENDERMODE_WHEN_DIRTY);
     }
	
	public RTMapRenderer getRenderer() {
	    return renderer;
	}
	
}
