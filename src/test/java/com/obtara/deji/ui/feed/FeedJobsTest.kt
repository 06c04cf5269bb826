/*
 * Checks feed actions against the backend rows FeedTestSupport reads, mostly by calling view
 * models and views directly instead of touching through a window. The latest list is read through
 * its private adapter, and likes, comments and follows go through a FeedViewModel bound to a bare
 * FragmentActivity. A vote goes through a FeedVoteView set as that activity's content, and the
 * follow button's binding is checked on its own. Most tests trigger one action and then wait with
 * FeedTestSupport.idleUntil for a backend row or a view-model value to change. The follow test
 * also holds the backend state's lock to read what the button shows before the server answers.
 */
package com.obtara.deji.ui.feed

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.aracoix.register.RegisterAdapter
import com.obtara.backend.BackendServer
import com.obtara.deji.R
import com.obtara.deji.bean.request.FollowRequest
import com.obtara.deji.feed.bean.Feed
import com.obtara.deji.retrofit.feedUrl
import com.obtara.deji.ui.feed.view.FeedListFragment
import com.obtara.deji.ui.feed.view.FeedTimeSequenceActivity
import com.obtara.deji.ui.feed.view.FeedVoteView
import com.obtara.deji.ui.feed.viewmodel.FeedViewModel
import com.obtara.deji.widget.followbutton.FollowButton
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * Home & community: the latest-posts list (/community/latest), liking and commenting on a post, and
 * voting on a vote post, each against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class FeedJobsTest {

    /**
     * Every test starts logged in, so the rows it checks carry FeedTestSupport.memberId().
     */
    @Before
    fun setUp() = FeedTestSupport.startLoggedIn()

    @Test
    fun latestListShowsThePostsOfTheServer() {
        val intent = Intent(RuntimeEnvironment.getApplication(), FeedTimeSequenceActivity::class.java)
            .putExtra("title", "最新")
        // setup() runs create, start and resume, so the list fragment has already been added when
        // it is read.
        val activity = Robolectric.buildActivity(FeedTimeSequenceActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<FeedListFragment>().first()
        // registerAdapter is private and is read by reflection, so renaming that field breaks this
        // test only at run time.
        val adapter = FeedListFragment::class.java.getDeclaredField("registerAdapter")
            .apply { isAccessible = true }.get(fragment) as RegisterAdapter
        // The adapter list can hold other kinds of items, hence the Feed filter.
        FeedTestSupport.idleUntil("the latest posts") { adapter.list.any { it is Feed } }
        val shown = adapter.list.filterIsInstance<Feed>().map { it.feedId }
        assertTrue(shown.contains("8001"))
    }

    @Test
    fun likeAndCommentReachTheServer() {
        val feed = FeedTestSupport.feed("8001", "100001")
        val before = FeedTestSupport.row("feeds", "feedId", "8001").get("likeNum").asInt
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Built directly, not through a ViewModelProvider; setFeed binds it to the activity and
        // the post before any click.
        val model = FeedViewModel()
        model.setFeed(activity, feed, "8")

        // 点赞
        model.onClickLike(View(activity))
        FeedTestSupport.idleUntil("the like") {
            FeedTestSupport.row("feeds", "feedId", "8001").get("likeNum").asInt == before + 1
        }
        // the server counts it before its answer reaches the page
        FeedTestSupport.idleUntil("the like shown") { model.isLike.value == true }

        // 评论：输入框里写字点发送
        val commentsBefore = BackendServer.state().snapshot("comments").size()
        // onClickReply opens the input dialog, which getLatestDialog then returns.
        model.onClickReply(View(activity))
        val dialog = ShadowDialog.getLatestDialog()
        // Waits until R.id.input can be found in the dialog before writing into it.
        FeedTestSupport.idleUntil("the comment box") { dialog.findViewById<View>(R.id.input) != null }
        dialog.findViewById<EditText>(R.id.input).setText("周末一起去")
        FeedTestSupport.tap(dialog.findViewById(R.id.btn_send))
        // Counting rows before and after means exactly one new comment must arrive.
        FeedTestSupport.idleUntil("the comment") { BackendServer.state().snapshot("comments").size() == commentsBefore + 1 }
        // The last row of the snapshot is taken to be the new comment.
        val comment = BackendServer.state().snapshot("comments").map { it.asJsonObject }.last()
        assertEquals("周末一起去", comment.get("content").asString)
        assertEquals("8001", comment.get("feedId").asString)
    }

    @Test
    fun voteIsCounted() {
        val feed = FeedTestSupport.feed("8004", "100001")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // FeedVoteView is tested alone, set as the activity's content so that it is attached and
        // laid out.
        val view = FeedVoteView(activity)
        activity.setContentView(view)
        view.updateOptions(feed)
        // The choice is set on the data model directly instead of by touch, and updateSubmit then
        // runs with that feed before the tap.
        feed.votePkDetail.itemList[0].isSelected = true
        view.updateSubmit(feed, false, false, true)
        FeedTestSupport.tap(view.findViewById(R.id.feedVoteSubmit))
        FeedTestSupport.idleUntil("the vote") { FeedTestSupport.row("feeds", "feedId", "8004").has("_voters") }
        val voters = FeedTestSupport.row("feeds", "feedId", "8004").getAsJsonObject("_voters")
        // Only the member's key is checked here, not which option was stored.
        assertTrue(voters.has(FeedTestSupport.memberId()))
    }

    @Test
    fun unfollowedAuthorIsFollowedAgainWithTheNextTap() {
        // the member follows 艺术爱好者, who follows back: the card of 8002 shows 互相关注
        runBlocking { feedUrl.subscribeUser(FollowRequest.subscribeUser("100002")) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val model = FeedViewModel()
        model.setFeed(activity, FeedTestSupport.feed("8002", "100002"), "8")
        // The follow made above must show as status 3 before the button is clicked.
        FeedTestSupport.idleUntil("the followed button") { model.followButtonStatus.value == "3" }

        // Clicking a followed author asks first; the dialog is kept to compare against below.
        model.clickFollow(View(activity))
        val ask = ShadowDialog.getLatestDialog()
        // 取消关注 while the server's answer is still on its way (it waits for the backend's lock)
        synchronized(BackendServer.state()) {
            FeedTestSupport.tap(ask.findViewById(com.obtara.common_ui.R.id.tv_cancle_subscribe))
            assertEquals("the button shows 回粉", "2", model.followButtonStatus.value)
        }
        // A fresh read of the feed from the backend shows that the unfollow took effect.
        FeedTestSupport.idleUntil("the unfollow") { !FeedTestSupport.feed("8002", "100002").isSubscribe }
        // the next tap follows again, without asking
        model.clickFollow(View(activity))
        // No new dialog was opened: the latest is still the unfollow prompt.
        assertSame(ask, ShadowDialog.getLatestDialog())
        FeedTestSupport.idleUntil("the follow") { FeedTestSupport.feed("8002", "100002").isSubscribe }
    }

    @Test
    fun mutualFollowIsReadBackByTheBinding() {
        // setFollowStatus works both ways: with a value it sets the button, without one it reads
        // the value back, and the round trip must keep 3.
        val button = FollowButton(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        FollowButton.setFollowStatus(button, "3")
        assertEquals("3", FollowButton.setFollowStatus(button))
    }
}
