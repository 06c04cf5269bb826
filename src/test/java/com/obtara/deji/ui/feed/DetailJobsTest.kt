/*
 * Drives four detail-style pages and one hosted fragment through Robolectric against the
 * in-process BackendServer. Each page is built from the intent extras or fragment arguments its
 * route would carry. setUp sets up ARouter only when it is not yet usable, then resets the server
 * and stores a logged-in member, so every test starts from the same seed rows. Tests reach private
 * adapters through the reflective field helper. They poll with FeedTestSupport.idleUntil, because
 * server answers come back on other threads and only show once the main looper runs.
 */
package com.obtara.deji.ui.feed

import android.content.Intent
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.backend.BackendServer
import com.obtara.common_ui.adpter.MultipleViewBaseAdapter
import com.obtara.deji.R
import com.obtara.deji.arouter.helper.initRouter
import com.obtara.deji.feed.bean.Feed
import com.obtara.deji.ui.diary.adapter.DiaryDetailAdapter
import com.obtara.deji.ui.diary.fragment.DiaryDetailActivity
import com.obtara.deji.ui.feed.view.FeedDetailFragment
import com.obtara.deji.ui.feed.view.FeedFunTestActivitysActivity
import com.obtara.deji.ui.feed.view.FeedImageActivity
import com.obtara.deji.ui.feed.view.FeedInformActivity
import com.obtara.deji.ui.feed.view.FeedLikeAndRefiningFragment
import com.obtara.deji.ui.feed.view.FeedListFragment
import com.obtara.deji.ui.feed.viewmodel.FeedViewModel
import com.aracoix.register.RegisterAdapter
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Reading a post, reporting it, the fun-test list and a diary, each page opened as the app opens
 * it, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class DetailJobsTest {

    @Before
    fun setUp() {
        // runCatching turns a failing getInstance into the sign that the router is not set up yet,
        // so initRouter runs only then and not again in later tests of the same process.
        if (runCatching { ARouter.getInstance() }.isFailure) {
            initRouter(RuntimeEnvironment.getApplication())
        }
        // Comes after the router set-up; it starts and resets the server and stores the login the
        // pages use for their requests.
        FeedTestSupport.startLoggedIn()
    }

    /**
     * Reads a private field by name, walking from the object's own class up through its
     * superclasses, so a field declared in a base class is found too; the nearest class declaring
     * the name wins. The cast to T is unchecked, so a wrong type shows only where the caller uses
     * the value.
     */
    private fun <T> field(owner: Any, name: String): T {
        var c: Class<*>? = owner.javaClass
        while (c != null) {
            // getDeclaredField throws for a name this class does not declare; runCatching turns
            // that into null, so the walk moves on to the superclass.
            runCatching { c!!.getDeclaredField(name) }.getOrNull()?.let {
                it.isAccessible = true
                @Suppress("UNCHECKED_CAST")
                return it.get(owner) as T
            }
            c = c.superclass
        }
        // Reached only when the walk passes Object without finding the name.
        error("no field $name")
    }

    @Test
    fun postDetailShowsThePostAndItsComments() {
        // what /community/post carries (FeedImageActivity.start)
        val intent = Intent(RuntimeEnvironment.getApplication(), FeedImageActivity::class.java)
            .putExtra("feedId", "8001").putExtra("userId", "100001")
        // setup() takes the activity through create, start and resume, so the fragment it adds is
        // attached before the lookup below.
        val activity = Robolectric.buildActivity(FeedImageActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<FeedDetailFragment>().first()
        // The post arrives from the server asynchronously; the looper is run until the fragment
        // has stored it.
        FeedTestSupport.idleUntil("the post") { fragment.feed != null }
        // The expected text is the seeded content of post 8001.
        assertEquals("光影之间展览太美了，推荐大家周末去看", fragment.feed!!.content)
        // Waits until the adapter's first entry is a Feed, which only happens once the page has
        // filled its list.
        FeedTestSupport.idleUntil("the list") { fragment.adapter?.list?.firstOrNull() is Feed }
    }

    @Test
    fun reportReachesTheServer() {
        // The post is fetched through the app's API, so the page gets the same object the detail
        // page would pass it.
        val feed = FeedTestSupport.feed("8002", "100002")
        val intent = Intent(RuntimeEnvironment.getApplication(), FeedInformActivity::class.java)
            .putExtra(FeedInformActivity.TAG_ARGUMENT_FEED, feed)
        val activity = Robolectric.buildActivity(FeedInformActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.feedInformTypeList)
        // The reasons load asynchronously, and exactly four are expected; any other count makes
        // the wait time out.
        FeedTestSupport.idleUntil("the reasons") { (list.adapter?.itemCount ?: 0) == 4 }
        // pick "色情低俗" and submit
        list.measure(0, 0)
        // Without a measure and layout pass the RecyclerView binds no holders, and
        // findViewHolderForAdapterPosition would return null; 1080 by 1920 leaves room for all
        // four rows.
        list.layout(0, 0, 1080, 1920)
        // Position 1 is the second reason, which the assertion below expects to arrive as
        // reportedType 2.
        val holder = list.findViewHolderForAdapterPosition(1)!!
        FeedTestSupport.tap(holder.itemView.findViewById<CheckedTextView>(R.id.informType))
        FeedTestSupport.tap(activity.findViewById(R.id.feedInformSubmit))
        // The request finishes off the main thread, so the server's reports table is polled until
        // the one row appears.
        FeedTestSupport.idleUntil("the report") { BackendServer.state().snapshot("reports").size() == 1 }
        val report = BackendServer.state().snapshot("reports")[0].asJsonObject
        assertEquals("8002", report.get("targetId").asString)
        assertEquals("100002", report.get("reportedUserId").asString)
        assertEquals("2", report.get("reportedType").asString)
        // The reporter must be the member that startLoggedIn stored.
        assertEquals(FeedTestSupport.memberId(), report.get("reporterId").asString)
        // After a successful report the page finishes itself.
        FeedTestSupport.idleUntil("the page to close") { activity.isFinishing }
    }

    @Test
    fun funTestListShowsTheActivities() {
        // what /community/funtest carries (the old pageType 20 form: title, types, task id)
        val intent = Intent(RuntimeEnvironment.getApplication(), FeedFunTestActivitysActivity::class.java)
            .putExtra("title", "趣味测试").putExtra("types", "7").putExtra("activityinfoids", "1")
        val activity = Robolectric.buildActivity(FeedFunTestActivitysActivity::class.java, intent).setup().get()
        // The adapter is private, so it is read by reflection from the activity or one of its
        // superclasses.
        val adapter = field<MultipleViewBaseAdapter<*>>(activity, "mAdapter")
        FeedTestSupport.idleUntil("the fun tests") { adapter.dataList.isNotEmpty() }
        // The title shown comes straight from the title extra.
        assertEquals("趣味测试", activity.findViewById<android.widget.TextView>(R.id.feedTimeSequenceTitle).text.toString())
    }

    @Test
    fun diaryDetailShowsTheDiary() {
        // /community/diarydetail: the author under "id", the diary under "feedId"
        val intent = Intent(RuntimeEnvironment.getApplication(), DiaryDetailActivity::class.java)
            .putExtra("id", "100001").putExtra("feedId", "8005")
        val activity = Robolectric.buildActivity(DiaryDetailActivity::class.java, intent).setup().get()
        val adapter = field<DiaryDetailAdapter>(activity, "mAdapter")
        FeedTestSupport.idleUntil("the diary") { adapter.dataList.isNotEmpty() }
        // The diary loaded must be the one named by feedId, not the author's id passed under id.
        assertEquals("8005", adapter.dataList[0].feedId)
    }

    /**
     * The member first likes post 8002 through FeedViewModel, so the likes page has a post to
     * list. The fragment is then hosted in a bare AppCompatActivity whose AppCompat theme is set
     * before setup.
     */
    @Test
    fun likesPageListsThePostsTheMemberLiked() {
        // the page is a fragment the app hosts in an AppCompatActivity (DJNavigation)
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
        val model = FeedViewModel()
        model.setFeed(host, FeedTestSupport.feed("8002", "100002"), "8")
        model.onClickLike(View(host))
        // The like must be stored before the page opens, or the list could load without it.
        FeedTestSupport.idleUntil("the like") { model.isLike.value == true }

        // /user/praise for the member's own profile
        val page = FeedLikeAndRefiningFragment().apply {
            // The fragment reads userId and type from its arguments; type also decides the title
            // asserted at the end.
            arguments = android.os.Bundle().apply { putString("userId", FeedTestSupport.memberId()); putString("type", "1") }
        }
        // commitNow attaches the page at once; it then adds a FeedListFragment to the host's
        // manager, which the next wait looks for.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        FeedTestSupport.idleUntil("the list page") { host.supportFragmentManager.fragments.any { it is FeedListFragment } }
        val list = host.supportFragmentManager.fragments.filterIsInstance<FeedListFragment>().first()
        val adapter = field<RegisterAdapter>(list, "registerAdapter")
        FeedTestSupport.idleUntil("the liked posts") { adapter.list.filterIsInstance<Feed>().any { it.feedId == "8002" } }
        assertEquals("获赞", host.findViewById<android.widget.TextView>(R.id.feedTimeSequenceTitle).text.toString())
    }
}
