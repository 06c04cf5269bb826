/*
 * Declares the two sides of the avatar change screen. The view picks an image by camera or
 * gallery, sends it to cropping, navigates and takes success or failure callbacks. The presenter
 * uploads an image, changes the header from a result string or sets a virtual good as cover.
 */
package com.obtara.deji.profile.contract

import android.content.Context
import android.net.Uri

import com.obtara.common_ui.base.BasePresenter
import com.obtara.common_ui.base.BaseView
import com.obtara.common_ui.dialog.CustomWaitDialog
import com.obtara.deji.model.virtualGood.VirtualGood

import java.io.File

interface ChangeUserHeaderContract {
    interface View: BaseView {
        fun openCamera();
        fun openPhoto();
        fun createImageUri(): Uri
        fun createImageFile(): File?
        fun gotoClipActivity(uri: Uri)
        fun gotoClipActivity(uri: String)
        fun changeHeaderSuccess(url: String)
        fun changeHeaderCoverSuccess(good: VirtualGood?)
        fun changeHeaderFail()
        fun goDescActivity()
        fun showSelectHeadDialog()
        fun reloadList(goodId: String?, index: Int?)
        fun goDetailActivity(url: String)
    }


    abstract class Presenter: BasePresenter<View>() {
        abstract fun changeUserHeader(result: String, loading: CustomWaitDialog?);
        abstract fun changeUserHeaderCover(good: VirtualGood)
        abstract fun upLoadImg(context: Context, uri: Uri?)
    }
}
