/*
 * Makes and transforms Android bitmaps: encoding QR codes with ZXing, drawing one bitmap centred
 * over another, scaling, and base64 JPEG encoding. Each function returns a new bitmap or value
 * built from its inputs.
 */
package com.obtara.common_ui.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.Base64
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.io.ByteArrayOutputStream

object BitmapUtil {

    /**
     * A black-on-white QR code of content, width x height pixels; null for empty content or when
     * the text does not fit a QR code.
     */
    @JvmStatic
    fun createQRImage(content: String?, width: Int, height: Int): Bitmap? {
        // Non-positive sizes are rejected along with empty text, so IntArray and createBitmap
        // never receive a zero or negative size.
        if (content.isNullOrEmpty() || width <= 0 || height <= 0) return null
        // runCatching turns any encoder exception, including text too long for a QR code, into a
        // null result.
        return runCatching {
            val hints = mapOf(
                EncodeHintType.CHARACTER_SET to "utf-8",
                EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
                EncodeHintType.MARGIN to 1
            )
            // Level H error correction and a one-module quiet zone are requested. ZXing scales the
            // matrix to the requested width and height.
            val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    // Pixels are stored row by row: with width 3, the cell (x = 1, y = 2) lands at
                    // index 2·3 + 1 = 7.
                    pixels[y * width + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
                }
            }
            Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        }.getOrNull()
    }

    /** background with front drawn over its centre. */
    @JvmStatic
    fun mergeBitmap(background: Bitmap, front: Bitmap?): Bitmap {
        // A mutable ARGB_8888 copy is made, so background is left untouched and the Canvas can
        // draw on the copy.
        val result = background.copy(Bitmap.Config.ARGB_8888, true)
        if (front != null) {
            val canvas = Canvas(result)
            // Offsets centre the front image: a 50x50 image on a 200x200 copy is drawn at (75,
            // 75). A larger front gets negative offsets and is cropped at the edges.
            canvas.drawBitmap(
                front,
                (result.width - front.width) / 2f,
                (result.height - front.height) / 2f,
                null
            )
        }
        return result
    }

    @JvmStatic
    fun imageScale(bitmap: Bitmap, width: Int, height: Int): Bitmap =
        Bitmap.createScaledBitmap(bitmap, width, height, true)

    /** The bitmap as base64 JPEG text, with the byte size; null when it cannot be encoded. */
    @JvmStatic
    fun bitmapToBase64(bitmap: Bitmap?): Pair<String, Int>? {
        bitmap ?: return null
        val out = ByteArrayOutputStream()
        // JPEG at quality 90 drops any alpha channel. A failed compress returns null rather than
        // an empty string.
        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) return null
        val bytes = out.toByteArray()
        // The Int is the raw JPEG byte count, not the base64 text length. NO_WRAP keeps the text
        // on one line.
        return Base64.encodeToString(bytes, Base64.NO_WRAP) to bytes.size
    }
}
