/*
 * Report action as a function object. When invoked, it sends a tracking event built from the
 * feed's ids and names and then opens the report bottom dialog for the same feed.
 */
package com.obtara.deji.ui.feed.viewmodel

import android.content.Context
import com.obtara.deji.base.dialog.InformBottomDialog
import com.obtara.deji.feed.bean.Feed
import com.obtara.deji.helper.SenSorsHelper

// 举报
internal class TipOffBottomDialogAction(
    private val feed: Feed,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // The tracking call goes through notInterestClick and happens before the dialog is shown.
        SenSorsHelper.notInterestClick(
            feed.feedId,
            feed.feedUser.userId,
            feed.circleName,
            feed.circleId,
            feed.topicName,
            feed.topicId,
            feed.targetTypeName,
            feed.articleTagName
        )
        InformBottomDialog(context, feed).show()

    }
}
