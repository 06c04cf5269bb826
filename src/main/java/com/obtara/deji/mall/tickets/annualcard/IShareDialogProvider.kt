/*
 * Declares an ARouter IProvider contract for opening a share dialog that carries both web and
 * mini-program share data.
 */
package com.obtara.deji.mall.tickets.annualcard

import android.app.Activity
import android.app.Dialog
import com.alibaba.android.arouter.facade.template.IProvider

interface IShareDialogProvider : IProvider {
    /**
     * The returned Dialog may be null, and onClickShare is handed a String chosen by the
     * implementation.
     */
    fun showShareDialog(
        activity: Activity, title: String, shareUrl: String, shareMiniUrl: String, shareContent: String,
        shareIcon: String, shareMiniIcon: String, miniAppRawId: String,
        onClickShare: (String) -> Unit,
    ): Dialog?
}
