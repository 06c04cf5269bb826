/*
 * Picks, for each Feed in a RegisterAdapter, the view holder class that renders it, and
 * bulk-downloads the images of the adapter's non-video feeds into an external-storage folder.
 * registerFeedViewHolder builds the RegisterItem set once and installs a MultiRegister whose
 * pickItem runs per position to choose among those items. The pk and image holders also receive a
 * map carrying the page type and association id. saveAllImg reads the adapter's list inside the
 * fragment's launch block and creates one download task per image URL. It starts the tasks in
 * parallel and broadcasts a media scan as each file completes.
 */
package com.obtara.deji.ui.feed.view

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.aracoix.register.MultiRegister
import com.aracoix.register.RegisterAdapter
import com.aracoix.register.RegisterItem
import com.obtara.deji.feed.bean.Feed
import com.obtara.deji.ui.feed.holder.FeedDiaryUserViewHolder
import com.obtara.deji.ui.feed.holder.FeedImgHolder
import com.obtara.deji.ui.feed.holder.FeedNoSubscribeViewHolder
import com.obtara.deji.ui.feed.holder.FeedPkViewHolder
import com.obtara.deji.ui.feed.holder.FeedRecommendViewHolder
import com.obtara.deji.ui.feed.holder.FeedUnSupportHolder
import com.obtara.deji.util.launch
import com.obtara.deji.util.ex.logE
import com.obtara.deji.util.ex.longToast
import com.obtara.deji.util.ex.toSafe
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadQueueSet
import com.liulishuo.filedownloader.FileDownloadSampleListener
import com.liulishuo.filedownloader.FileDownloader
import java.io.File
import java.util.HashMap
import java.util.UUID

class FeedViewHolderDelegate {


    fun registerFeedViewHolder(
        registerAdapter: RegisterAdapter,
        pageType: String?,
        associationId: String?
    ) {
        // Keys are added only for non-null arguments, so with both arguments null the map is empty
        // but is still passed to the pk and image items.
        val register = HashMap<String, String>()
        pageType?.let {
            register["type"] = pageType
        }
        associationId?.let {
            register["associationId"] = associationId
        }

        val feedRecommendViewHolder =
            RegisterItem(FeedRecommendViewHolder::class.java)

        val feedDiaryUserViewHolder =
            RegisterItem(FeedDiaryUserViewHolder::class.java)

        val feedNoSubscribeViewHolder =
            RegisterItem(FeedNoSubscribeViewHolder::class.java)

        // Only this item and the image item get the register map; the other items are built from
        // the holder class alone.
        val feedPkPairViewHolder = RegisterItem(
            FeedPkViewHolder::class.java,
            null,
            register
        )

        val feedImgViewHolder =
            RegisterItem(FeedImgHolder::class.java, null, register)

        val feedUnSupportHolder = RegisterItem(
            FeedUnSupportHolder::class.java
        )


        registerAdapter.multiRegister(object : MultiRegister<Feed>() {
            // Checks run in a fixed order and the first match wins: a non-empty recommendList
            // beats any type, then type "98", then the empty-or-"0" feedId and type case, then
            // FEED_TYPES membership. For example, feedId "0" with type "4" skips the no-subscribe
            // branch because the type is neither empty nor "0", and it reaches the pk holder if
            // FEED_TYPES contains "4".
            override fun pickItem(position: Int, data: Feed): RegisterItem {
                if ((data.recommendList?.size ?: 0) > 0)
                    return feedRecommendViewHolder
                if ("98" == data.type)
                    return feedDiaryUserViewHolder
                // Neither a feed id nor a type: nothing subscribed yet
                if (TextUtils.isEmpty(data.feedId) || "0" == data.feedId) {
                    // Both feedId and type must be empty or "0" here; an empty feedId with a real
                    // type falls through to the type checks.
                    if (TextUtils.isEmpty(data.type) || "0" == data.type)
                        return feedNoSubscribeViewHolder
                }
                if (Feed.FEED_TYPES.contains(data.type)) {
                    if ("4" == data.type) {
                        return feedPkPairViewHolder
                    }
                    // Any other listed type uses the image holder, while types missing from
                    // FEED_TYPES get the unsupported holder.
                    return feedImgViewHolder
                } else return feedUnSupportHolder
            }
        })
    }

    fun saveAllImg(lifecycle: Fragment, registerAdapter: RegisterAdapter) {
        // 添加多个任务
        "开始".longToast()
        // appContext is captured while the fragment is still reachable; if the fragment has no
        // context at call time it is null and no scan broadcasts are sent.
        val appContext = lifecycle.context?.applicationContext
        lifecycle.launch {
            val queueSet = FileDownloadQueueSet(
                object : FileDownloadSampleListener() {
                    override fun progress(
                        task: BaseDownloadTask?,
                        soFarBytes: Int,
                        totalBytes: Int
                    ) {
                        // Logs progress as a fraction, so 512 of 2048 bytes logs 0.25.
                        logE("FileDownloadQueueSet", soFarBytes.toFloat() / totalBytes)
                    }

                    override fun completed(task: BaseDownloadTask?) {
                        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                        // The completed task's path goes through toSafe before it becomes the File
                        // whose URI the scan intent carries.
                        val file = File(task?.path.toSafe())
                        val uri = Uri.fromFile(file)
                        intent.data = uri
                        // The application context is used so the broadcast still goes out if the
                        // fragment is no longer attached when a download completes.
                        appContext?.sendBroadcast(intent)

                    }


                }
            )

            // Each task gets one automatic retry before it is reported as failed.
            queueSet.setAutoRetryTimes(1)
            // Files go into a deji folder at the root of external storage, and mkdir creates only
            // that last folder.
            val fileStr = Environment.getExternalStorageDirectory().path + "/deji"
            val file = File(fileStr)

            if (!file.exists())
                file.mkdir()


            // The adapter list is read when the coroutine runs. Non-Feed entries and video feeds
            // are skipped, and feeds without ossList and entries without ossUrl are dropped. So
            // two feeds with three and two images yield five URLs.
            val imgLists = registerAdapter.list.filterIsInstance<Feed>()
                .filter { !it.isVideo() }
                .mapNotNull { it.ossList }.flatten().mapNotNull {
                    it.ossUrl
                }


            val tasks: ArrayList<BaseDownloadTask> = ArrayList(imgLists.size)
            // Each URL gets a random UUID file name with a .png extension, so the same URL listed
            // twice is saved as two separate files.
            for (i in imgLists) {
                tasks.add(
                    FileDownloader.getImpl().create(i)
                        .setPath(
                            Environment.getExternalStorageDirectory().path + "/deji/" + UUID.randomUUID() + ".png"
                        )
                )
            }

        // 开始并行下载
            queueSet.downloadTogether(tasks)
            // downloadTogether only registers the tasks in parallel mode; start begins them, and
            // with no URLs there is nothing to run.
            queueSet.start()
        }

    }
}
