/*
 * Declares the QR code screen's view callbacks and the presenter operations that drive them: the
 * presenter fetches the code and reports success or failure back through QrCodeView.
 */
package com.obtara.deji.ui.mine.contract

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.obtara.common_ui.base.BasePresenter
import com.obtara.common_ui.base.BaseView

interface QrCodeContract {
    interface QrCodeView : BaseView {
        fun getQrCodeSuccess(result: String?)
        fun requestFail()
        fun setText(string: String)
    }

    abstract class Presenter : BasePresenter<QrCodeView>() {
        abstract fun getQrCodeInfo(lifecycleOwner: LifecycleOwner)
        abstract fun initWebSocketService(context: Context, lifecycleOwner: LifecycleOwner)
    }
}
