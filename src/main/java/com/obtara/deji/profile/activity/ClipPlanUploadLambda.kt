/*
 * Changes the user's head image from a picked image uri. It shows a waiting dialog, then in a new
 * coroutine turns the uri into a file and uploads it. It sends the returned link and the member id
 * to the profile edit request, and on success updates the cached user info and announces the
 * change. Any exception in these steps reaches onFailure, which shows an error toast and closes
 * the dialog.
 */
package com.obtara.deji.profile.activity

import android.net.Uri
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.dialog.CustomWaitDialog
import com.obtara.deji.base.utils.CommonUtil
import com.obtara.deji.base.utils.ToastUtil
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.globledata.GlobalViewModel
import com.obtara.deji.im.DemoHelper
import com.obtara.deji.retrofit.feedUrl
import com.obtara.deji.ui.publish.presenter.uploadImgs
import com.obtara.deji.util.ex.showLoadingDialog
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.errorToast
import com.obtara.network.helper.getOrThrow
import com.google.gson.JsonObject
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ClipPlanUploadLambda(
    private val activity: EditUserInfoActivity,
    private val uri: Uri
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val dialog: CustomWaitDialog? = activity.showLoadingDialog(msg = "上传中...")

        // invoke returns as soon as this coroutine is launched, without waiting for the upload to
        // finish.
        scope.launch {
            runCatching {
                val path = CommonUtil.getRealFilePathFromUri(BaseApplication.app, uri)

                val file = File(path)

                // Throws if the upload result is empty, and runCatching turns that into the
                // failure toast.
                val link = file.uploadImgs(key = "headImg").result.first().component2()
                val body = JsonObject().also {
                    it.addProperty("headImage", link)
                    it.addProperty("userId", AppContext.getMemberId())
                }
                feedUrl
                    .editUserInfo(
                        body
                    )
                    .getOrThrow(DJNetException)
                // The cached info is saved before the event is emitted, so collectors such as
                // UserInfoUpdatedCollector read the new head image.
                AppContext.getUserInfo()
                    .apply {
                        headImage = link
                        ToastUtil.shortToast("修改头像成功")
                        AppContext.setUserInfo(this)
                        GlobalViewModel.userInfoUpdated.tryEmit(Unit)
                    }
                dialog?.dismiss()

                DemoHelper.getInstance().setEaseUserInfo()
            }.onFailure {
                it.errorToast("修改头像失败")
                dialog?.dismiss()
            }
        }
    }
}
