/*
 * Runs the splash screen, which gates startup on the user's privacy consent and then either shows
 * a launch advertisement or goes to the main page. initView starts one coroutine that suspends in
 * checkPrivacyAgreement until consent exists, then waits for the shared appInitComplete flag. It
 * then records consent and starts the consent-dependent SDKs on the IO dispatcher. After that it
 * asks the view model for an advertisement. Every exit path ends in intentPage, which routes to
 * "/app/main" through ARouter.
 */
package com.obtara.deji.ui.splash

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.launcher.navigation
import com.alipay.mobile.framework.quinoxless.QuinoxlessPrivacyUtil
import com.obtara.basemodule.mApp
import com.obtara.basemodule.util.SecurityHelper
import com.obtara.common_ui.base.AbstractDataBindingActivity
import com.obtara.common_ui.dialog.createDialog
import com.obtara.common_ui.util.ChannelInfoHelper
import com.obtara.common_ui.util.LogUtils
import com.obtara.deji.R
import com.obtara.deji.app.initNeedAgreementSdk
import com.obtara.deji.base.utils.ActivityUtil
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.base.utils.show
import com.obtara.deji.common.router.AbstractPageRouter
import com.obtara.deji.databinding.ActivitySplashBinding
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.globledata.appInitComplete
import com.obtara.deji.globledata.isProtocolAgreed
import com.obtara.deji.helper.AgreementHelper
import com.obtara.deji.helper.PreferHelper
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.model.ad.AdvertisementBean
import com.obtara.deji.util.launch
import com.obtara.deji.util.ex.logD
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.widget.appupdate.AgreementDialog
import com.lahm.library.EasyProtectorLib
import com.cyvazo.adaptive.internal.CancelAdapt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

class SplashActivity : AbstractDataBindingActivity<ActivitySplashBinding>(), CancelAdapt {
    private val TAG = "SplashActivityTAG"

    companion object {
        /**
         * Navigates only while the activity exists and is not finishing. An ad click passes
         * clickAd = true, which gives -1 for both transitions; every other path uses the fade
         * animations. SecurityHelper.initSecurityDevice runs only after navigation has been
         * issued.
         */
        private fun intentPage(activity: Activity?, clickAd : Boolean = false) {
            if (activity != null && !activity.isFinishing) {
                val openAnim = if (clickAd) -1 else R.anim.fade_in
                val exitAnim = if (clickAd) -1 else R.anim.fade_out
                ARouter.getInstance()
                    .build("/app/main")
                    .withExtraOption(16)
                    .withTransition(openAnim, exitAnim)
                    .navigation(activity)
                SecurityHelper.initSecurityDevice()
            }
        }
    }

    /**
     * Kept as a field so that onDestroy can dismiss the dialog if it is still showing.
     */
    var agreementDialog: AgreementDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }
    /**
     * Resolved lazily through viewModels, so the view model is scoped to this activity.
     */
    private val viewModel  by viewModels<SplashViewModel>()

    override fun initView(savedInstanceState: Bundle?) {

        // The order matters: consent must be given before appInitComplete is awaited. Only then
        // are the agreement flags and SDK initialisation applied.
        launch {
            checkPrivacyAgreement()
            // Suspends until appInitComplete emits true; first { it } skips any false values.
            appInitComplete.first { it }
            //初始化完成后，才做下面的操作
            PreferHelper.setBool("pirvacy_agreement_key", true)
            AgreementHelper.setAgreementAgree(true)

            PreferHelper.setBool("System first installed", true)
            //发送同意协议的广播
            QuinoxlessPrivacyUtil.sendPrivacyAgreedBroadcast(this@SplashActivity)
            withContext(Dispatchers.IO) {
                //延迟到这里已经得到用户同意了才执行
                initNeedAgreementSdk()
            }

            // A null advertisement skips the ad screen and goes straight to the main page.
            val advertisement = viewModel.getAdvertisement()
            if (advertisement != null) {
                getAdvertisementSuccess(advertisement)
            } else {
                intentPage(this@SplashActivity)
            }
        }
    }

    // 运行环境有风险时弹出提示框且不再继续，关闭后退出应用
    private suspend fun checkDeviceEnvironment() = suspendCoroutine { continuation ->
        if (EasyProtectorLib.checkIsRunningInEmulator(this, null) ||
            EasyProtectorLib.checkIsRoot() ||
            EasyProtectorLib.checkIsXposedExist()
        ) {
            launch {
                delay(600)
                createDialog(R.layout.dialog_risk_tip) {
                    setGravity(Gravity.CENTER)
                    setCancelTouchOutside(false)
                    setAnimations(R.style.dialogEnter)
                    setCancel(true)
                    setWidthPercentSize(0.8F)
                    setConvertViewListener { holder, dialog->
                        holder?.findViewById<TextView>(R.id.tv_close)?.multiClickListener {
                            dialog?.dismiss()
                            finish()
                            delay(300)
                            System.exit(0)
                        }
                    }
                }.show(this@SplashActivity)
            }
        } else {
            continuation.resume(Unit)
        }
    }

    /**
     * Consent counts only when the "appAgree" preference holds exactly "1"; a missing value reads
     * as "0" and the dialog is shown. The caller stays suspended until the agree listener resumes
     * it. Both branches set isProtocolAgreed to true before resuming.
     */
    private suspend fun checkPrivacyAgreement() = suspendCoroutine { continuation ->
        val sharedPreferences = getSharedPreferences("appAgree", MODE_PRIVATE)
        if ("1" != sharedPreferences.getString("appAgree", "0")) {
            // Login data is cleared in a separate coroutine, once app initialisation completes,
            // whenever consent is not yet stored.
            launch {
                appInitComplete.first { it }
                if (AppContext.getInstance().isHasLogined) {
                    //清空登录数据
                    ActivityUtil.clearLoginInfo()
                }
            }
            agreementDialog = AgreementDialog(this)
            agreementDialog?.apply {
                setOnAgreeListener(object : AgreementDialog.OnAgreeClickListener {
                    override fun onAgreeClick() {
                        val editor = sharedPreferences.edit()
                        editor.putString("appAgree", "1")
                        // commit writes the flag synchronously, so it is persisted before the
                        // suspended startup continues.
                        editor.commit()
                        isProtocolAgreed.value = true
                        continuation.resume(Unit)
                    }
                })
                show()
            }
        } else {
            isProtocolAgreed.value = true
            continuation.resume(Unit)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.d(TAG, "SplashOnDestroy");
        // Dismisses any visible agreement dialog so it does not outlive the activity window.
        agreementDialog?.dismiss()
    }

    /**
     * Registered as a field initialiser, so registration happens before the activity starts, as
     * the Activity Result API requires. The callback receives the grant boolean and resumes
     * permissionContinuation only if one has been stored.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        trackInstallation()
        logD("permissions:android.permission.READ_PHONE_STATE//==grantResults:${it}")
        permissionContinuation?.resume(Unit)
    }
    private var permissionContinuation: Continuation<Unit>? = null

    private suspend fun checkPermission() = suspendCoroutine<Unit> {
        it.resume(Unit)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        LogUtils.d(TAG, "onRequestPer" + permissions[0])
        // Only the first entry of permissions is inspected. When that entry is READ_PHONE_STATE,
        // the "CheckPermission" preference is set to false.
        if (permissions[0] == Manifest.permission.READ_PHONE_STATE ) {
            LogUtils.d(TAG, "onRequestPer" + permissions[0])
            PreferHelper.setBool("CheckPermission", false)
        }
    }

    /**
     * An advertisement without an id is treated as no advertisement. Otherwise this reports the
     * show event, loads the image and reveals the ad container and the skip label.
     */
    private fun getAdvertisementSuccess(advertisement: AdvertisementBean) {
        if (advertisement.id == null) {
            intentPage(this@SplashActivity)
            return
        }
        SenSorsHelper.launchPageShowEvent(advertisement.adUrl)
        mViewBinding?.ivAdImg?.setUrl(advertisement.imageUrl)
        mViewBinding?.icSplashAd?.show()
        mViewBinding?.icSplashAd?.multiClickListener {
            // The ad click first navigates to the main page without animations. It then tries the
            // ad URL as an in-app route and, if parseRouteUri returns false, falls back to
            // ActivityUtil.clickAdvertisement.
            intentPage(this@SplashActivity, true)
            if (!AbstractPageRouter.parseRouteUri(this@SplashActivity,advertisement.adUrl)){
                ActivityUtil.clickAdvertisement(this@SplashActivity, advertisement)
            }
            SenSorsHelper.launchPageClickEvent(advertisement.adUrl)
        }
        mViewBinding?.tvTime?.show()
        mViewBinding?.tvTime?.multiClickListener {
            intentPage(this@SplashActivity)
        }
        //3S 倒计时
        launch {
            (2.downTo(0)).asFlow()
                .onEach {
                    delay(1000)
                }
                .flowOn(Dispatchers.IO)
                .onCompletion {
                    intentPage(this@SplashActivity)
                }
                .collect {
                    mViewBinding?.tvTime?.text = "跳过" + it + "S"
                }

        }

    }
    private fun trackInstallation() {
        // Any exception from reading the channel value or building the JSON is caught and printed.
        // This lets the permission callback go on to log and resume.
        try {
            JSONObject().apply {
                put("DownloadChannel", ChannelInfoHelper.getDJPlazaChannelValue(mApp))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
