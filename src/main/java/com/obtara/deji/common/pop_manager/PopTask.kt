/*
 * Checks for a newer user agreement and then fetches ads, one after the other in one coroutine
 * launched from the main page. A single-permit semaphore is taken by the agreement check. When a
 * dialog is shown, the permit stays held until the user agrees or the page is destroyed. The ad
 * step never touches the semaphore, so it runs right after the dialog appears. Failures that
 * escape either step are printed.
 */
package com.obtara.deji.common.pop_manager

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import com.obtara.deji.arouter.services.JsonService
import com.obtara.deji.base.bean.AgreementInfo
import com.obtara.deji.bean.AdList
import com.obtara.deji.helper.AdHelper
import com.obtara.deji.helper.AgreementHelper
import com.obtara.deji.helper.PreferHelper
import com.obtara.deji.pages.main.activity.MainActivity
import com.obtara.deji.retrofit.apiUrlEx
import com.obtara.deji.util.ex.observerEventOnce
import com.obtara.deji.util.launch
import com.obtara.deji.widget.appupdate.AgreementUpdateDialog
import com.obtara.network.getSystemConfig
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.getOrThrow
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.sync.Semaphore

object PopTask {

    //使用合适的信号量控制时序
    val semaphore = Semaphore(1)

    fun initAll(activity: MainActivity){
        activity.launch {
            runCatching {
                //同意协议弹窗
                activity.showAgreementDialog()
                //广告相关
                activity.showAd()
            }.onFailure{
                it.printStackTrace()
            }
        }
    }

    /**
     * 显示新版协议弹窗
     */
    suspend fun MainActivity.showAgreementDialog() {
        // Taken before the config fetch, so a second call waits here until the first one releases.
        semaphore.acquire()
        try {
            val versionInfo = getSystemConfig("agreement_version")
            // A missing or empty config means there is nothing to compare, so the permit is freed
            // on this early return.
            if (TextUtils.isEmpty(versionInfo)) {
                semaphore.release()
                return
            }
            val version = AgreementHelper.getAgreementVersion()
            val gson = JsonService.gson
            val agreementInfo = gson.fromJson<AgreementInfo>(versionInfo,
                object : TypeToken<AgreementInfo?>() {
                }.type)
            // hasAccount is true only for a non-blank value that, once trimmed, is not "null",
            // "nil" or "undefined" in any letter case. For example, " NULL " gives false and "abc"
            // gives true.
            val json = PreferHelper.getString("Has paopao inited")
            val hasAccount = if (json == null) {
                false
            } else if (json.isEmpty()) {
                false
            } else if (json.trim()
                    .equals("null", ignoreCase = true)
            ) {
                false
            } else if (json.trim().equals("nil", ignoreCase = true)) {
                false
            } else if (json.trim()
                    .equals("undefined", ignoreCase = true)
            ) {
                false
            } else json.isNotBlank()
            // The dialog appears only when the info parsed, its version differs from the stored
            // one, and hasAccount is true.
            if (agreementInfo != null && version != agreementInfo.version && hasAccount) {
                // The new version is stored before the user answers, and the agree flag is reset
                // to false.
                AgreementHelper.setAgreementVersion(agreementInfo.version)
                AgreementHelper.setAgreementContext(agreementInfo.content)
                AgreementHelper.setAgreementAgree(false)

                val dialog = AgreementUpdateDialog(this)
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
                // The permit stays held until the user agrees or this page is destroyed, whichever
                // comes first, so any other call to this function suspends at acquire until then.
                var held = true
                dialog.setOnAgreeListener {
                    if (held) { held = false; semaphore.release() }
                }
                lifecycle.observerEventOnce(Lifecycle.Event.ON_DESTROY) {
                    if (held) { held = false; semaphore.release() }
                }
            } else {
                semaphore.release()
            }
        } catch (e: Exception) {
            // After a failure in fetching or parsing, a permit is released only if none is free.
            if (semaphore.availablePermits == 0) {
                semaphore.release()
            }
        }
    }

    suspend fun MainActivity.showAd(){
        //广告信息
        runCatching {
            // A failed request or a result that is not an AdList gives null, which skips all ad
            // handling.
            apiUrlEx.getNewAdInfo().getOrThrow(DJNetException) as AdList
        }.getOrNull()?.let { adList ->

            //更新弹窗广告信息
            if (!adList.pop.isNullOrEmpty()) {
                // The pop list is updated only when non-empty, while the hide list is passed on as
                // it is.
                AdHelper.updateLocationAdInfo(adList.pop)
            }
            //隐藏广告
            AdHelper.setLocationTwoLevelInfos(adList.hide)
            //显示广告
            AdHelper.showAdInfo(this, 1, "")
        }
    }

}
