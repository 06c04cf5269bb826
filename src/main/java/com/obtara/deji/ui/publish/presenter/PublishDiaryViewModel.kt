/*
 * Saves an edited diary bitmap into app storage as the current diary draft, and can also publish
 * it. A loading dialog is shown first. The file is then written and the bitmap recycled on the IO
 * dispatcher. Back on the caller's context, publishing posts a global event and opens the
 * community screen, then the dialog closes and the screen finishes. Any failure shows a toast and
 * closes only the dialog.
 */
package com.obtara.deji.ui.publish.presenter

import android.content.Context
import android.graphics.Bitmap

import com.obtara.common_ui.base.BaseViewModel
import com.obtara.deji.base.utils.FileUtils
import com.obtara.deji.base.utils.ToastUtil
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.globledata.FeedGlobalViewModel
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.pages.community.CommunityFragment
import com.obtara.deji.util.post
import com.obtara.deji.util.ex.finish
import com.obtara.deji.util.ex.showLoadingDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PublishDiaryViewModel : BaseViewModel() {

    /**
     * isPublish picks the dialog text and the failure toast. It also decides whether success posts
     * the publish event and navigates, and whether failure sends an analytics event.
     */
    fun saveImageToSandbox(context: Context, bitmap: Bitmap, isPublish: Boolean) {
        launch {
            val dialog =
                if (isPublish) context.showLoadingDialog("处理中") else context.showLoadingDialog("保存中")
            runCatching {
                dialog?.show()
                dialog?.setCanceledOnTouchOutside(false)
                withContext(Dispatchers.IO) {
                    AppContext.setDiaryDraft(FileUtils.saveFileToSandbox(context, bitmap))
                    // Recycling comes after the write because a recycled bitmap can no longer be
                    // drawn or compressed.
                    bitmap.recycle()
                }
                if (isPublish) {
                    FeedGlobalViewModel.publishDiaryEventFlow.post()
                    CommunityFragment.startSingleTop(context, 1)
                }
                dialog?.dismiss()
                // Reached only when every earlier step succeeded; on failure the screen stays
                // open.
                context.finish()
            }.onFailure {
                ToastUtil.shortToast(if (isPublish) "日记发布失败" else "保存日记到草稿失败")
                if (isPublish) {
                    SenSorsHelper.publicFeedEvent("", "日记", "", "", false, false, "上传图片失败")
                }
                dialog?.dismiss()
            }
        }
    }
}
