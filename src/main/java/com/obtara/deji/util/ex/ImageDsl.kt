/*
 * Holds mutable image-loading settings with defaults: size, flags, a Glide decode format and
 * disk-cache choice, resource ids and callbacks.
 */
package com.obtara.deji.util.ex

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DecodeFormat
import com.obtara.common_ui.R

class ImageDsl {
    var width = 0
    var height = 0
    var clip = 0
    var crossFade = true
    var fixUrl = true
    var isWebp = true
    var format: DecodeFormat = DecodeFormat.DEFAULT
    var aliMode: ALIMode = ALIMode.L_FIT
    var placeholder :Int? = 0
    var error :Int? = R.mipmap.ic_goods_default
    var scaleType: GlideTrans = GlideTrans.CENTER_CROP
    var strategy: GlideDiskCache = GlideDiskCache.ALL
    /**
     * Both callbacks default to returning false.
     */
    var success: (resource: Drawable) -> Boolean = {false}
    var failed: () -> Boolean = { false }
    /**
     * The default returns the given request builder unchanged.
     */
    var builder: (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> = { it }
}
