package com.obtara.deji.pages.square

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.aracoix.register.RegisterAdapter
import com.obtara.backend.BackendServer
import com.obtara.deji.R
import com.obtara.deji.arouter.helper.initRouter
import com.obtara.deji.base.bean.LoadingBean
import com.obtara.deji.feed.bean.PostFeedEvent
import com.obtara.deji.globledata.FeedGlobalViewModel
import com.obtara.deji.helper.PreferHelper
import com.obtara.deji.pages.main.activity.MainActivity
import com.obtara.deji.pages.square.bean.SquareFeed
import com.obtara.deji.pages.square.frg.SquareSubFragment
import com.obtara.deji.pages.square.viewmodel.SquareSubViewModel
import com.obtara.deji.ui.feed.FeedTestSupport
import com.obtara.imageprocess.picker.bean.ImageItem
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The home feed's upload card: a post whose upload failed is saved for the editor or retried until it reaches the server; the card stays above the first page. */
@RunWith(RobolectricTestRunner::class)
class PostFeedRetryJobTest {

    @Before
    fun setUp() {
        if (runCatching { ARouter.getInstance() }.isFailure) {
            initRouter(RuntimeEnvironment.getApplication())
        }
        FeedTestSupport.startLoggedIn()
    }

    @Test
    fun failedUploadIsSavedAndRetried() {
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the square's own feed ("0"), the list that shows pending posts (no page of this build places it)
        val feed = SquareSubFragment.newInstance("0", "广场")
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, feed).commitNow()
        val list = { (feed.requireView().findViewById<RecyclerView>(R.id.rvList).adapter as RegisterAdapter).list }
        FeedTestSupport.idleUntil("the square feed") { list().size > 1 }

        // the object store is down: the picture upload fails and the card offers save / retry
        BackendServer.state().refuseUploads = true
        val photo = File(app.filesDir, "post.jpg").apply { writeBytes(ByteArray(64) { 7 }) }
        val images = arrayListOf(ImageItem.withPath(app, photo.path).apply { width = 1080; height = 1440 })
        val event = PostFeedEvent.createImageEvent("雨后的美术馆", "", 0, "", 0, 0.0, 0.0, "", images, true)
        GlobalScope.launch { FeedGlobalViewModel.postFeedEventFlow.emit(event) }
        var card: View? = null
        FeedTestSupport.idleUntil("the failed upload card") {
            val rv = feed.requireView().findViewById<RecyclerView>(R.id.rvList)
            card = rv.findViewHolderForAdapterPosition(0)?.itemView
            card?.findViewById<View>(R.id.placeholderFailureContainer)?.visibility == View.VISIBLE
        }

        // 保存：the post is kept for the editor
        FeedTestSupport.tap(card!!.findViewById(R.id.placeholderFailureSave))
        assertTrue(PreferHelper.getString("publish_cache_key")!!.contains("雨后的美术馆"))

        // 重试 once the store is back: the post reaches the server and replaces the card
        BackendServer.state().refuseUploads = false
        FeedTestSupport.tap(card!!.findViewById(R.id.placeholderFailureRetry))
        FeedTestSupport.idleUntil("the post on the server") {
            runCatching { FeedTestSupport.row("feeds", "content", "雨后的美术馆") }.isSuccess
        }
        val posted = FeedTestSupport.row("feeds", "content", "雨后的美术馆")
        assertEquals(FeedTestSupport.memberId(), posted.get("userId").asString)
        assertEquals(1, posted.getAsJsonArray("ossList").size())
        FeedTestSupport.idleUntil("the card replaced by the post") { list().none { it is PostFeedEvent } }
    }

    @Test
    fun uploadCardStaysAboveTheFirstPage() {
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val photo = File(app.filesDir, "post.jpg").apply { writeBytes(ByteArray(64) { 7 }) }
        val images = arrayListOf(ImageItem.withPath(app, photo.path).apply { width = 1080; height = 1440 })
        val event = PostFeedEvent.createImageEvent("雨后的美术馆", "", 0, "", 0, 0.0, 0.0, "", images, true)
        // a post sent while the square's first page loads: the feed's list puts its card above the loading row
        ViewModelProvider(main.viewModelStore, main.defaultViewModelProviderFactory).get("0", SquareSubViewModel::class.java)
            .data.value = mutableListOf(event, LoadingBean())
        val feed = SquareSubFragment.newInstance("0", "广场")
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, feed).commitNow()
        val list = { (feed.requireView().findViewById<RecyclerView>(R.id.rvList).adapter as RegisterAdapter).list }
        FeedTestSupport.idleUntil("the square feed") { list().any { it is SquareFeed } }
        assertSame(event, list().first())
    }
}
