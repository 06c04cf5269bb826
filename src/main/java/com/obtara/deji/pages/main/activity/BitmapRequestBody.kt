package com.obtara.deji.pages.main.activity

import android.graphics.Bitmap
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink

class BitmapRequestBody(
    private val bitmap: Bitmap,
    private val format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
) : RequestBody() {
    override fun contentType(): MediaType? {
        // Return the MediaType based on the compression format
        return when (format) {
            Bitmap.CompressFormat.PNG -> "image/png"
            else -> "image/jpeg"
        }.toMediaTypeOrNull()
    }
    /**
     * Re-encodes on every write, so a retried request compresses again. PNG ignores the quality of
     * 100. Length stays unknown (-1).
     */
    override fun writeTo(sink: BufferedSink) {
        // Compress the bitmap into the format and write to the sink (output stream)
        bitmap.compress(format, 100, sink.outputStream())
    }
}
