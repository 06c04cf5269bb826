/*
 * Helpers for the publish flow: one runs the action that matches a post-type string, and the other
 * resolves a local path for a selected media file. Files outside the app's package directory are
 * copied into a cache and named by the MD5 of their URI.
 */
package com.obtara.deji.ui.publish.presenter

import android.content.Context
import android.text.TextUtils

import com.aliyun.svideo.base.Constants
import com.aliyun.svideo.common.utils.MD5Utils
import com.aliyun.svideo.common.utils.UriUtils

import java.io.File

/**
 * Pass the image action first and the video action second. A matched type with too few lambdas
 * throws ArrayIndexOutOfBoundsException, and any other string throws IllegalArgumentException.
 */
fun String.operateWithPublishType(vararg operate: () -> Unit) {
    when (this) {
        "type_image" -> {
            operate[0]()
        }

        "type_video" -> {
            operate[1]()
        }

        else -> {
            throw IllegalArgumentException("不支持的帖子类型")
        }
    }
}

fun Context.cacheMediaFile(fileUri: String, originalFilePath: String): String {
    var cacheFile: String? = null
    val selectedFilePath = originalFilePath
    if (selectedFilePath.contains(this.packageName)) {
        cacheFile = selectedFilePath
    } else {
        if (!TextUtils.isEmpty(fileUri)) {
            val suffix: String
            val lastIndexOf: Int = selectedFilePath.lastIndexOf(".")
            // The suffix keeps the dot, e.g. "/x/clip.mp4" gives ".mp4".
            suffix = if (lastIndexOf == -1) {
                ""
            } else {
                selectedFilePath.substring(lastIndexOf)
            }
            cacheFile =
                Constants.SDCardConstants.getCacheDir(this) + File.separator + MD5Utils.getMD5(
                    fileUri
                ) + suffix
            // The same URI always hashes to the same name, so an earlier cached copy is reused.
            if (!File(cacheFile).exists()) {
                UriUtils.copyFileToDir(this, fileUri, cacheFile)
            }
        }
    }
    // An empty fileUri with a path outside the package leaves cacheFile null, and this throws
    // NullPointerException.
    return cacheFile!!
}
