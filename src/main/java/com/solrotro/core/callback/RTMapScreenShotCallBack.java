/*
 * Holds one process-wide screenshot listener in a static field; setRTMapScreenShotCallBack must
 * run before sendScreenShotMsg, or the null listener throws.
 */
package com.solrotro.core.callback;

import android.graphics.Bitmap;

import com.solrotro.core.bridge.OnScreenShotCallBack;

public  class RTMapScreenShotCallBack {
	private static  OnScreenShotCallBack  listener;
	
	public static void  sendScreenShotMsg(Bitmap map){
		listener.onScreenShot(map);
	}
	
	public static void setRTMapScreenShotCallBack(OnScreenShotCallBack _listener){
		listener = _listener;
	}
}
