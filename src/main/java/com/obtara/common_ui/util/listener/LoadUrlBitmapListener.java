/*
 * Single-method callback interface that receives the Bitmap produced by a successful load.
 */
package com.obtara.common_ui.util.listener;

import android.graphics.Bitmap;

public interface LoadUrlBitmapListener {
    void onLoadSuccess(Bitmap bitmap);
}
