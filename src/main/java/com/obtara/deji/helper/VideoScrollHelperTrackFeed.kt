package com.obtara.deji.helper

import com.obtara.common_ui.util.ex.doDelayUtilEnd
import com.obtara.deji.feed.bean.Feed
import com.obtara.deji.feed.bean.FeedExposureBody
import com.obtara.deji.globledata.GlobalViewModel
import com.obtara.deji.retrofit.feedUrl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal suspend fun trackFeed(data: Feed) {
    GlobalScope.launch(Dispatchers.Main) {
        // Feeds that already carry an exposure event in exMap are not reported again.
        if(data.exMap["feedItemExposureEvent"] != null) {
            return@launch
        }
        if (data.feedId == null) {
            return@launch
        }

        if(!GlobalViewModel.logined.value){
            return@launch
        }

        // Appends and the later removal both go through singleRunner, so they run in submission
        // order.
        VideoScrollHelper.singleRunner.afterPrevious {
            VideoScrollHelper.feedIds.add(data.feedId)
        }
        // Report the collected feed ids in the background, then remove the reported ones
        doDelayUtilEnd(Runnable {
            GlobalScope.launch(Dispatchers.IO) {
                val sentIds = VideoScrollHelper.feedIds.toList()
                val feedExposureBody = FeedExposureBody(
                    sentIds
                )
                // A failed request is swallowed and the ids stay queued, because the removal runs
                // only after feedExposure returns.
                runCatching {
                    feedUrl.feedExposure(feedExposureBody)
                    VideoScrollHelper.singleRunner.afterPrevious {
                        VideoScrollHelper.feedIds.removeAll(sentIds)
                    }
                }
            }
        })
    }
}
