/*
 * Checks the topic page, the diary grid and search under Robolectric. Each test reads results
 * either from the server through feedUrl and BackendServer snapshots or from fields read by
 * reflection. setUp runs initRouter only when ARouter is not initialized yet, then starts logged
 * in.
 */
package com.obtara.deji.ui.feed

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.backend.BackendServer
import com.obtara.deji.arouter.helper.initRouter
import com.obtara.deji.retrofit.feedUrl
import com.obtara.deji.ui.circle.bean.TagInfo
import com.obtara.deji.ui.diary.adapter.DiaryGridAdapter
import com.obtara.deji.ui.diary.fragment.DiaryGridFragment
import com.obtara.deji.ui.search.db.SearchDataUtil
import com.obtara.deji.ui.search.model.SearchFuzzyMatchingBean
import com.obtara.deji.ui.search.model.SearchKey
import com.obtara.deji.ui.search.viewmodel.SearchViewModel
import com.obtara.deji.ui.topic.activity.TopicHomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Topic page and following it, the diary grid, and search (suggestions and history), against the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityJobsTest {

    @Before
    fun setUp() {
        if (runCatching { ARouter.getInstance() }.isFailure) {
            initRouter(RuntimeEnvironment.getApplication())
        }
        FeedTestSupport.startLoggedIn()
    }

    @Test
    fun topicPageShowsTheTopicAndFollowsIt() {
        // The page is opened with only the topic's id, so it must load the topic itself.
        val intent = Intent(RuntimeEnvironment.getApplication(), TopicHomeActivity::class.java).putExtra("topicId", "601")
        val activity = Robolectric.buildActivity(TopicHomeActivity::class.java, intent).setup().get()
        val name = activity.findViewById<android.widget.TextView>(com.obtara.deji.R.id.tv_topicName)
        // The name is shown with a "# " prefix before the topic's title.
        FeedTestSupport.idleUntil("the topic") { name.text.toString() == "# 我的周末" }

        FeedTestSupport.tap(activity.findViewById(com.obtara.deji.R.id.tv_subscribe_status))
        FeedTestSupport.idleUntil("the follow") {
            BackendServer.state().snapshot("followTimes").map { it.asJsonObject }
                .any { it.get("key").asString == "2:601" && it.get("memberId").asString == FeedTestSupport.memberId() }
        }
        // The follow must also show in the server's own topic info.
        assertTrue(runBlocking { feedUrl.getTopicBaseInfo("601").data!!.isSubscribed })
    }

    @Test
    fun topicPageOpenedWithTheTopicShowsItsTags() {
        // This test opens the page with a whole topic object instead of an id, with its tags
        // replaced by one tag.
        val topic = runBlocking { feedUrl.getTopicBaseInfo("601").data!! }
        topic.tagList = arrayListOf(TagInfo("61", "看展", false))
        val intent = Intent(RuntimeEnvironment.getApplication(), TopicHomeActivity::class.java).putExtra("topic", topic)
        val activity = Robolectric.buildActivity(TopicHomeActivity::class.java, intent).setup().get()
        val tags = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(com.obtara.deji.R.id.iv_tags_recyclerview)
        // One tag gives two items, so the list shows one item beyond the tags it is given.
        assertEquals(2, tags.adapter!!.itemCount)
    }

    @Test
    fun diaryGridListsTheMembersDiaries() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = DiaryGridFragment.newInstance("0", FeedTestSupport.memberId())
        // commitNow attaches the fragment at once, before the visibility hint below is set.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        @Suppress("DEPRECATION")
        fragment.setUserVisibleHint(true)
        // The adapter is private, so it is read by reflection. It stays null until the fragment
        // creates it.
        val field = DiaryGridFragment::class.java.getDeclaredField("diaryAdapter").apply { isAccessible = true }
        FeedTestSupport.idleUntil("the diaries") {
            (field.get(fragment) as DiaryGridAdapter?)?.data?.any { it.feedId == "8005" } == true
        }
    }

    @Test
    fun searchSuggestsAndRemembersKeys() {
        val model = SearchViewModel()
        var list: List<Any>? = null
        // observeForever needs no lifecycle owner. list stays null until the first value arrives.
        model.fuzzyMatchingData.observeForever { list = it }
        model.getFuzzyMatching("展")
        FeedTestSupport.idleUntil("the suggestions") { list != null }
        assertTrue(list!!.filterIsInstance<SearchFuzzyMatchingBean>().isNotEmpty())

        runBlocking {
            // The history is cleared first, so keys from earlier runs do not count.
            SearchDataUtil.clearSearchData()
            SearchDataUtil.insertKey(SearchKey("看展"))
            SearchDataUtil.insertKey(SearchKey("周末"))
            SearchDataUtil.insertKey(SearchKey("看展"))
            // 看展 is inserted twice but listed once, ahead of 周末, even though it was not the most
            // recent key.
            assertEquals(listOf("看展", "周末"), SearchDataUtil.getSearchHistory().map { it.key })
        }
    }
}
