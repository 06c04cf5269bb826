/*
 * Sends a report on mFeed from FeedInformActivity: in a coroutine it passes the proofPath files to
 * uploadImgs, builds an InformRequest from the feed, current user, trimmed description and
 * selected report type, attaches the OSS entries built from the uploads, and hands it to
 * mPresenter.
 */
package com.obtara.deji.ui.feed.view

import com.obtara.deji.feed.bean.PostFeed
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.ui.feed.bean.InformRequest
import com.obtara.deji.ui.publish.presenter.PublishHelper
import com.obtara.deji.ui.publish.presenter.uploadImgs
import com.obtara.deji.util.launch
import com.duanqu.transcode.NativeParser
import java.io.File

fun FeedInformActivity.publish() {
    launch {
        kotlin.runCatching {
            val list = proofPath.map { File(it) }
            val uploadImgs = ArrayList(list.uploadImgs().result.map { android.util.Pair(it.first.absolutePath,it.second) })
            val request = InformRequest(mFeed.feedUser.userId,AppContext.getUserInfo().userId,"5", mFeed.feedId,mViewBinding.feedInformDescEdit.text.toString().trim(),mInformAdapter.dataList[checkedPosition].reportedType,"1")
            val ossList = ArrayList<PostFeed.OSS>()
            // createOssListWithPath fills ossList in place, so it runs before the list is set on
            // the request.
            PublishHelper.instance.createOssListWithPath(this@publish,proofPath,uploadImgs,ossList, NativeParser())
            request.ossTimelinePoList = ossList
            mPresenter.requestInform(this@publish,request)
        }.onFailure { e ->
            if (e !is java.util.concurrent.CancellationException) {
                runOnUiThread {
                    android.widget.Toast.makeText(this@publish, e.message ?: e.toString(), android.widget.Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
