/*
 * Keeps the app's skin images current: each start command fetches the "skin_file_list" system
 * config and compares it with the skin saved in preferences. If the saved skin has the same URL
 * and all four images still exist on disk, it republishes the saved skin. Otherwise, if the config
 * has a URL, it downloads the zip with FileDownloader and unpacks it into the app's external files
 * folder. It then turns the image names into absolute paths, publishes the result to
 * SkinGlobalViewModel and saves it as JSON under "skin_download_url", which getSkinFile reads back
 * on the next check.
 */
package com.obtara.deji.ui.skin

import android.content.Context
import android.content.Intent

import androidx.lifecycle.LifecycleService

import com.obtara.common_ui.util.LogUtils
import com.obtara.deji.arouter.services.JsonService
import com.obtara.deji.base.utils.FileUtils
import com.obtara.deji.helper.PreferHelper
import com.obtara.deji.util.ex.context
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.launch
import com.obtara.network.getSystemConfig
import com.google.gson.fromJson
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.util.FileDownloadUtils

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class SkinDownLoadService : LifecycleService() {
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Every start command runs a fresh check, and job is reassigned to the newest launch.
        getSystemConfigForSkin()
        return super.onStartCommand(intent, flags, startId)
    }


    private fun getSystemConfigForSkin() {
        LogUtils.e("getSystemConfigForSkin:start")
        // Kept in job so onDestroy can cancel this fetch.
        job = launch {
            val fileList =
                getSystemConfig("skin_file_list").fromJson<SkinFile>(
                    JsonService.gson
                )
            // The when has no else. If the config differs from the saved skin and has no URL,
            // nothing is published and the saved preference is left as it is.
            when {

                //已下载的皮肤与新配置一致且文件都存在
                checkContinueDownload(fileList) -> {
                    SkinGlobalViewModel.skinFile.value = getSkinFile()
                }


                //下载最新的皮肤压缩包
                fileList?.file_url.isNullOrEmpty().not() -> {
                    // The zip always gets the same fixed file name under the downloader's default
                    // root, so every download targets one path.
                    val path =
                        FileDownloadUtils.getDefaultSaveRootPath() + File.separator + SKIN_ZIP
                    FileDownloader.getImpl().create(fileList?.file_url)
                        .setPath(path)
                        .setListener(object : FileDownloadListener() {
                            override fun warn(task: BaseDownloadTask) {
                            }

                            // Unzipping runs in a new coroutine because unzipFile is a suspend
                            // function and this callback is not.
                            override fun completed(task: BaseDownloadTask) {
                                launch {
                                    val desPath = getSkinFilePath(this@SkinDownLoadService.context)
                                    LogUtils.e("unZip_start-----------")
                                    unzipFile(task.path, desPath.toSafe())
                                    setPathAfterUnZip(fileList, desPath)
                                }
                            }

                            override fun pending(
                                task: BaseDownloadTask,
                                soFarBytes: Int,
                                totalBytes: Int
                            ) {
                            }

                            override fun connected(
                                task: BaseDownloadTask,
                                etag: String,
                                isContinue: Boolean,
                                soFarBytes: Int,
                                totalBytes: Int
                            ) {
                            }

                            override fun progress(
                                task: BaseDownloadTask,
                                soFarBytes: Int,
                                totalBytes: Int
                            ) {
                            }

                            override fun blockComplete(task: BaseDownloadTask) {
                                LogUtils.e("blockComplete")
                            }

                            override fun retry(
                                task: BaseDownloadTask,
                                ex: Throwable,
                                retryingTimes: Int,
                                soFarBytes: Int
                            ) {
                                LogUtils.e("retry")
                            }

                            override fun error(task: BaseDownloadTask, e: Throwable) {
                            }

                            override fun paused(
                                task: BaseDownloadTask,
                                soFarBytes: Int,
                                totalBytes: Int
                            ) {
                            }
                        }).start()
                }
            }

        }
    }

    /**
     * Rewrites the four image names in fileList into absolute paths in place, publishes the object
     * and persists it. For example, desPath "/ext/skinZipFileFolder" with home_top_bg "a.png"
     * gives "/ext/skinZipFileFolder/a.png". unzipFile flattens entries to bare file names, so a
     * configured name that includes a folder would point to a file that does not exist.
     */
    internal fun setPathAfterUnZip(
        fileList: SkinFile?,
        desPath: String
    ) {
        try {
            LogUtils.e("unZip_success---------")
            fileList?.file_content?.home_top_bg =
                "$desPath/${fileList?.file_content?.home_top_bg}"
            fileList?.file_content?.search_top_bg =
                "$desPath/${fileList?.file_content?.search_top_bg}"
            fileList?.file_content?.message_top_bg =
                "$desPath/${fileList?.file_content?.message_top_bg}"
            fileList?.file_content?.mine_top_bg =
                "$desPath/${fileList?.file_content?.mine_top_bg}"
            SkinGlobalViewModel
                .skinFile
                .value = fileList
            // This JSON, holding file_url and the rewritten absolute paths, is what
            // checkContinueDownload compares against on the next start.
            PreferHelper
                .setString(
                    "skin_download_url",
                    JsonService
                        .gson
                        .toJson(fileList) ?: ""
                )
        } catch (e: Exception) {
        }
    }

    var job: Job? = null
    /**
     * Returns true only when the saved URL equals the new config URL and all four saved image
     * paths exist. For example, with the same URL but a deleted image, it returns false, so a
     * non-empty URL is downloaded again. Any exception during the check also counts as false.
     */
    private fun checkContinueDownload(file: SkinFile?): Boolean {
        val skinFile = getSkinFile()
        return try {
            (skinFile?.file_url == file?.file_url
                    && FileUtils.mediaPathExist(skinFile?.file_content?.home_top_bg)
                    && FileUtils.mediaPathExist(skinFile?.file_content?.message_top_bg)
                    && FileUtils.mediaPathExist(skinFile?.file_content?.search_top_bg)
                    && FileUtils.mediaPathExist(skinFile?.file_content?.mine_top_bg)
                    )
        } catch (e: Exception) {
            false

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels only the outer fetch coroutine held in job.
        job?.cancel()
    }

    /**
     * Extracts the zip at zipPath into destDir on the IO dispatcher and creates destDir first if
     * it is missing. It returns true after the last entry and false, after printing the stack
     * trace, on any exception.
     */
    internal suspend fun unzipFile(zipPath: String, destDir: String): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                val file = File(destDir)
                if (!file.exists()) {
                    file.mkdirs()
                }
                val zipFile = FileInputStream(zipPath)
                val zis = ZipInputStream(zipFile)
                var zipEntry: ZipEntry? = zis.nextEntry
                // One 1 MiB buffer is reused for every entry.
                val buffer = ByteArray(1024 * 1024)
                var count = 0
                while (zipEntry != null) {
                    // Directory entries are skipped, since all files land directly in destDir.
                    if (!zipEntry.isDirectory) {
                        // entries are flattened into destDir by their file name only
                        val fileName = zipEntry.name.let { it.substring(it.lastIndexOf("/") + 1) }
                        val unzipFile = File(destDir + File.separator + fileName)
                        unzipFile.createNewFile()
                        // FileOutputStream truncates without appending, so if two entries share a
                        // file name, the one later in the zip wins.
                        val fos = FileOutputStream(unzipFile)
                        // ZipInputStream.read returns data of the current entry only and -1 at its
                        // end, so this loop copies exactly one entry.
                        count = zis.read(buffer)
                        while (count > 0) {
                            fos.write(buffer, 0, count)
                            count = zis.read(buffer)
                        }
                        fos.close()
                    }
                    zipEntry = zis.nextEntry
                }
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }


    companion object {
        /**
         * SKIN_ZIP names the downloaded archive, and SKIN_ZIP_FOLDER names the folder it is
         * unpacked into.
         */
        const val SKIN_ZIP = "skinZipFile"
        private const val SKIN_ZIP_FOLDER = "skinZipFileFolder"

        fun getSkinFile(): SkinFile? {
            // Reads back the JSON that setPathAfterUnZip saved, including its absolute image
            // paths.
            return PreferHelper.getString("skin_download_url", "").fromJson<SkinFile>(
                JsonService.gson
            )
        }

        fun getSkinFilePath(context: Context): String {
            // The app-specific external files directory plus SKIN_ZIP_FOLDER is the unzip target,
            // and the same string prefixes the saved image paths.
            return context.getExternalFilesDir(null)?.path + File.separator + SKIN_ZIP_FOLDER
        }
    }

}
