/*
 * Changes the user's avatar. upLoadImg resolves the picked Uri to a file path, uploads it, and
 * passes the first returned URL and the same loading dialog to changeUserHeader. changeUserHeader
 * saves the URL to the profile, updates the cached user info and notifies listeners.
 * changeUserHeaderCover applies a virtual good through its own service. Each step catches its own
 * failures and shows an error toast.
 */
package com.obtara.deji.profile.presenter

import android.content.Context
import android.net.Uri
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.dialog.CustomWaitDialog
import com.obtara.deji.base.utils.CommonUtil
import com.obtara.deji.base.utils.ToastUtil
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.globledata.GlobalViewModel
import com.obtara.deji.model.virtualGood.VirtualGood
import com.obtara.deji.profile.contract.ChangeUserHeaderContract
import com.obtara.deji.retrofit.feedUrl
import com.obtara.deji.retrofit.virtualGoodUrl
import com.obtara.deji.ui.publish.presenter.uploadImgs
import com.obtara.deji.util.ex.showLoadingDialog
import com.obtara.deji.util.ex.toSafe
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.errorToast
import com.obtara.network.helper.getOrThrow
import com.google.gson.JsonObject
import java.io.File
import kotlinx.coroutines.launch

class ChangeUserHeaderPresenter : ChangeUserHeaderContract.Presenter() {

    override fun upLoadImg(context: Context, uri: Uri?) {
        // A null Uri returns before any loading dialog is shown.
        uri ?: return
        val loading = context.showLoadingDialog("上传中...")
        launch {
            kotlin.runCatching {
                val path = CommonUtil.getRealFilePathFromUri(BaseApplication.app, uri)
                val filter = File(path)
                val files = filter.uploadImgs(key = "headImg")
                // Only the first upload result is used, and its second component is the URL. An
                // empty result makes first() throw, which lands in onFailure.
                val (_, imgUrl) = files.result.first()
                // The dialog is handed on, so it stays open until the profile edit succeeds or
                // fails.
                changeUserHeader(imgUrl, loading)
            }.onFailure {
                it.errorToast("上传异常")
                loading?.dismiss()
                mView?.changeHeaderFail()
            }
        }
    }

    override fun changeUserHeader(result: String, loading: CustomWaitDialog?) {
        val obj = JsonObject().apply {
            addProperty("headImage", result)
            addProperty("userId", AppContext.getMemberId())
        }
        launch {
            kotlin.runCatching {
                // getOrThrow turns a failed response into an exception, so the cached user info is
                // left unchanged on failure.
                feedUrl.editUserInfo(obj).getOrThrow(DJNetException)
                AppContext.getUserInfo().apply {
                    headImage = result
                }.also {
                    ToastUtil.shortToast("修改头像成功")
                    // The cache is saved before the emit, so listeners reading it see the new
                    // image.
                    AppContext.setUserInfo(it)
                    GlobalViewModel.userInfoUpdated.tryEmit(Unit)
                    mView?.changeHeaderSuccess(result)
                    loading?.dismiss()
                }
            }.onFailure {
                it.errorToast("修改头像失败")
                loading?.dismiss()
                mView?.changeHeaderFail()
            }
        }
    }

    override fun changeUserHeaderCover(good: VirtualGood) {
        launch {
            kotlin.runCatching {
                val obj = JsonObject().apply {
                    addProperty("goodId", good.goodId.toSafe())
                }
                // Success is reported whenever this call returns without throwing. Its returned
                // value is not inspected.
                virtualGoodUrl.setVirtualAvatar(obj)
                mView?.changeHeaderCoverSuccess(good)
            }.onFailure {
                // Unlike the other failure paths, the view gets no callback here.
                it.errorToast("设置失败，请重试")
            }
        }
    }
}
