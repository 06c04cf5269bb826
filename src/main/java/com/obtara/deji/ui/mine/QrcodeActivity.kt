/*
 * Displays the signed-in user's QR code at route /user/qrcode, with head image, frame and card id
 * read once in initView. Each onResume, and each tap on the error layout or the image, asks the
 * presenter for QR content, and the presenter replies through getQrCodeSuccess or requestFail.
 * Non-empty content becomes a 200dp QR bitmap; otherwise the error layout appears and the card id
 * is drawn instead.
 */
package com.obtara.deji.ui.mine

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.common_ui.base.BaseActivity
import com.obtara.common_ui.util.BitmapUtil
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.LogUtils
import com.obtara.common_ui.util.SystemUtil
import com.obtara.deji.R
import com.obtara.deji.base.utils.ActivityUtil
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.databinding.ActivityQrCodeLayoutBinding
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.ui.mine.contract.QrCodeContract
import com.obtara.deji.ui.mine.contract.QrCodePresenter
import com.obtara.deji.util.ex.toSafe
import com.gyf.immersionbar.ImmersionBar
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/user/qrcode")
class QrcodeActivity : BaseActivity<QrCodePresenter, ActivityQrCodeLayoutBinding>(),
    QrCodeContract.QrCodeView {

    /**
     * Read by updateRefrshView as fallback QR content; it stays empty until initView fills it.
     */
    private var mVipCardId: String = ""
    private var mHeadUrl: String = ""
    private var mHeadFrameUrl: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_qr_code_layout
    }

    override fun initView(savedInstanceState: Bundle?) {
        SystemUtil.setScreenLight(this)
        ImmersionBar.with(this).transparentStatusBar().init()
        // Set up before onResume makes its first getQrCodeInfo request; the activity serves as
        // both context and view.
        mPresenter.initWebSocketService(this, this)
        val userInfo = AppContext.getUserInfo()
        mHeadUrl = userInfo.headImage.toSafe()
        mHeadFrameUrl = userInfo.headImageFrame.toSafe()
        mVipCardId = userInfo.crmVipCard.toSafe()
        mViewBinding.qrCodeHeadImg.setHeaderUrl(mHeadUrl)
        mViewBinding.qrCodeHeadImg.setCoverUrl(mHeadFrameUrl)
        mViewBinding.qrCodeIdTxt.text = "ID:" + mVipCardId
        mViewBinding.qrCodeCancleImg.setOnClickListener {
            finishPage()
        }
        mViewBinding.qrCodeErrorContainerLayout.setOnClickListener {
            mPresenter.getQrCodeInfo(this)
        }
        mViewBinding.qrCodeImg.multiClickListener {
            mPresenter.getQrCodeInfo(this)
        }
    }

    override fun requestFail() {
        updateRefrshView()
    }

    override fun getQrCodeSuccess(result: String?) {
        // TextUtils.isEmpty treats null and "" alike, so both fall back to the card-id code with
        // the error layout shown.
        if (!TextUtils.isEmpty(result)) {
            mViewBinding.qrCodeErrorContainerLayout.visibility = View.GONE
            mViewBinding.qrCodeImg.setImageBitmap(
                BitmapUtil.createQRImage(
                    result,
                    DensityUtils.dp2px(mContext, 200f),
                    DensityUtils.dp2px(mContext, 200f)
                )
            )
        } else {
            updateRefrshView()
        }
    }

    fun updateRefrshView() {
        mViewBinding.qrCodeErrorContainerLayout.visibility = View.VISIBLE
        // Draws the card id as the QR content, so a code is still visible while the error layout
        // offers a retry.
        mViewBinding.qrCodeImg.setImageBitmap(
            BitmapUtil.createQRImage(
                mVipCardId,
                DensityUtils.dp2px(mContext, 200f),
                DensityUtils.dp2px(mContext, 200f)
            )
        )
    }


    override fun setText(string: String) {
    }

    override fun onResume() {
        // Runs on every resume, including the first, so returning to the screen fetches a new
        // code.
        mPresenter.getQrCodeInfo(this)
        super.onResume()
    }

    fun finishPage() {
        finish()
        // Called right after finish so the fade animations replace the default exit transition.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * The back key does nothing, so this class closes the screen only from the cancel image
     * through finishPage.
     */
    override fun onBackPressed() {

    }


    companion object {
        @JvmStatic
        fun start(context: Context){
            // Navigation errors are logged and reported through SenSorsHelper instead of reaching
            // the caller.
            try {
                ARouter.getInstance().build("/user/qrcode")
                    .withTransition(R.anim.fade_in, R.anim.fade_out)
                    .navigation(context)
            } catch (e: Throwable) {
                LogUtils.d(ActivityUtil.TAG, "startFeedInformActivity error")
                SenSorsHelper.throwableEvent(ActivityUtil.TAG, "startFeedInformActivity", e)
            }
        }
    }
}
