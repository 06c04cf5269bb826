/*
 * Uploads image files or raw bytes to Aliyun OSS from suspend functions and returns their public
 * URLs. The list variant first checks that every file exists. It may compress the files with Luban
 * into an app-specific directory, then starts one parallel putObject per file on
 * processLifecycleOwner's IO scope. Byte progress from all uploads is added into one shared
 * counter, and UploadProgress, UpLoadSuccess or UpLoadFail is pushed to an optional state flow.
 * Every upload builds its client with getOSSClient, and file objects are named by month and MD5
 * with getObjectImageKey.
 */
package com.obtara.deji.ui.publish.presenter

import android.text.format.DateFormat
import androidx.core.content.ContextCompat
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.obtara.basemodule.CURRENT_ENV
import com.obtara.basemodule.mApp
import com.obtara.deji.base.utils.FileTypeUtil
import com.obtara.deji.base.utils.HashUtil
import com.obtara.deji.retrofit.bookingUrl
import com.obtara.deji.util.ex.processLifecycleOwner
import com.obtara.deji.util.launch
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.getOrThrow
import java.io.File
import java.util.Date
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import top.zibin.luban.Luban

suspend fun List<File>.uploadImgs(
    progress: MutableStateFlow<UpLoadImg>? = null,
    zipImg: ArrayList<Boolean>? = null,
    key: String = CURRENT_ENV.ALIYUN_OSS_URL_PATH
) = suspendCancellableCoroutine<UpLoadSuccess> { continuation ->
    indexOfFirst { !it.exists() }.let { index ->
        if (index > -1) {
            continuation.resumeWithException(RuntimeException("file not found"))
            return@suspendCancellableCoroutine
        }
    }
    // The work is launched in processLifecycleOwner's scope rather than the caller's, and no
    // cancellation handler is registered, so uploads keep running if the awaiting coroutine is
    // cancelled.
    processLifecycleOwner.launch(Dispatchers.IO) {
        try {
            // With zipImg null every file is compressed; otherwise zipImg[i] decides for file i,
            // so zipImg of [true, false] compresses only the first file. A shorter zipImg throws,
            // and the catch below reports that as a failure.
            val files: List<File> = if (null == zipImg) {
                Luban.with(mApp)
                    .setTargetDir(getPath())//缓存压缩图片路径
                    .load(this@uploadImgs)
                    .get()
            } else {
                mapIndexed { index, file ->
                    if (zipImg[index]) Luban.with(mApp).setTargetDir(getPath()).load(file)
                        .get(file.absolutePath) else file
                }
            }
            // The combined byte count of the files actually uploaded is the denominator for
            // overall progress.
            val size = files.sumOf { it.length() }
            val totalProgress = AtomicLong(0)

            // 上传任务列表，任一文件上传失败时取消其余上传
            val deferredList = mutableListOf<Deferred<Pair<File, String>?>>()
            for (file in files) {
                val path = file.absolutePath
                deferredList.add(async {
                    runCatching {
                        val objectKey = path.getObjectImageKey(key)
                        val put = PutObjectRequest(
                            CURRENT_ENV.ALIYUN_OSS_BUCKET_NAME,
                            objectKey,
                            path
                        )
                        var lastSize = 0L
                        // currentSize counts up for one file, so only the delta since the last
                        // callback is added to the shared total. Example: A at 300 of 1000 bytes
                        // and B at 200 of 500 gives 500/1500, about 0.33.
                        put.setProgressCallback { _, currentSize, _ ->
                            val p = totalProgress.addAndGet(currentSize - lastSize)
                            lastSize = currentSize
                            progress?.value = UploadProgress((p.toFloat() / size))
                        }
                        getOSSClient().putObject(put)
                        file to (CURRENT_ENV.ALIYUN_OSS_BASE_URL + objectKey)
                    }.onFailure {
                        // One failed upload cancels every upload, itself included, and its own
                        // result becomes null.
                        deferredList.forEach { runCatching { it.cancel() } }
                    }.getOrNull()
                })
            }
            val urls = mutableListOf<Pair<File, String>>()
            // Results are awaited in file order. Awaiting a cancelled deferred throws, and the
            // outer catch turns that into a failure.
            for (deferred in deferredList) {
                deferred.await()?.run { urls.add(this) }
            }
            // Any null result leaves fewer URLs than input files, which is treated as failure.
            if (urls.size != this@uploadImgs.size) {
                throw RuntimeException("上传失败")
            }
            val success = UpLoadSuccess(urls)
            progress?.value = success
            continuation.resume(success)
        } catch (e: Throwable) {
            continuation.resumeWithException(e)
            progress?.value = UpLoadFail(e)
        }
    }
}

suspend fun File.uploadImgs(
    progress: MutableStateFlow<UpLoadImg>? = null,
    zipImg: ArrayList<Boolean>? = null,
    key: String = CURRENT_ENV.ALIYUN_OSS_URL_PATH
) = listOf(this).uploadImgs(progress, zipImg, key)

suspend fun ByteArray.uploadImgs() = suspendCancellableCoroutine<String> { continuation ->
    val objectKey = "${System.currentTimeMillis()}.jpg"
    processLifecycleOwner.launch(Dispatchers.IO) {
        try {
            val put = PutObjectRequest(
                CURRENT_ENV.ALIYUN_OSS_BUCKET_NAME,
                objectKey,
                this@uploadImgs
            )
            put.setProgressCallback { _, _, _ -> }
            getOSSClient().putObject(put)
            continuation.resume(CURRENT_ENV.ALIYUN_OSS_BASE_URL + objectKey)
        } catch (e: Throwable) {
            continuation.resumeWithException(e)
        }
    }
}

/**
 * Each call asks bookingUrl for fresh STS credentials and builds a new client, so a list upload
 * does this once per file. A failed credential response throws through getOrThrow.
 */
private suspend fun getOSSClient(): OSS {
    val response = bookingUrl.getAcsResponse().getOrThrow(DJNetException)
    val credentialProvider: OSSCredentialProvider = OSSStsTokenCredentialProvider(
        response.accessKeyId,
        response.accessKeySecret,
        response.securityToken
    )
    return OSSClient(mApp, CURRENT_ENV.ALIYUN_OSS_ENDPOINT, credentialProvider)
}

/**
 * A usable key is normalised to exactly one trailing slash and at most one leading slash removed,
 * so "img" and "/img" both become "img/". The name is then prefix + yyyyMM + "/" + MD5 +
 * extension.
 */
private fun String.getObjectImageKey(key: String?): String {
    var aFilePath = key
    val file = File(this)
    val signMD5 = HashUtil.getMD5String(file)
    val createTime = DateFormat.format("yyyyMM", Date()).toString()
    val fileName = file.name
    val fileType = FileTypeUtil.getFileType(file)
    if (!key.isNullOrEmpty() &&
        !key.trim().equals("null", ignoreCase = true) &&
        !key.trim().equals("nil", ignoreCase = true) &&
        !key.trim().equals("undefined", ignoreCase = true) &&
        key.isNotBlank()
    ) {
        if (!key.endsWith("/")) {
            aFilePath = "$key/"
        }
        if (key.startsWith("/")) {
            aFilePath = aFilePath!!.replaceFirst("/", "")
        }
    }
    val imgName: String
    if (null != fileType) {
        imgName = String.format(aFilePath + "%s/%s.$fileType", createTime, signMD5)
    } else {
        // An unknown type falls back to the text from the last dot onward; a name with no dot
        // makes substring(-1) throw, which fails that upload.
        val fileSuffix = fileName.substring(fileName.lastIndexOf("."))
        imgName = String.format(aFilePath + "%s/%s$fileSuffix", createTime, signMD5)
    }
    return imgName
}

/***
 * 压缩图片保存地址
 */
private fun getPath(): String {
    // Compressed images go under the first external files directory; getExternalFilesDir is used
    // only when that array is empty.
    val dirs = ContextCompat.getExternalFilesDirs(mApp, null)
    val path: String =
        if (dirs.isNotEmpty()) {
            dirs[0].toString() + "/Luban/image/"
        } else {
            mApp.getExternalFilesDir(null)
                .toString() + "/Luban/image/"
        }
    val file = File(path)
    file.mkdirs()
    return path
}
