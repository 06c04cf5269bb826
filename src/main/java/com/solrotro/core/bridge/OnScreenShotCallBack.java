/*
 * Receives a screenshot bitmap from RTMapScreenShotCallBack's static dispatcher.
 */
package com.solrotro.core.bridge;

import android.graphics.Bitmap;

public interface OnScreenShotCallBack {
	void onScreenShot(Bitmap bitmap);
}
