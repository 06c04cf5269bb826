/*
 * Loads a web URL config into LandingPage in layers: the bundled asset first, then the cached
 * downloaded file, then a freshly downloaded file once app init completes. A remote system config
 * supplies the download URL. The URL stored in preferences after a successful download acts as a
 * cache key, so the file is fetched only when the URL changes or the file is missing. reset clears
 * that key and restarts the service to force a new download.
 */
package com.obtara.deji.app

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.withResumed
import com.obtara.deji.arouter.services.JsonService
import com.obtara.deji.globledata.appInitComplete
import com.obtara.deji.helper.PreferHelper
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.toSafeString
import com.obtara.deji.util.launch
import com.obtara.network.getSystemConfig
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadSampleListener
import com.liulishuo.filedownloader.FileDownloader
import java.io.File
import java.io.InputStreamReader
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

class WebConfigJsonService : LifecycleService() {

    companion object {
        private const val TAG = "WebConfigJsonServiceTAG"
        private const val appWebConfigJson = "appWebConfigJson.json"
        /**
         * Preference key for the URL of the last successful download, compared with the remote URL
         * to skip downloading.
         */
        private const val appWebConfigJsonDownloadUrl =
            "appWebConfigJsonDownloadUrl"

        /**
         * 重置配置
         */
        @JvmStatic
        fun reset(context: Context) {
            // With the stored URL gone, the URL comparison in fetchNetConfig fails, so the next
            // run downloads again even if the file exists.
            PreferHelper.remove(appWebConfigJsonDownloadUrl)
            context.startService(
                Intent(context, WebConfigJsonService::class.java)
            )
        }

        @JvmStatic
        fun initService(context: Context) {
            val owner = ProcessLifecycleOwner.get()
            owner.launch {
                // 进程进入前台后再启动服务
                owner.withResumed {
                    context.startService(
                        Intent(context, WebConfigJsonService::class.java)
                    )
                }
            }
            // Runs as a separate coroutine so the environment check waits only for init, not for
            // the process to resume.
            owner.launch {
                appInitComplete.first { it }
                LandingPage.checkAndModifyForEnv()
            }
        }
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Every start command reloads the whole chain, so repeated starts can run overlapping
        // loads.
        getWebConfigJson()
        return super.onStartCommand(intent, flags, startId)
    }

    private fun getWebConfigJson() {
        launch(context = Dispatchers.IO) {
            //先拿缓存
            val web_config_json_file = getWebConfigJsonFile()
            val json = getAssetsConfig()
            // The asset is applied first so a config exists before any cached or remote one; the
            // cached file is applied after it.
            LandingPage.useConfig(json)
            if (web_config_json_file.exists()) {
                val text = web_config_json_file.readText()
                LandingPage.useConfig(text)
            }
            //拿远端
            if (!appInitComplete.value) {
                // first { it == true } suspends until init reports completion; the value check
                // skips the wait when it is already done.
                appInitComplete.first { it == true }
            }
            fetchNetConfig()
        }
    }

    private suspend fun fetchNetConfig() = withContext(Dispatchers.IO) {
        //如有必要，下载配置文件
        val downloadUrl = PreferHelper.getString(appWebConfigJsonDownloadUrl)
        // 获取下载地址
        val result = getSystemConfig("app_urlConfig_downloadUrl")
        val map = JsonService.gson.transToMap(result).toSafe()
        val url = map["downloadUrl"].toSafeString()

        // Example: if the stored URL is A, the remote URL is A and the file exists, nothing is
        // downloaded; a remote URL of B, or a missing file, starts a download.
        val file = if (
            url.isNullOrBlank() ||
            url.trim().equals("null", true) ||
            url.trim().equals("nil", true) ||
            url.trim().equals("undefined", true) ||
            (downloadUrl == url && getWebConfigJsonFile().exists())
        ) {
            //无需下载
            null
        } else {
            // Turns the download callbacks into a suspend result: a File on completion, null on
            // error.
            suspendCoroutine<File?> { cont ->
                val web_config_json_file = getWebConfigJsonFile()
                if (web_config_json_file.exists()) {
                    // The old cache is removed first; if the download then fails, the stored URL
                    // still matches but the file is missing, so the next run retries.
                    web_config_json_file.delete()
                }
                FileDownloader.getImpl().create(url)
                    .setPath(web_config_json_file.path)
                    .setListener(
                        object : FileDownloadSampleListener() {
                            override fun completed(task: BaseDownloadTask) {
                                //缓存下载地址
                                PreferHelper.setString(
                                    appWebConfigJsonDownloadUrl,
                                    url
                                )
                                val filePath = task.path
                                cont.resume(File(filePath))
                            }

                            override fun error(task: BaseDownloadTask, e: Throwable?) {
                                super.error(task, e)
                                cont.resume(null)
                            }
                        }
                    )
                    .start()
            }
        }

        // On null, the asset or cached config applied earlier stays in effect.
        if (file != null && file.exists()) {
            val text = file.readText()
            LandingPage.useConfig(text)
        }
    }

    private fun getAssetsConfig(): String {
        return InputStreamReader(resources.assets.open("urlConfig.json"), Charsets.UTF_8).use {
            it.readText()
        }
    }

    private fun getWebConfigJsonFile(): File {
        return File(filesDir, appWebConfigJson)
    }

}
