package com.obtara.deji.widget.h5view

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.obtara.deji.model.h5.H5IntentBean
import com.tencent.tauth.Tencent

/**
 * Lists what a host screen gives a web container: header and empty views, lifecycle, URL,
 * background colour, intent data and a Tencent handle. It also lists callbacks for pay and update
 * flags, contacts, image picking and storage permissions.
 */
interface IWarpH5 {
    val rlHeader: View
    val vEmpty: View
    val lifecycle: Lifecycle
    val lifecycleOwner: LifecycleOwner
    val urlPath: String
    val webViewBgColor: String
    val h5IntentBean: H5IntentBean?
    val tencent: Tencent?

    fun setClickWeiChatPay(isClickWeiChatPay: Boolean)

    val tvHeadTitle: TextView?
    fun setUpdatePwd(updatePwd: Boolean)

    fun setUpdatePhone(updatePwd: Boolean)

    fun openConnectList()
    fun showSelectImageDialog()
    fun verifyStoragePermissions(activity: Activity?)
}
