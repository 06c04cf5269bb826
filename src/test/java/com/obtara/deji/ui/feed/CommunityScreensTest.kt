/*
 * Drives the community screens of a freshly started app under Robolectric, with native graphics on
 * a fixed 360×780dp xhdpi screen, and checks both what is shown and the rows the backend keeps.
 * Before every test FeedTestSupport.startFresh runs. Most tests then open pages from the main
 * activity, take each newly started page with follow, act on it with touch, and wait with
 * FeedTestSupport.idleUntil for a view state or a backend row to change. Private helpers walk
 * fragment and view trees, measure window boxes for the readability check, and chain steps that
 * several tests share, such as opening a post, reaching the own profile's diaries and deleting a
 * diary.
 */
package com.obtara.deji.ui.feed

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.obtara.backend.BackendServer
import com.obtara.common_ui.dialog.CenterConfirmDialog
import com.obtara.common_ui.dialog.DeleteBottomDialog
import com.obtara.common_ui.dialog.UnSubscribeBottomDialog
import com.obtara.common_ui.widget.lottiebutton.LottieButton
import com.obtara.deji.R
import com.obtara.deji.base.dialog.InformBottomDialog
import com.obtara.deji.pages.community.CommunityFragment
import com.obtara.deji.pages.main.activity.MainActivity
import com.obtara.deji.pages.square.SquareMainFragment
import com.obtara.deji.profile.activity.FollowFansActivity
import com.obtara.deji.ui.circle.activity.CircleHomeActivity
import com.obtara.deji.ui.diary.adapter.DiaryGridAdapter
import com.obtara.deji.ui.diary.fragment.DiaryDetailActivity
import com.obtara.deji.ui.feed.FeedTestSupport.follow
import com.obtara.deji.ui.feed.FeedTestSupport.startMain
import com.obtara.deji.ui.feed.FeedTestSupport.touch
import com.obtara.deji.ui.feed.view.FeedDetailFragment
import com.obtara.deji.ui.feed.view.FeedImageActivity
import com.obtara.deji.ui.feed.view.FeedInformActivity
import com.obtara.deji.ui.topic.activity.TopicHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The community screens whose written layouts piled their views, left a control 0×0 or without words, or crashed
 *, each from the program's start and tapped as a finger taps: through the window.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class CommunityScreensTest {

    /**
     * A getter, not a stored value, so each read asks Robolectric for the application of the test
     * now running; only the LottieButton test uses it.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before every test, so each one starts from the state FeedTestSupport.startFresh sets up
     * rather than from what an earlier test left behind.
     */
    @Before
    fun setUp() = FeedTestSupport.startFresh()

    /**
     * Flattens every fragment under fm depth first, each parent before its children, so a fragment
     * hosted in another fragment's child manager is found too; an empty manager gives an empty
     * list.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /**
     * Waits for, and returns, the first fragment of type F in the order all gives whose view has
     * been created; reified so F's class is known at run time for the label and the type filter.
     */
    private inline fun <reified F : Fragment> page(host: FragmentActivity): F {
        var found: F? = null
        FeedTestSupport.idleUntil(F::class.java.simpleName) {
            // Fragments still without a view are skipped, so callers can reach mViewBinding and
            // its views at once.
            found = all(host.supportFragmentManager).filterIsInstance<F>().firstOrNull { it.view != null }
            found != null
        }
        // The !! relies on idleUntil returning only once the block has answered true, which
        // happens only after found is set.
        return found!!
    }

    /**
     * Lists v and all its descendants in pre-order; a plain view gives a one-item list. A
     * FrameLayout holding two TextViews gives [frame, first text, second text].
     */
    private fun views(v: View): List<View> =
        if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)

    /**
     * isShown needs the view and every ancestor to be VISIBLE and attached to a window, so views
     * inside hidden parents are left out; callers that use single() fail when this finds none or
     * more than one.
     */
    private fun shown(root: View, id: Int): List<View> = views(root).filter { it.id == id && it.isShown }

    /**
     * Trims before comparing, so a label padded with spaces still matches; the first match in
     * pre-order wins, and null means none is shown.
     */
    private fun shownText(root: View, text: String): TextView? =
        views(root).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString().trim() == text }

    private fun box(v: View): Rect {
        // Window coordinates, so views under different parents can be compared. A 100×40 view at
        // (10, 200) in the window gives Rect(10, 200, 110, 240).
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        return Rect(at[0], at[1], at[0] + v.width, at[1] + v.height)
    }

    /** The texts shown under [root] have words, a size, and none lies over another. */
    private fun assertReadable(root: View) {
        // Blank texts are left out, so an empty label neither counts as a text nor fails the size
        // check.
        val texts = views(root).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotBlank() }
        assertTrue("texts shown", texts.isNotEmpty())
        for (a in texts) {
            assertTrue("${a.text} has a size", a.width > 0 && a.height > 0)
            // Every ordered pair is checked, so each pair is checked twice, and identity skips a
            // text against itself. Rect.intersects is strict: a text whose bottom is 240 above one
            // whose top is 240 does not count as lying over it.
            for (b in texts) if (a !== b) {
                assertFalse("'${a.text}' lies over '${b.text}'", Rect.intersects(box(a), box(b)))
            }
        }
    }

    /**
     * Opens post feedId by userId on its image page from main, and returns its detail fragment
     * once the more button is shown and has a click listener, so callers can tap it straight away.
     */
    private fun post(main: MainActivity, feedId: String, userId: String): FeedDetailFragment {
        FeedImageActivity.start(main, null, feedId, userId, "1")
        // The page started from main is taken with follow and searched for a FeedDetailFragment
        // with page.
        val detail = page<FeedDetailFragment>(follow(main) as FragmentActivity)
        FeedTestSupport.idleUntil("the post's more button") { detail.mViewBinding.ivMore.isShown && detail.mViewBinding.ivMore.hasOnClickListeners() }
        return detail
    }

    /**
     * The second tab must fit within the bar's width, and touching it must move the pager.
     */
    @Test
    fun homeTabBarShowsBothTabsSideBySide() {
        val main = startMain()
        main.showIndex(0)
        val home = page<SquareMainFragment>(main)
        val bar = home.mViewBinding.rvTab
        // Waiting for a nonzero width matters: before layout, right is 0 and the next check would
        // pass without meaning anything.
        FeedTestSupport.idleUntil("the two tabs") { bar.childCount == 2 && bar.getChildAt(1).width > 0 }
        // both within the bar, no swipe needed
        assertTrue(bar.getChildAt(1).right <= bar.width)
        touch(bar.getChildAt(1))
        // The pager index shows that the touch reached the tab's listener, not just the tab view.
        FeedTestSupport.idleUntil("the second tab's page") { home.mViewBinding.vp2.currentItem == 1 }
    }

    @Test
    fun homeNoticeOpensTheExhibitionItNames() {
        val main = startMain()
        main.showIndex(0)
        val home = page<SquareMainFragment>(main)
        // the notice line loops: wait for the exhibition's notice to come in, then tap it
        fun inView() = views(home.mViewBinding.root).filterIsInstance<TextView>()
            .any { it.isShown && it.text.toString() == "德基艺术馆新展开幕" && box(it).left == box(shown(home.mViewBinding.root, R.id.bannerText).single()).left }
        // inView holds when the exhibition's text is shown with its left edge at the bannerText's
        // left edge, so it is in place and not partly scrolled in. Waiting first for it to be gone
        // and then for it to come back puts the tap right after it arrives.
        FeedTestSupport.idleUntil("another notice") { !inView() }
        FeedTestSupport.idleUntil("the exhibition's notice") { inView() }
        // The cover over the notice takes the touch; single() also checks that exactly one cover
        // is shown.
        touch(shown(home.mViewBinding.root, R.id.coverView).single())
        val exhibition = follow(main)
        // The exhibition page is checked by the id it was started with, and then by text it loads.
        assertEquals("2001", exhibition.intent.getStringExtra("exhibitionID"))
        FeedTestSupport.idleUntil("the exhibition's tickets") { shownText(exhibition.window.decorView, "光影之间 成人票") != null }
    }

    @Test
    fun reportOpensFromThePostsMoreMenu() {
        val main = startMain()
        val detail = post(main, "8002", "100002")
        touch(detail.mViewBinding.ivMore)
        // The cast is itself the check: for post 8002 by 100002 the more button opens
        // InformBottomDialog, whereas post 8001 by 100001 gets DeleteBottomDialog in
        // ownPostIsDeletedFromItsMoreMenu.
        val menu = ShadowDialog.getLatestDialog() as InformBottomDialog
        // The label is the first child of cardInform, and the whole card is what gets touched
        // next.
        assertEquals("举报", (menu.findViewById<ViewGroup>(R.id.cardInform)!!.getChildAt(0) as TextView).text.toString())
        touch(menu.findViewById(R.id.cardInform)!!)
        // The report page is started from the post's own activity, so follow is asked about that
        // activity and not about main.
        assertTrue(follow(detail.requireActivity()) is FeedInformActivity)
    }

    @Test
    fun likeIconOfThePostCountsTheLike() {
        val main = startMain()
        val detail = post(main, "8002", "100002")
        // The count is read from the backend row before the tap, so the check holds whatever the
        // seed value is.
        val before = FeedTestSupport.row("feeds", "feedId", "8002").get("likeNum").asInt
        // the heart itself, not the count beside it
        touch(detail.mViewBinding.lbLike)
        // The wait ends only at exactly one more like; no like, or two, keeps it going.
        FeedTestSupport.idleUntil("the like") { FeedTestSupport.row("feeds", "feedId", "8002").get("likeNum").asInt == before + 1 }
    }

    @Test
    fun likeIconMadeInCodeTakesItsState() {
        val like = LottieButton(app)
        // Turning the state on and then off checks that off also sets the animation back to
        // progress 0, not only the flag.
        like.setSelectState(true)
        like.setSelectState(false)
        assertFalse(like.getSelectState())
        assertEquals(0f, like.animationView.progress)
    }

    @Test
    fun ownPostIsDeletedFromItsMoreMenu() {
        val main = startMain()
        val detail = post(main, "8001", "100001")
        touch(detail.mViewBinding.ivMore)
        val menu = ShadowDialog.getLatestDialog() as DeleteBottomDialog
        val delete = menu.findViewById<TextView>(com.obtara.common_ui.R.id.tv_delete)!!
        assertEquals("删除", delete.text.toString())
        touch(delete)
        // Tapping 删除 opens a second dialog, now the latest one, and its tv_left_btn is the button
        // the test confirms with.
        val confirm = ShadowDialog.getLatestDialog() as CenterConfirmDialog
        touch(confirm.findViewById(com.obtara.common_ui.R.id.tv_left_btn)!!)
        // ?. covers a row with no _deleted field: null == true is false, so the wait goes on until
        // the flag is set.
        FeedTestSupport.idleUntil("the delete") { FeedTestSupport.row("feeds", "feedId", "8001").get("_deleted")?.asBoolean == true }
    }

    @Test
    fun voteIsChosenAndSentFromThePost() {
        val main = startMain()
        val detail = post(main, "8004", "100001")
        val root = detail.requireView()
        // At least two image options must be shown before the submit button and the first option
        // are read.
        FeedTestSupport.idleUntil("the vote's options") { shown(root, R.id.feedVoteImageOptionImage).size >= 2 }
        // a post without pictures: no picture box, 热门/精选 mark or position label
        assertTrue(views(root).none { it.id in listOf(R.id.rl_banner, R.id.feedChoicenessStatus, R.id.tv_bannerPosition) && it.isShown && it.height > 0 })
        val submit = shown(root, R.id.feedVoteSubmit).first()
        val first = shown(root, R.id.feedVoteImageOptionImage)[0]
        // the button under the options, not over them
        assertTrue(box(submit).top >= box(first).bottom)
        // Submit starts disabled, and the touch on the first option must enable it.
        assertFalse(submit.isEnabled)

        touch(first)
        assertTrue(submit.isEnabled)
        touch(submit)
        FeedTestSupport.idleUntil("the vote") { FeedTestSupport.row("feeds", "feedId", "8004").has("_voters") }
        // _voters maps each member id to the ids of the options that member chose; the expected
        // list holds only 4101, so any other or extra choice fails.
        val chosen = FeedTestSupport.row("feeds", "feedId", "8004").getAsJsonObject("_voters").getAsJsonArray(FeedTestSupport.memberId())
        assertEquals(listOf("4101"), chosen.map { it.asString })
    }

    @Test
    fun diaryGridScrollsToItsEnd() {
        val main = startMain()
        // Opens the community page with index 1 from main; follow then builds that page.
        CommunityFragment.start(main, 1)
        val host = follow(main) as FragmentActivity
        FeedTestSupport.idleUntil("the diary tiles") { shown(host.window.decorView, R.id.diaryGridItemDate).isNotEmpty() }
        val grid = host.findViewById<RecyclerView>(R.id.diaryGridContainer)
        // Scrolls to the last adapter position; the wait above guarantees at least one item, so
        // itemCount - 1 is never -1.
        grid.scrollToPosition(grid.adapter!!.itemCount - 1)
        // Idling the main looper lets the scroll's layout pass run before any views are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown(host.window.decorView, R.id.tv_no_more_date).isNotEmpty())
        assertFalse(host.findViewById<View>(R.id.diaryGridEmptyIcon).isShown)
    }

    @Test
    fun ownDiaryShowsItsTextAndIsDeleted() {
        val main = startMain()
        CommunityFragment.start(main, 1)
        val host = follow(main) as FragmentActivity
        var tile: View? = null
        FeedTestSupport.idleUntil("the diary tile") {
            // The tile is the parent of the first shown date label; null keeps the wait going.
            tile = shown(host.window.decorView, R.id.diaryGridItemDate).firstOrNull()?.parent as View?
            tile != null
        }
        touch(tile!!)
        // The cast checks that the tile opens DiaryDetailActivity.
        val diary = follow(host) as DiaryDetailActivity
        val root = diary.window.decorView
        FeedTestSupport.idleUntil("the diary") { shown(root, R.id.tv_date).isNotEmpty() }
        // When a view with id rlGuider is shown it is touched first; when none is shown the step
        // is skipped, so the test runs either way.
        shown(root, R.id.rlGuider).firstOrNull()?.let { touch(it) }
        // The parent of the single shown date is the header that must have no empty or overlapping
        // texts.
        assertReadable(shown(root, R.id.tv_date).single().parent as View)
        assertEquals("德基小鹿", (shown(root, R.id.iv_nickName).single() as TextView).text.toString())
        // The screen in @Config is 780dp high at xhdpi, about 1560 px, so if the window fills it
        // the avatar must be under roughly 195 px.
        assertTrue("the avatar is an avatar's size", shown(root, R.id.iv_headImage).single().height < root.height / 8)

        // The same three touches as for a post: the more button, then 删除, then the confirm button.
        touch(diary.findViewById(R.id.ivMore))
        touch((ShadowDialog.getLatestDialog() as DeleteBottomDialog).findViewById(com.obtara.common_ui.R.id.tv_delete)!!)
        touch((ShadowDialog.getLatestDialog() as CenterConfirmDialog).findViewById(com.obtara.common_ui.R.id.tv_left_btn)!!)
        FeedTestSupport.idleUntil("the delete") { FeedTestSupport.row("feeds", "feedId", "8005").get("_deleted")?.asBoolean == true }
    }

    /** The member's own profile, by the avatar on its first diary on the community page's 日记 tab; its 日记 grid. */
    private fun ownProfileDiaries(main: MainActivity): Pair<Activity, RecyclerView> {
        CommunityFragment.start(main, 1)
        val host = follow(main) as FragmentActivity
        FeedTestSupport.idleUntil("the diary tile") { shown(host.window.decorView, R.id.diaryGridItemDate).isNotEmpty() }
        // The first diary tile is the parent of the first shown date label.
        touch(shown(host.window.decorView, R.id.diaryGridItemDate).first().parent as View)
        val diary = follow(host)
        FeedTestSupport.idleUntil("the author") { shown(diary.window.decorView, R.id.iv_headImage).isNotEmpty() }
        shown(diary.window.decorView, R.id.rlGuider).firstOrNull()?.let { touch(it) }
        // isShown does not check bounds, so an avatar laid out outside the window could also
        // match; only one whose left edge lies in 0 until the window width is touched.
        touch(shown(diary.window.decorView, R.id.iv_headImage).first { box(it).left in 0 until diary.window.decorView.width })
        val profile = follow(diary)
        FeedTestSupport.idleUntil("the profile's tabs") { shownText(profile.window.decorView, "日记") != null }
        touch(shownText(profile.window.decorView, "日记")!!)
        // the pager's smooth scroll to the tab ends on drawn frames, which this window draws only when asked
        val root = profile.window.decorView
        FeedTestSupport.idleUntil("the profile's diaries") {
            // A throwaway bitmap the size of the window is drawn into on each poll, which gives
            // the pager the frames it needs.
            root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
            // A grid left edge of 0 means the pager has come to rest on the diary page rather than
            // still sliding.
            shown(root, R.id.diaryGridItemDate).isNotEmpty() && box(shown(root, R.id.diaryGridContainer).single()).left == 0
        }
        // single() checks that exactly one diary grid is shown; it is returned together with the
        // profile activity for the delete tests.
        return profile to shown(root, R.id.diaryGridContainer).single() as RecyclerView
    }

    /** Deletes the diary shown on [diary] by its more menu, 删除 and 确定; waits for the backend, then for [grid] to drop it. */
    private fun deleteDiary(diary: Activity, grid: RecyclerView, feedId: String) {
        // rlGuider is touched first when shown, as in ownDiaryShowsItsTextAndIsDeleted.
        shown(diary.window.decorView, R.id.rlGuider).firstOrNull()?.let { touch(it) }
        touch(diary.findViewById(R.id.ivMore))
        touch((ShadowDialog.getLatestDialog() as DeleteBottomDialog).findViewById(com.obtara.common_ui.R.id.tv_delete)!!)
        touch((ShadowDialog.getLatestDialog() as CenterConfirmDialog).findViewById(com.obtara.common_ui.R.id.tv_left_btn)!!)
        FeedTestSupport.idleUntil("the delete of $feedId") { FeedTestSupport.row("feeds", "feedId", feedId).get("_deleted")?.asBoolean == true }
        // The adapter data is checked separately from the backend row, because the grid belongs to
        // the profile page behind the diary and drops the item on its own.
        FeedTestSupport.idleUntil("the grid drops $feedId") { (grid.adapter as DiaryGridAdapter).data.none { it.feedId == feedId } }
        // the grid's next layout pass
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    @Test
    fun onlyDiaryIsDeletedFromTheOwnProfile() {
        // The default account's single diary, 8005, is the one deleted here; the zero counts below
        // rely on that.
        val (profile, grid) = ownProfileDiaries(startMain())
        touch(shown(profile.window.decorView, R.id.diaryGridItemDate).single().parent as View)
        val diary = follow(profile)
        deleteDiary(diary, grid, "8005")
        // Deleting the diary finishes its detail page.
        assertTrue(diary.isFinishing)
        // the grid behind laid out again: its year, the diary and the end mark all gone
        assertEquals(0, grid.adapter!!.itemCount)
        assertEquals(0, grid.childCount)
    }

    @Test
    fun lastOfSeveralDiariesIsDeletedFromTheOwnProfile() {
        // 艺术爱好者's diaries: one of this year, two of a year before
        val (profile, grid) = ownProfileDiaries(startMain("13800000002"))
        // last() picks the last shown tile, and the first delete below expects it to be 8009.
        touch(shown(profile.window.decorView, R.id.diaryGridItemDate).last().parent as View)
        val diary = follow(profile)
        // the last of a year that keeps another, then the last of the last year, which takes its end mark along
        deleteDiary(diary, grid, "8009")
        // The same detail page is used again; the second delete acts on whatever diary the page
        // shows after the first, and the wait ends only if that diary is 8008.
        deleteDiary(diary, grid, "8008")
        assertEquals(listOf("8007"), (grid.adapter as DiaryGridAdapter).data.map { it.feedId })
        assertEquals(1, shown(profile.window.decorView, R.id.diaryGridItemDate).size)
        // Equal counts mean that no row of a deleted diary is still laid out beside the remaining
        // items.
        assertEquals(grid.adapter!!.itemCount, grid.childCount)
    }

    @Test
    fun circleAndTopicHeadersRead() {
        val main = startMain()
        CircleHomeActivity.start(main, "501")
        val circle = follow(main) as CircleHomeActivity
        // The header has loaded once the name reads 看展小组; only then is it checked for readability.
        FeedTestSupport.idleUntil("the circle") { circle.findViewById<TextView>(R.id.tvCircleName).text.toString() == "看展小组" }
        assertReadable(circle.findViewById(R.id.rlContext))
        // Touching the join status opens UnSubscribeBottomDialog, which the cast checks, and
        // tv_cancle_subscribe confirms leaving.
        touch(circle.findViewById(R.id.tvJoinStatus))
        val ask = ShadowDialog.getLatestDialog() as UnSubscribeBottomDialog
        touch(ask.findViewById(com.obtara.common_ui.R.id.tv_cancle_subscribe)!!)
        // The change in the member count text shows that the leave was applied.
        FeedTestSupport.idleUntil("the circle left") { circle.findViewById<TextView>(R.id.tvDisplayUserNum).text.toString() == "20人已加入" }

        // The topic page is started from main, not from the circle page.
        TopicHomeActivity.start(main, "601")
        val topic = follow(main) as TopicHomeActivity
        FeedTestSupport.idleUntil("the topic") { topic.findViewById<TextView>(R.id.tv_topicName).text.toString() == "# 我的周末" }
        assertReadable(topic.findViewById(R.id.rl_userInfo))
        // Following a topic opens no dialog; the wait looks for the member's row in followTimes.
        touch(topic.findViewById(R.id.tv_subscribe_status))
        FeedTestSupport.idleUntil("the topic followed") {
            // key is compared whole, as a prefix, a colon and the topic id 601.
            BackendServer.state().snapshot("followTimes").map { it.asJsonObject }
                .any { it.get("key").asString == "2:601" && it.get("memberId").asString == FeedTestSupport.memberId() }
        }
    }

    @Test
    fun fansListReadsAndFollowsBack() {
        val main = startMain()
        FollowFansActivity.startMineFans(main)
        val fans = follow(main)
        val root = fans.window.decorView
        var row: View? = null
        FeedTestSupport.idleUntil("the fans") {
            // The fan's row is the parent of the text naming that fan; null keeps the wait going.
            row = shownText(root, "艺术爱好者")?.parent as View?
            row != null
        }
        assertReadable(row!!)
        // The follow button is looked up inside that row, so the touch hits this fan's button and
        // not another row's.
        touch(row!!.findViewById(R.id.tv_subscribe_status))
        FeedTestSupport.idleUntil("the follow back") {
            BackendServer.state().snapshot("followTimes").map { it.asJsonObject }
                .any { it.get("key").asString == "1:100002" && it.get("memberId").asString == FeedTestSupport.memberId() }
        }
    }
}
