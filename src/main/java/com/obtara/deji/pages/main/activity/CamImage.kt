/*
 * Camera frame helpers. toBitmap repacks a three-plane YUV image into an NV21 array, compresses it
 * to JPEG at quality 90, and decodes that back into a Bitmap. saveBitmap writes a Bitmap as a JPEG
 * into the app cache directory.
 */
package com.obtara.deji.pages.main.activity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.media.Image
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * 相机分析帧（YUV_420_888）转成 Bitmap：按 NV21 排好 Y 和交错的 VU，再经 JPEG 解码。
 */
fun Image.toBitmap(): Bitmap {
    val yPlane = planes[0]
    val uPlane = planes[1]
    val vPlane = planes[2]
    // The array holds a full-size Y plane plus quarter-size V and U planes. Example: 640×480 gives
    // 307200 + 153600 = 460800 bytes.
    val nv21 = ByteArray(width * height * 3 / 2)
    var pos = 0
    // Y：逐行拷贝，跳过每行末尾的填充
    val yBuffer = yPlane.buffer
    for (row in 0 until height) {
        for (col in 0 until width) {
            // The absolute get(index) reads by position and leaves the buffer's own position
            // unchanged.
            nv21[pos++] = yBuffer.get(row * yPlane.rowStride + col * yPlane.pixelStride)
        }
    }
    // VU：色度是宽高各一半，NV21 先 V 后 U
    val uBuffer = uPlane.buffer
    val vBuffer = vPlane.buffer
    for (row in 0 until height / 2) {
        for (col in 0 until width / 2) {
            // Reading through rowStride and pixelStride handles both separate and interleaved
            // chroma planes.
            nv21[pos++] = vBuffer.get(row * vPlane.rowStride + col * vPlane.pixelStride)
            nv21[pos++] = uBuffer.get(row * uPlane.rowStride + col * uPlane.pixelStride)
        }
    }
    val out = ByteArrayOutputStream()
    // YuvImage offers only JPEG output, so the Bitmap is produced by decoding the compressed
    // bytes.
    YuvImage(nv21, ImageFormat.NV21, width, height, null).compressToJpeg(Rect(0, 0, width, height), 90, out)
    val jpeg = out.toByteArray()
    return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size)
}

/**
 * 把抓拍的画面存成应用缓存目录下的 cam_capture.jpg（每次覆盖上一张）。
 */
fun saveBitmap(bitmap: Bitmap, context: Context?) {
    // A null context returns without writing anything.
    val dir = context?.cacheDir ?: return
    // use closes the stream even when compress throws.
    FileOutputStream(File(dir, "cam_capture.jpg")).use {
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it)
    }
}
