/*
 * Builds a share payload from the caller's strings and shows a share-feed dialog for it, exposed
 * as a routed IShareDialogProvider under "/helper/shareDialog". showShareDialog fills one
 * ShareInfo and passes it, with a Tencent instance made from the application context, to
 * ShareFeedDialog. It relays each share click to onClickShare and returns the dialog already
 * shown.
 */
package com.obtara.deji.pages.discover.ticket.dialog

import android.app.Activity
import android.app.Dialog
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.mall.tickets.annualcard.IShareDialogProvider
import com.obtara.deji.model.h5.ShareInfo
import com.obtara.deji.util.share.ShareFeedDialog
import com.tencent.tauth.Tencent
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/helper/shareDialog")
class ShareDialogProvider : IShareDialogProvider {
    override fun showShareDialog(
        activity: Activity,
        title: String,
        shareUrl: String,
        shareMiniUrl: String,
        shareContent: String,
        shareIcon: String,
        shareMiniIcon: String,
        miniAppRawId: String,
        onClickShare: (dialogType: String) -> Unit,
    ): Dialog {
        val shareInfo = ShareInfo()
        shareInfo.icon = shareIcon
        shareInfo.title = title
        // The channel list is fixed here, so every caller gets the same channels whatever its
        // arguments.
        shareInfo.shareChannels = arrayListOf("0", "1","3", "4")
        shareInfo.miniIcon = shareMiniIcon
        shareInfo.content = shareContent
        shareInfo.miniOriginalId = miniAppRawId
        shareInfo.miniPath = shareMiniUrl
        shareInfo.miniProgramType = AppContext.miniProgramType()
        shareInfo.url = shareUrl
        val dialog =
            ShareFeedDialog(activity, shareInfo, "4", Tencent.createInstance("YOUR_QQ_APP_ID", activity.applicationContext))
        dialog.setOnClickShareListener { toTypeShare ->
            onClickShare.invoke(toTypeShare)
        }
        // The dialog is shown before it is returned, so the caller receives one that is already
        // visible.
        dialog.show()
        return dialog
    }
}
