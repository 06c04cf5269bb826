/*
 * Tracks which feed items stay visible in a RecyclerView and ties that tracking to a lifecycle
 * owner. On construction it observes the lifecycle and hands an exposure watcher and a
 * fall-back-scroll watcher to RecyclerItemExposureWatcher, which reports the visible positions.
 * Each batch of positions starts a 3000 ms TimeTask timer that sends an analytics event per feed
 * and, for a logged-in user, posts the feed ids to the exposure endpoint. Resume re-attaches the
 * watchers, pause releases them, and destroy also cancels any pending timer.
 */
package com.obtara.deji.ui.feed.view

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.aracoix.register.RegisterAdapter
import com.obtara.common_ui.timer.TimeTask
import com.obtara.common_ui.util.LogUtils
import com.obtara.common_ui.widget.itemexpose.OnItemExposeWatcher
import com.obtara.common_ui.widget.itemexpose.OnItemFallBackScrollWatcher
import com.obtara.common_ui.widget.itemexpose.RecyclerItemExposureWatcher
import com.obtara.deji.feed.bean.Feed
import com.obtara.deji.feed.bean.FeedExposureBody
import com.obtara.deji.globledata.GlobalViewModel
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.retrofit.feedUrl
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class InteractionImpl(
    val lifecycleOwner: LifecycleOwner,
    val registerAdapter: RegisterAdapter
) : LifecycleEventObserver {

    /**
     * Construction fails when the adapter has no RecyclerView yet, so the adapter must be attached
     * before this object is created.
     */
    private val recyclerView: RecyclerView = registerAdapter.mRecycleView
        ?: throw RuntimeException("registerAdapter 需要先调用registerTo 方法后调用InteractionImpl")

    private val context: Context = recyclerView.context


    val recyclerItemExposureWatcher: RecyclerItemExposureWatcher =
        RecyclerItemExposureWatcher.getInstance(lifecycleOwner)


    private val itemExposeWatcher = object : OnItemExposeWatcher {
        override fun onItemViewVisible(isVint: Boolean, indexWhenVisible: Int) {}
        override fun onScrolledVisibleItems(visibles: MutableList<Int>) {
            // Positions are only reported once the 3000 ms timer fires; the fall-back-scroll
            // watcher and onDestroy cancel it through the same TimeTask instance.
            TimeTask.getInstance().with(lifecycleOwner).timer(3000) {
                val weakReference =
                    WeakReference<Context>(context)
                var feed: Feed
                val parmFeeds: MutableList<Feed> = mutableListOf()
                for (index in visibles) {
                    LogUtils.d("TimeTask", "第${index}条数据任务完成！")
                    // Each position is checked against the current item count because the list can
                    // shrink during the wait. Non-Feed items and feeds with an empty feedId are
                    // skipped.
                    if (registerAdapter!!.getItemCount() > index) {
                        feed = registerAdapter.list.get(index) as? Feed ?: continue
                        if (!TextUtils.isEmpty(feed.feedId)) {
                            parmFeeds.add(feed)
                            SenSorsHelper.feedItemExposureEvent(weakReference.get(), feed, -1)
                        }
                    }
                }
                if (parmFeeds.isNotEmpty()) {
                    // The request runs on GlobalScope, so it is not cancelled with the lifecycle;
                    // runCatching swallows any failure, and a logged-out user returns before any
                    // request is made.
                    GlobalScope.launch {
                        runCatching {
                            if (GlobalViewModel.logined.value != true) {
                                return@launch
                            }

                            feedUrl.feedExposure(
                                FeedExposureBody(parmFeeds.map { it.feedId })
                            )
                        }
                    }
                }
            }
        }
    }


    private var itemFallBackScrollWatcher: OnItemFallBackScrollWatcher? = null

    init {
        lifecycleOwner.lifecycle.addObserver(this)
        itemFallBackScrollWatcher = OnItemFallBackScrollWatcher {
            TimeTask.getInstance().cancel()
        }

        // The shared watcher is set to a 0.5 visibility threshold and the idle exposure state
        // before this RecyclerView and both watchers are attached.
        recyclerItemExposureWatcher.setLogicVisible(0.5)
            .setExposureState(RecyclerItemExposureWatcher.EXPOSURE_STATE_IDLE)
            .setRecyclerItemExposeWatcher(
                recyclerView, itemExposeWatcher, null, itemFallBackScrollWatcher
            )

    }

    private fun releaseExposure() {
        recyclerItemExposureWatcher.releaseRecyclerView().releaseWatchers()
    }

    private fun resetExposure() {
        // Re-attachment is posted to the RecyclerView's queue, so it runs after the resume
        // callback. It re-registers the same watcher objects that pause released.
        recyclerView.post {
            recyclerItemExposureWatcher
                .resetItemExposeWatcher(itemExposeWatcher)
                .resetItemFallBackScrollWatcher(itemFallBackScrollWatcher)
                .resetRecycler(recyclerView)
        }
    }


    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> onResume()
            Lifecycle.Event.ON_PAUSE -> onPause()
            Lifecycle.Event.ON_DESTROY -> onDestroy()

            else -> {

            }
        }
    }


    fun onResume() {
        resetExposure()

    }

    fun onPause() {

        releaseExposure()

    }

    fun onDestroy() {
        // Cancelling first stops a pending batch from reading the adapter after destruction.
        TimeTask.getInstance().cancel()
        releaseExposure()

    }

}
