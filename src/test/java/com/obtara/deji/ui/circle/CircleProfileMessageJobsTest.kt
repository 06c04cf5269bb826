/*
 * Tests the circle square and circle home, another member's profile and the message tabs under
 * Robolectric. Each page is started from a bare host activity, and follow takes the intent that
 * was started and builds the target activity from it. Results are checked against the server
 * through feedUrl calls and BackendServer.state() snapshots. Private fields are read by reflection
 * through `field`. loginAs switches the stored member, which lets a second member act before the
 * test switches back.
 */
package com.obtara.deji.ui.circle

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.aracoix.register.RegisterAdapter
import com.google.gson.JsonObject
import com.obtara.backend.BackendServer
import com.obtara.common_ui.widget.rvfrg.view.RecyclerViewWithData
import com.obtara.deji.R
import com.obtara.deji.arouter.helper.initRouter
import com.obtara.deji.base.utils.ActivityUtil
import com.obtara.deji.mall.MallTestSupport
import com.obtara.deji.pages.message.MessageFragment
import com.obtara.deji.pages.message.MessageListFragment
import com.obtara.deji.pages.message.bean.MessageBean
import com.obtara.deji.profile.activity.FollowFansActivity
import com.obtara.deji.profile.activity.UserCenterActivity
import com.obtara.deji.profile.adapter.FollowAdapter
import com.obtara.deji.profile.bean.LoginResponse
import com.obtara.deji.profile.bean.LoginResult
import com.obtara.deji.profile.fragment.FollowFragment
import com.obtara.deji.retrofit.feedUrl
import com.obtara.deji.ui.circle.activity.AllCircleActivity
import com.obtara.deji.ui.circle.activity.CircleHomeActivity
import com.obtara.deji.ui.circle.adapter.CircleSubAdapter
import com.obtara.deji.ui.circle.bean.Circle
import com.obtara.deji.ui.feed.FeedTestSupport
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The circle square and a circle's home (leave, join), another member's
 * profile (follow, fans list) and the message list, each page reached as the app reaches it,
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class CircleProfileMessageJobsTest {

    @Before
    fun setUp() {
        // ARouter.getInstance throws until the router is initialized. This check runs initRouter
        // only when the router is not set up yet.
        if (runCatching { ARouter.getInstance() }.isFailure) {
            initRouter(RuntimeEnvironment.getApplication())
        }
        // Each test starts logged in as FeedTestSupport's member.
        FeedTestSupport.startLoggedIn()
    }

    /**
     * A plain activity used only as the starting point for launching the page under test.
     */
    private fun host(): FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /** The page [from] started (by route or intent), created the way the system would. */
    private fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        // Checks the activity's started intents first, then the application's, because a page can
        // be started through either.
        var started: Intent? = null
        FeedTestSupport.idleUntil("${type.simpleName} to start") {
            started = shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            started != null
        }
        // Fails if the started page is not of the expected class, before building it from that
        // same intent.
        assertEquals(type.name, started!!.component!!.className)
        return Robolectric.buildActivity(type, started).setup().get()
    }

    /**
     * Pre-order list of the view and all of its descendants. Unlike the shown-only walks, it
     * includes hidden views.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * getDeclaredField only sees fields declared on that exact class, not on its superclasses, so
     * the declaring class is passed in. The cast is unchecked, so a wrong T fails only where the
     * value is used.
     */
    private fun <T> field(owner: Any, type: Class<*>, name: String): T =
        @Suppress("UNCHECKED_CAST")
        (type.getDeclaredField(name).apply { isAccessible = true }.get(owner) as T)

    /**
     * Asks the server for page 1 of the circle list of type "2". first throws if the circle is
     * absent.
     */
    private fun followsCircle(circleId: String): Boolean = runBlocking {
        feedUrl.getCircles("2", 1).data!!.first { it.circleId == circleId }.isSubscribed
    }

    /**
     * Stores a LoginResult whose token and id come from BackendServer's state for the phone, which
     * switches which member later requests act as.
     */
    private fun loginAs(phone: String) = ActivityUtil.setUserLocalInfo(LoginResult().apply {
        accessToken = LoginResult.AccessToken().apply { access_token = BackendServer.state().tokenFor(phone) }
        response = LoginResponse().apply { id = BackendServer.state().memberIdOf(phone); this.phone = phone }
    })

    @Test
    fun circleSquareOpensACircleToLeaveAndJoin() {
        val from = host()
        AllCircleActivity.start(from)
        val square = follow(from, AllCircleActivity::class.java)
        // The adapter is private to the activity, so it is read by reflection.
        val adapter = field<CircleSubAdapter>(square, AllCircleActivity::class.java, "circleSubAdapter")
        // the second type (艺术) is selected first
        FeedTestSupport.idleUntil("the circles") { adapter.dataList.isNotEmpty() }
        assertEquals(listOf("看展小组"), adapter.dataList.map { it.circleName })

        val list = square.findViewById<RecyclerView>(R.id.rvSubCircle)
        // Lays out the list at 1080×1920 so it binds rows that can be tapped.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Takes the first child that has an rlContent view. It throws if no row has been bound.
        val row = (0 until list.childCount).firstNotNullOf { list.getChildAt(it).findViewById<View>(R.id.rlContent) }
        FeedTestSupport.tap(row)
        val home = follow(square, CircleHomeActivity::class.java)
        FeedTestSupport.idleUntil("the circle") { home.mViewBinding.tvCircleName.text.toString() == "看展小组" }

        // the member is in it: leaving asks first
        FeedTestSupport.tap(home.mViewBinding.tvJoinStatus)
        // Confirms the leave in the dialog that the tap on the join status opened.
        FeedTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(com.obtara.common_ui.R.id.tv_cancle_subscribe))
        // the page takes the answer on the main thread after the server has it: join once the page shows it
        FeedTestSupport.idleUntil("the leave") {
            // Waits until both the server's answer and the page's own circle field show the member
            // outside the circle.
            !followsCircle("501") && !field<Circle>(home, CircleHomeActivity::class.java, "circle").isSubscribed
        }
        FeedTestSupport.tap(home.mViewBinding.tvJoinStatus)
        // The second tap joins again, checked on the server.
        FeedTestSupport.idleUntil("the join") { followsCircle("501") }
    }

    @Test
    fun circleIsJoinedFromTheCircleSquareList() {
        val from = host()
        AllCircleActivity.start(from)
        val square = follow(from, AllCircleActivity::class.java)
        val adapter = field<CircleSubAdapter>(square, AllCircleActivity::class.java, "circleSubAdapter")
        FeedTestSupport.idleUntil("the circles") { adapter.dataList.isNotEmpty() }
        // Lays out the whole window on each call, so views bound after a tap have positions before
        // it filters for shown views with that id.
        fun shown(id: Int): List<View> {
            val root = square.window.decorView
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            return views(root).filter { it.id == id && it.isShown }
        }
        // the 美食 type, whose one circle the member is not in
        FeedTestSupport.tap(shown(R.id.flContent).first { it.findViewById<android.widget.TextView>(R.id.tvCicleTypeName).text.toString() == "美食" })
        FeedTestSupport.idleUntil("the food circles") { adapter.dataList.map { it.circleName } == listOf("德基美食家") }
        // single throws unless exactly one join button is shown, the one for the food circle.
        FeedTestSupport.tap(shown(R.id.tvJoinStatus).single())
        FeedTestSupport.idleUntil("the join") {
            // This time the join is read from the type "3" list on the server.
            runBlocking { feedUrl.getCircles("3", 1).data!!.first { it.circleId == "502" }.isSubscribed }
        }
    }

    @Test
    fun profileIsFollowedAndListsItsFans() {
        val from = host()
        UserCenterActivity.start(from, "100002")
        val profile = follow(from, UserCenterActivity::class.java)
        FeedTestSupport.idleUntil("the profile") { profile.mViewBinding.xMineUserName.text.toString() == "艺术爱好者" }

        FeedTestSupport.tap(profile.mViewBinding.tvSubscribeStatus)
        FeedTestSupport.idleUntil("the follow") {
            // The follow is found among the server's followTimes records by its key and by the
            // logged-in member's id.
            BackendServer.state().snapshot("followTimes").map { it.asJsonObject }
                .any { it.get("key").asString == "1:100002" && it.get("memberId").asString == FeedTestSupport.memberId() }
        }

        FeedTestSupport.tap(profile.mViewBinding.userSocialInfo.userSocialInfoBinding.xMineFansRoot)
        val fans = follow(profile, FollowFansActivity::class.java)
        // The fans page is the FollowFragment whose PAGE_TYPE argument is true.
        val page = fans.supportFragmentManager.fragments.filterIsInstance<FollowFragment>().first { it.requireArguments().getBoolean("PAGE_TYPE") }
        FeedTestSupport.idleUntil("the fans") {
            // The adapter field stays null until the fragment creates it, hence the nullable read.
            field<FollowAdapter?>(page, FollowFragment::class.java, "mDataAdapter")
                ?.dataList?.any { it.fansUserId == FeedTestSupport.memberId() } == true
        }
    }

    @Test
    fun likeOfAnotherMemberShowsInTheMessages() {
        // 艺术爱好者 likes the member's post
        loginAs("13800000002")
        // The like is sent while logged in as the other member, so the message names that member
        // as the operator.
        runBlocking { feedUrl.likeFeed(JsonObject().apply { addProperty("feedId", "8001") }) }
        // Switches back before the message page opens, so the page loads the original member's
        // messages.
        loginAs(FeedTestSupport.PHONE)

        val from = host()
        MessageFragment.start(from)
        val page = MallTestSupport.followToNav(from)
        // Gathers MessageBeans from every MessageListFragment's adapter, because the visible tab
        // is not singled out.
        fun likes(): List<MessageBean> = MallTestSupport.allFragments(page.supportFragmentManager)
            .filterIsInstance<MessageListFragment>()
            .flatMap { (it.recyclerViewWithData as RecyclerViewWithData?)?.registerAdapter?.list ?: emptyList<Any>() }
            .filterIsInstance<MessageBean>()
        FeedTestSupport.idleUntil("the likes") { likes().isNotEmpty() }
        assertEquals("艺术爱好者", likes().first().subData!!.operatorUser!!.nickName)
        // Opening the list marks the messages read on the server, so the test waits until every
        // record is read.
        FeedTestSupport.idleUntil("the likes to be read") {
            BackendServer.state().snapshot("messages").map { it.asJsonObject }.all { it.get("read").asBoolean }
        }
        // Exactly one message of mold 1 must exist, so the like is not recorded twice.
        assertEquals(1, BackendServer.state().snapshot("messages").count { it.asJsonObject.get("mold").asInt == 1 })
    }

    @Test
    fun replyToTheMembersCommentShowsItsTextInTheMessages() {
        // 艺术爱好者 answers the member's reply 8502 under the comment 8501
        loginAs("13800000002")
        // The reply is posted as the other member, in answer to the member's own comment.
        runBlocking {
            feedUrl.postSecondLevelComment(JsonObject().apply {
                addProperty("feedId", "8001"); addProperty("firstLevelCommentId", "8501")
                addProperty("replyTargetCommentId", "8502"); addProperty("content", "那我们展厅见")
            })
        }
        loginAs(FeedTestSupport.PHONE)

        val from = host()
        MessageFragment.start(from)
        val page = MallTestSupport.followToNav(from)
        // Waits for the four status tabs; index 1 is the comments tab.
        FeedTestSupport.idleUntil("the tabs") { views(page.window.decorView).count { it.id == R.id.ctStatus } == 4 }
        // 评论
        FeedTestSupport.tap(views(page.window.decorView).filter { it.id == R.id.ctStatus }[1])
        // Lays out the window, then returns the first shown content line that contains 回复了你, or
        // null while none is shown.
        fun replyLine(): String? {
            val root = page.window.decorView
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            return views(root).filter { it.id == R.id.tvContent && it.isShown }
                .map { (it as android.widget.TextView).text.toString() }.firstOrNull { it.contains("回复了你") }
        }
        FeedTestSupport.idleUntil("the reply in the messages") { replyLine() != null }
        // The line must carry the reply's text after the prefix.
        assertEquals("回复了你 那我们展厅见", replyLine())
    }

    /** The message page with its 粉丝 tab tapped. */
    private fun messageFansTab(): FragmentActivity {
        val from = host()
        MessageFragment.start(from)
        val page = MallTestSupport.followToNav(from)
        FeedTestSupport.idleUntil("the tabs") { views(page.window.decorView).count { it.id == R.id.ctStatus } == 4 }
        FeedTestSupport.tap(views(page.window.decorView).filter { it.id == R.id.ctStatus }[2])
        return page
    }

    /**
     * Keeps only MessageBeans of mold 3 from every message list and maps each to its operator's
     * nickname, which can be null.
     */
    private fun fans(page: FragmentActivity): List<String?> = MallTestSupport.allFragments(page.supportFragmentManager)
        .filterIsInstance<MessageListFragment>()
        .flatMap { (it.recyclerViewWithData as RecyclerViewWithData?)?.registerAdapter?.list ?: emptyList<Any>() }
        .filterIsInstance<MessageBean>().filter { it.mold == 3 }.map { it.subData?.operatorUser?.nickName }

    @Test
    fun fansTabListsTheMembersFollowers() {
        // 粉丝: the seed's two members who follow this one
        val page = messageFansTab()
        FeedTestSupport.idleUntil("the fans") { fans(page).containsAll(listOf("艺术爱好者", "德基生活家")) }
    }

    @Test
    fun messageListOpenedLoggedOutLoadsOnLogin() {
        // The login is cleared before the page opens, so the fans tab is first built logged out.
        ActivityUtil.clearLoginInfo()
        // 粉丝, while logged out: nothing to show yet
        val page = messageFansTab()
        FeedTestSupport.idleUntil("the fans list") {
            // Waits until the type-3 list fragment has created its view, so the login below lands
            // on a page that is already built.
            MallTestSupport.allFragments(page.supportFragmentManager).filterIsInstance<MessageListFragment>()
                .any { it.requireArguments().getInt(MessageListFragment.TYPE) == 3 && it.view != null }
        }

        loginAs(FeedTestSupport.PHONE)
        // The same page fills in after login, without being reopened.
        FeedTestSupport.idleUntil("the fans after login") { fans(page).containsAll(listOf("艺术爱好者", "德基生活家")) }
    }
}
