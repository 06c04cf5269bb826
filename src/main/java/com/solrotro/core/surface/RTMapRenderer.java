/*
 * Forwards GLSurfaceView render callbacks to a native map engine. initMap creates the engine
 * handle and initialises it with the external storage path and the adapter's instance.
 * onSurfaceChanged stores the new size and resizes the native frame, and onDrawFrame draws through
 * the handle. initMap must run before the first frame, because the handle starts as 0.
 */
package com.solrotro.core.surface;

import android.opengl.GLSurfaceView;
import android.os.Environment;

import com.solrotro.core.RTMapJni;
import com.solrotro.core.callback.RTMapAdpterCallBack;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * @brief 地图渲染类
 */
public class RTMapRenderer extends RTMapJni implements GLSurfaceView.Renderer{
	
	private long mapEngine = 0;
	
	private int width = 0;
	
	private int height = 0;

	@Override
	public void initMap(RTMapAdpterCallBack adpter) {
		mapEngine =nativeCreateMapEngine();
		String mapPath = Environment.getExternalStorageDirectory().getPath();
        this.nativeInit(mapEngine, mapPath, width, height, 1, adpter.getInstance());
	}

	@Override
	public long getMapInstance() {
		return mapEngine;
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		this.nativeDrawMapFrame(mapEngine);
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		
		this.width = width;
		this.height = height;
		
		this.nativeResizeMapFrame(getMapInstance(), 0, 0, width, height);
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		System.out.println("onSurfaceCreated");
	}

	@Override
	public void shot() {
	}

}
