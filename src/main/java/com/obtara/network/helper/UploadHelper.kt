/*
 * Uploads an image as a Base64 JSON body, either from a content Uri resolved to a file path or
 * from a caller-supplied Bitmap. Both paths go through uploadFileFromBitmap, which works on the IO
 * dispatcher and, on any failure, shows a toast and returns null instead of throwing.
 */
package com.obtara.network.helper

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.BitmapUtil
import com.obtara.deji.base.utils.CommonUtil
import com.obtara.deji.base.utils.MD5
import com.obtara.deji.base.utils.ToastUtil
import com.obtara.network.retrofit.UploadImageResponse
import com.obtara.network.retrofit.uploadApi
import com.google.gson.JsonObject

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 统一封装图片上传
 */
object UploadHelper {

    @JvmStatic
    suspend fun uploadFileFromUri(uri: Uri, savePath: String): UploadImageResponse? {
        // The lambda runs inside uploadFileFromBitmap's runCatching, so errors from resolving the
        // path or decoding become the failure toast.
        return uploadFileFromBitmap(getBitmap = {
            val realPath = CommonUtil.getRealFilePathFromUri(BaseApplication.getApp(), uri)
            BitmapFactory.decodeFile(File(realPath).toString())
        },savePath)
    }

    @JvmStatic
    suspend fun uploadFileFromBitmap(getBitmap: () -> Bitmap, savePath: String): UploadImageResponse? {
        return withContext(Dispatchers.IO) {
            runCatching {
                val bitmap = getBitmap()
                val bitStrAndSize = BitmapUtil.bitmapToBase64(bitmap)
                if (bitStrAndSize == null) {
                    // Toasts need the main thread; returning null here skips the network call.
                    withContext(Dispatchers.Main) {
                        ToastUtil.shortToast("获取图片失败")
                    }
                    return@withContext null
                }
                val jsonObject = JsonObject().apply {
                    addProperty("type", "img")
                    // The name comes from the bitmap's toString(), not its pixel data.
                    addProperty("fileName", "${MD5.getMD5(bitmap.toString())}.jpg")
                    addProperty("savePath", savePath)
                    addProperty("size", bitStrAndSize.second)
                    addProperty("data", bitStrAndSize.first)
                }
                // A failed response throws with the server's code and msg, which errorToast then
                // shows.
                uploadApi.uploadImage(jsonObject).getOrThrow(DJNetException)
            }.getOrElse {
                it.errorToast("上传失败")
                null
            }
        }
    }
}
