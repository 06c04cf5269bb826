/*
 * Opens the video post page with the extras a list card sends, then checks its comment sheet, the
 * description toggle, and what becomes of the sheet when the page is recreated. A comment is typed
 * into the input dialog the sheet opens and is then looked for both in the backend's comments rows
 * and in the sheet's list. setUp initialises ARouter when it is not ready yet, then logs in.
 */
package com.obtara.deji.ui.feed

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.deji.R
import com.obtara.deji.arouter.helper.initRouter
import com.obtara.deji.databinding.ItemFeedVideoDetailBinding
import com.obtara.deji.ui.feed.view.CommentDialog
import com.obtara.deji.ui.feed.view.FeedVideoActivity
import com.obtara.deji.ui.feed.view.FeedVideoDetailFragment
import com.obtara.deji.ui.feed.viewmodel.FeedViewModel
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

/** Commenting on a video post: the comment sheet of /community/video, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class VideoCommentJobTest {

    @Before
    fun setUp() {
        // ARouter.getInstance throws while the router is not initialised, so the router is set up
        // only then and not again in the same process.
        if (runCatching { ARouter.getInstance() }.isFailure) {
            initRouter(RuntimeEnvironment.getApplication())
        }
        FeedTestSupport.startLoggedIn()
    }

    /**
     * Collects the text of v and of every descendant TextView in pre-order, EditTexts included;
     * views that are not TextViews add nothing of their own.
     */
    private fun texts(v: View): List<String> =
        listOfNotNull((v as? TextView)?.text?.toString()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun commentFromTheVideoPageReachesTheServerAndShows() {
        // what a video card of the lists sends (ActivityUtil.startFeedDetailActivity -> /community/video)
        val intent = Intent(RuntimeEnvironment.getApplication(), FeedVideoActivity::class.java)
            .putExtra("feedId", "8003").putExtra("userId", "100003").putExtra("targetType", "1")
        val activity = Robolectric.buildActivity(FeedVideoActivity::class.java, intent).setup().get()
        // setup() has already added the page fragment, so first() finds it at once.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<FeedVideoDetailFragment>().first()
        // The post has loaded once the comment count has a click listener.
        FeedTestSupport.idleUntil("the post") { page.mViewBinding.tvCommentNum.hasOnClickListeners() }

        // the comment count opens the sheet, which loads the post's comments (none yet)
        FeedTestSupport.tap(page.mViewBinding.tvCommentNum)
        // single() checks that tapping the count added exactly one CommentDialog.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<CommentDialog>().single().requireView()
        // tvNoData getting any text signals that the empty comment load has finished.
        FeedTestSupport.idleUntil("the comments") { sheet.findViewById<TextView>(R.id.tvNoData).text.isNotEmpty() }

        // tvPinLunDialog opens the input dialog, which getLatestDialog then returns.
        FeedTestSupport.tap(sheet.findViewById(R.id.tvPinLunDialog))
        val input = ShadowDialog.getLatestDialog()
        input.findViewById<EditText>(R.id.input).setText("视频拍得真好")
        FeedTestSupport.tap(input.findViewById(R.id.btn_send))

        FeedTestSupport.idleUntil("the comment at the server") {
            com.obtara.backend.BackendServer.state().snapshot("comments").map { it.asJsonObject }
                .any { it.get("content").asString == "视频拍得真好" }
        }
        // row finds the comment by its content, which the wait above has shown exists.
        val row = FeedTestSupport.row("comments", "content", "视频拍得真好")
        assertEquals("8003", row.get("feedId").asString)
        assertEquals(FeedTestSupport.memberId(), row.get("commenterId").asString)
        val list = sheet.findViewById<RecyclerView>(R.id.lRVRecyclerView)
        // startsWith because the item's text may carry more after the comment itself.
        FeedTestSupport.idleUntil("the comment in the sheet") { texts(list).any { it.startsWith("视频拍得真好") } }
    }

    @Test
    fun descriptionToggleExpandsThenCollapses() {
        val intent = Intent(RuntimeEnvironment.getApplication(), FeedVideoActivity::class.java)
            .putExtra("feedId", "8003").putExtra("userId", "100003").putExtra("targetType", "1")
        val activity = Robolectric.buildActivity(FeedVideoActivity::class.java, intent).setup().get()
        // A listener on ct_expand means the card has been bound.
        FeedTestSupport.idleUntil("the video's card") { activity.findViewById<View>(R.id.ct_expand)?.hasOnClickListeners() == true }
        // The card's binding is recovered from its view, which gives access to ctExpand and
        // feedVideoContentDesc.
        val card = DataBindingUtil.findBinding<ItemFeedVideoDetailBinding>(activity.findViewById(R.id.ct_expand))!!
        FeedTestSupport.tap(card.ctExpand)
        // Comparing pairs puts state and label in one assertion, so a failure shows both.
        assertEquals(true to "收缩", card.feedVideoContentDesc.isExpanded to card.ctExpand.text.toString())
        FeedTestSupport.tap(card.ctExpand)
        assertEquals(false to "展开", card.feedVideoContentDesc.isExpanded to card.ctExpand.text.toString())
    }

    @Test
    fun commentSheetOpenWhenThePageIsRecreated() {
        // 查看全部评论 of a post opens the sheet (FeedViewModel.onClickComment)
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val model = FeedViewModel()
        model.setFeed(controller.get(), FeedTestSupport.feed("8003", "100003"), "8")
        // onClickComment adds a CommentDialog; idling runs the fragment transaction, and single()
        // checks that exactly one was added.
        model.onClickComment(View(controller.get()))
        shadowOf(Looper.getMainLooper()).idle()
        controller.get().supportFragmentManager.fragments.filterIsInstance<CommentDialog>().single()

        // a rotation, or a return to the app after the system stopped it: the page and its sheet are made again
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // After recreate() the new activity's manager holds no CommentDialog, so the sheet is not
        // brought back.
        assertTrue(controller.get().supportFragmentManager.fragments.none { it is CommentDialog })
    }
}
