/*
 * Checks a remote config entry for a hot patch that matches the running build. Depending on that
 * entry, it rolls the patch back, does nothing, or downloads and applies it, and it ends the app
 * once the app goes to the background. initTinkerPatch only continues when Tinker is installed and
 * the "pirvacy_agreement_key" preference is true. It then starts a main-dispatcher coroutine that
 * reads "tinker_patch_info", parses it into a TinkerPatchBean and picks the entry whose fromId
 * equals the manifest Tinker ID. A local hasLoad flag is shared by the resume block and the
 * lifecycle observer, so work stops after a rollback, a match or a patch. downLoadFile turns the
 * callback download into a suspend call, and killAllProcess ends the app's listed processes.
 */
package com.obtara.deji.util.tinker

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.obtara.deji.arouter.services.JsonService
import com.obtara.deji.helper.PreferHelper
import com.obtara.deji.profile.bean.TinkerPatchBean
import com.obtara.deji.ui.TinkApplicationLike
import com.obtara.deji.util.launch
import com.obtara.deji.util.repeatOnResumed
import com.obtara.deji.util.ex.processLifecycleOwner
import com.obtara.deji.util.ex.toSafe
import com.obtara.network.getSystemConfig
import com.google.gson.reflect.TypeToken
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadSampleListener
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.util.FileDownloadUtils
import com.tencent.bugly.beta.tinker.TinkerManager
import com.tencent.tinker.lib.tinker.Tinker
import com.tencent.tinker.lib.tinker.TinkerApplicationHelper
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

object TinkerPatchUtils {
    private const val TAG = "TinkerPatchUtilsTAG"
    private var tinkerFirstInstall = false
    fun initTinkerPatch(activity: AppCompatActivity) {
        if (PreferHelper.getBool("System first installed", true)) {
            tinkerFirstInstall = false
        }
        if (tinkerFirstInstall) { // 不处理第一次手机安装的情况
            return
        }
        if (!Tinker.isTinkerInstalled() || !PreferHelper.getBool("pirvacy_agreement_key", false)) {
            Log.d(TAG, "tinker not init")
            return
        }
        Log.d(TAG, "tinkerInit")
        // Each call to initTinkerPatch gets its own hasLoad. The closures below capture it, so
        // every later run of the repeatOnResumed block for this activity sees the value a previous
        // run set.
        var hasLoad = false
        if (hasLoad) {
            Log.d(TAG, "tinker has load")
            return
        }
        activity.launch(Dispatchers.Main) {
            activity.repeatOnResumed {
                // Any exception from the config fetch, JSON parsing or Tinker calls ends only this
                // run and is logged as "tinker Fail". It does not reach the coroutine.
                kotlin.runCatching {
                    if (hasLoad) {
                        Log.d(TAG, "tinker hasInstall")
                        return@repeatOnResumed
                    }
                    val systemConfig = getSystemConfig("tinker_patch_info")
                    Log.d(TAG, "systemConfig = $systemConfig")
                    val tinker = Tinker.with(activity)
                    if (tinker == null) {
                        Log.d(TAG, "tinker is null ")
                        return@repeatOnResumed
                    }
                    val packageConfigs =
                        TinkerApplicationHelper.getPackageConfigs(TinkApplicationLike.getApp())
                    // This is the ID of the patch currently loaded. It is null when
                    // getPackageConfigs returns null or has no "NEW_TINKER_ID" key, for example
                    // when no patch is loaded.
                    val newTinkerID = packageConfigs?.get("NEW_TINKER_ID")
                    Log.d(TAG, "newTinkerID = $newTinkerID")

                    Log.d(
                        TAG,
                        "ShareTinkerInternals = ${ShareTinkerInternals.getManifestTinkerID(activity)}"
                    )
                    // The base build's Tinker ID from the manifest. Config entries are matched
                    // against it through fromId.
                    val tinkerId = ShareTinkerInternals.getManifestTinkerID(activity)
                    Log.d(TAG, "tinkerId = $tinkerId")

                    // Placeholder strings are rejected, ignoring case and surrounding spaces. For
                    // example, " Nil " is trimmed to "Nil" and matches "nil", so the run stops
                    // before parsing.
                    if (systemConfig.isNullOrEmpty()
                        || systemConfig.trim().equals("null", true)
                        || systemConfig.trim().equals("nil", true)
                        || systemConfig.trim().equals("undefined", true)
                        || systemConfig.isBlank()
                    ) {
                        Log.d(TAG, "system config tinker is null ")
                        return@repeatOnResumed
                    }
                    val bean = JsonService.gson
                        .fromJson<TinkerPatchBean>(
                            systemConfig,
                            object : TypeToken<TinkerPatchBean>() {}.type
                        )
                            ?: return@repeatOnResumed
                    // Only the first entry with a matching fromId is used. Later entries with the
                    // same fromId are ignored.
                    val item = bean.list?.firstOrNull { it.fromId == tinkerId }
                    Log.d(TAG, "item = $item")
                    if (item == null) {
                        Log.d(TAG, "item is null")
                        return@repeatOnResumed
                    }
                    // A rollback happens only when the loaded patch is this entry's target. For
                    // example, if rollback is true, toId is "B" and the loaded ID is "B", the
                    // patch is cleaned and hasLoad becomes true.
                    if (item.rollback == true && newTinkerID == item.toId) {
                        Log.d(TAG, "rollback")
                        hasLoad = true
                        TinkerManager.getInstance().cleanPatch(false)
                        return@repeatOnResumed
                    }
                    // The target patch is already loaded, so nothing is downloaded. This case is
                    // reached only when rollback is not true.
                    if (newTinkerID != null && item.toId == newTinkerID) {
                        hasLoad = true
                        Log.d(TAG, "newTinkerID = toId")
                        return@repeatOnResumed
                    }
                    // Download and patch failures are caught here and logged as "fail", separately
                    // from the outer handler.
                    runCatching {
                        Log.d(TAG, "start download file ${item.path.toSafe()}")
                        // The coroutine suspends until the download completes. A download error is
                        // thrown here and ends this inner block.
                        val path = downLoadFile(item.path.toSafe())
                        Log.d(TAG, "download file =" + path)
                        // The returned code is only logged. hasLoad is set to true whatever the
                        // code is.
                        val code = tinker.patchListener.onPatchReceived(path)
                        Log.d(TAG, "patch end code = $code")
                        hasLoad = true
                        // The process-wide lifecycle is observed, so ON_STOP fires when the whole
                        // app leaves the foreground, not just this activity. At that point the
                        // activity is finished, all processes are killed and the VM exits.
                        processLifecycleOwner.lifecycle.addObserver(object :
                            LifecycleEventObserver {
                            override fun onStateChanged(
                                source: LifecycleOwner,
                                event: Lifecycle.Event
                            ) {
                                Log.d(TAG, "processLifecycleOwner " + event)
                                if (event == Lifecycle.Event.ON_STOP && hasLoad) {
                                    activity.finish()
                                    killAllProcess(activity)
                                    Log.d(TAG, "killAllProcess")
                                    System.exit(0)
                                }
                            }
                        })
                        return@repeatOnResumed
                    }.onFailure {
                        Log.d(TAG, "fail ", it)
                    }
                }.onFailure {
                    Log.d(TAG, "tinker Fail ", it)
                    it.printStackTrace()
                }
            }
        }
    }


    /**
     * If the ActivityManager or its process list is null, the method returns without killing
     * anything. Other processes are killed before the current one, because killing this process
     * first would stop the loop.
     */
    private fun killAllProcess(context: Context) {
        val service = ContextCompat.getSystemService(context, ActivityManager::class.java) ?: return
        val processesInfoList = service.runningAppProcesses ?: return
        for (processesInfo in processesInfoList) {
            if (processesInfo.pid != Process.myPid()) {
                Process.killProcess(processesInfo.pid)
            }
        }
        Process.killProcess(Process.myPid()) //杀死自己
    }

    /**
     * suspendCoroutine resumes with the saved file's path when the download completes, or throws
     * the listener's error. Every download writes to the same "tinkerPatch" path under the default
     * save root.
     */
    private suspend fun downLoadFile(url: String): String {
        return suspendCoroutine<String> {
            val path = FileDownloadUtils.getDefaultSaveRootPath() + File.separator + "tinkerPatch"
            FileDownloader.getImpl().create(url)
                .setPath(path)
                .setListener(object : FileDownloadSampleListener() {
                    override fun completed(task: BaseDownloadTask) {
                        it.resume(task.path)
                    }

                    override fun error(task: BaseDownloadTask, e: Throwable) {
                        it.resumeWithException(e)
                    }
                })
                .start()
        }
    }
}
