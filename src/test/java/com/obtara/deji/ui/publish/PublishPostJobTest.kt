/*
 * Runs whole publish journeys from MainActivity against the app's backend. Photos seeded into the
 * Media provider are picked in the gallery, go through the crop page to the editor, and the
 * resulting post is read back from the server's feeds snapshot. follow() turns each started intent
 * into a live activity, because Robolectric only records launches. all() walks nested fragment
 * managers to find the gallery, crop and list fragments that sit inside other fragments. One test
 * picks a topic and a circle on their chooser pages; the other checks that one publish tap stores
 * exactly one post and that the post reaches the community's latest list.
 */
package com.obtara.deji.ui.publish

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.aracoix.register.RegisterAdapter
import com.obtara.backend.BackendServer
import com.obtara.deji.R
import com.obtara.deji.arouter.helper.initRouter
import com.obtara.deji.feed.bean.Feed
import com.obtara.deji.pages.main.activity.MainActivity
import com.obtara.deji.ui.feed.FeedTestSupport
import com.obtara.deji.ui.feed.view.FeedListFragment
import com.obtara.deji.ui.publish.fragment.PublishMainActivity
import com.obtara.deji.ui.publish.fragment.pick.fragment.MediaEffectCropFragment
import com.obtara.deji.ui.publish.fragment.pick.fragment.PickMediaFragment
import com.obtara.deji.ui.publish.fragment.pick.fragment.PickMediaImgFragment
import com.obtara.imageprocess.picker.bean.ImageItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Publishing a post from the home: two photos picked, through the crop step to the editor, one post per tap. */
@RunWith(RobolectricTestRunner::class)
class PublishPostJobTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        if (runCatching { ARouter.getInstance() }.isFailure) {
            // The same once-per-process router setup as the other publish tests: initRouter runs
            // only while getInstance() still throws.
            initRouter(RuntimeEnvironment.getApplication())
        }
        FeedTestSupport.startLoggedIn()
        // Reuses MediaJobsTest.Media, a fresh in-memory files table per test, so the gallery lists
        // only the photos inserted here.
        Robolectric.buildContentProvider(MediaJobsTest.Media::class.java).create(MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * fill sets both the file bytes and date_modified (100 + fill), so a.jpg (1, giving 101) and
     * b.jpg (2, giving 102) differ in content and in time.
     */
    private fun photo(name: String, fill: Byte): File {
        val file = File(app.filesDir, name).apply { writeBytes(ByteArray(256) { fill }) }
        app.contentResolver.insert(MediaStore.Files.getContentUri("external"), ContentValues().apply {
            put("_data", file.path); put("mime_type", "image/jpeg"); put("width", 1080); put("height", 1440); put("_size", 256)
            put("date_modified", 100 + fill); put("duration", 0); put("bucket_id", "Camera"); put("bucket_display_name", "Camera")
            put("media_type", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
        })
        return file
    }

    /**
     * Depth-first: each fragment is followed by everything in its child fragment manager, so a
     * fragment nested two levels down is still found; a manager with no fragments yields an empty
     * list.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The page [from] starts, built as the system would. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> follow(from: Activity): T {
        var next: Intent? = null
        // Each poll consumes the recorded start it returns, and idling goes on until one appears.
        FeedTestSupport.idleUntil("the next page") { shadowOf(from).nextStartedActivity?.also { next = it } != null }
        // The class comes from the intent's component, so the type argument is only a cast; a
        // mismatch surfaces as a ClassCastException where the caller uses the result.
        return Robolectric.buildActivity(Class.forName(next!!.component!!.className) as Class<T>, next).setup().get()
    }

    /** The row of [list] showing [name], once the chooser has listed it. */
    private fun row(list: RecyclerView, name: String): View {
        // Matches a TextView whose whole text equals name, or a ViewGroup that contains one at any
        // depth; && binds tighter than ||, so these are two separate cases.
        fun shows(v: View): Boolean = v is TextView && v.text.toString() == name || v is ViewGroup && (0 until v.childCount).any { shows(v.getChildAt(it)) }
        var found: View? = null
        // Only rows currently attached to the RecyclerView are searched, and the first matching
        // row is returned for the touch.
        FeedTestSupport.idleUntil(name) { found = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull(::shows); found != null }
        return found!!
    }

    @Test
    fun topicAndCircleAreChosenByTappingTheirRows() {
        val a = photo("c.jpg", 3)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        PublishMainActivity.startActivity(home.get(), arrayListOf(ImageItem.withPath(app, a.path).apply { cropUrl = a.path; width = 1080; height = 1440 }))
        val editor = follow<PublishMainActivity>(home.get())
        editor.findViewById<EditText>(R.id.publishMainContent).setText("选了话题和圈子")

        // 参与话题 → the topic chooser, a row tapped: the chooser closes with it
        FeedTestSupport.touch(editor.findViewById(R.id.publishMainTopic))
        val topics = follow<Activity>(editor)
        FeedTestSupport.touch(row(topics.findViewById(R.id.publishChooseRecycler), "展览打卡"))
        // Tapping a row finishes the chooser at once; its result then reaches the editor only
        // through the receiveResult call by hand.
        assertTrue(topics.isFinishing)
        shadowOf(editor).receiveResult(topics.intent, shadowOf(topics).resultCode, shadowOf(topics).resultIntent)
        // The topic view's text becomes the chosen row's name once the result arrives.
        assertEquals("展览打卡", editor.findViewById<TextView>(R.id.publishMainTopic).text.toString())

        // 选择圈子 → the circle chooser (types beside their circles)
        FeedTestSupport.touch(editor.findViewById(R.id.publishMainCirclesContainer))
        val circles = follow<Activity>(editor)
        FeedTestSupport.touch(row(circles.findViewById(R.id.circleList), "德基美食家"))
        assertTrue(circles.isFinishing)
        shadowOf(editor).receiveResult(circles.intent, shadowOf(circles).resultCode, shadowOf(circles).resultIntent)
        assertEquals("德基美食家", editor.findViewById<TextView>(R.id.publishMainCircles).text.toString())

        FeedTestSupport.touch(editor.findViewById(R.id.publishMainTitleConfirm))
        // Publishing starts MainActivity again, and that intent is handed to the running home
        // through newIntent.
        home.newIntent(shadowOf(editor).nextStartedActivity)
        var post: com.google.gson.JsonObject? = null
        FeedTestSupport.idleUntil("the post on the server") {
            // Polls the server's feeds collection for the record whose content equals the editor
            // text; all other posts are skipped.
            post = BackendServer.state().snapshot("feeds").map { it.asJsonObject }.firstOrNull { it.get("content")?.asString == "选了话题和圈子" }
            post != null
        }
        // The stored topic and circle ids must be the ones behind the rows tapped above.
        assertEquals("602", post!!.get("topicId").asString)
        assertEquals("502", post!!.get("circleId").asString)
    }

    @Test
    fun twoPhotosGoThroughTheCropStepAndOneTapStoresOnePost() {
        val a = photo("a.jpg", 1)
        val b = photo("b.jpg", 2)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()

        // 相册 → 选两张 → 下一步
        PickMediaFragment.start(home.get())
        val picker = follow<FragmentActivity>(home.get())
        FeedTestSupport.idleUntil("the gallery") { all(picker.supportFragmentManager).any { it is PickMediaImgFragment } }
        val gallery = all(picker.supportFragmentManager).filterIsInstance<PickMediaImgFragment>().first()
        // Exactly two image entries means the gallery has loaded both inserted photos.
        FeedTestSupport.idleUntil("the photos") { gallery.dataAdapter.list.filterIsInstance<ImageItem>().size == 2 }
        val grid = gallery.requireView().findViewById<RecyclerView>(R.id.rvdList)
        for (path in listOf(a.path, b.path)) {
            // Positions are looked up by path because the adapter list can hold non-image entries,
            // so a photo's index need not match the insertion order.
            val position = gallery.dataAdapter.list.indexOfFirst { it is ImageItem && it.path == path }
            // The !! requires the row at that position to be laid out, because
            // findViewHolderForAdapterPosition returns null otherwise.
            FeedTestSupport.tap(grid.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.clSelectRoot))
        }
        FeedTestSupport.tap(gallery.requireView().findViewById(R.id.tvNext))

        // 裁剪/效果：一页一张图，下一步到编辑页
        val crop = follow<FragmentActivity>(picker)
        val cropPage = all(crop.supportFragmentManager).filterIsInstance<MediaEffectCropFragment>().single()
        // The crop page holds one pager item per picked photo, so two here.
        assertEquals(2, cropPage.mViewBinding.vpEffect.adapter!!.itemCount)
        FeedTestSupport.tap(cropPage.mViewBinding.tvNext)
        val editor = follow<PublishMainActivity>(crop)

        // 文字、圈子、话题，发布一次
        editor.findViewById<EditText>(R.id.publishMainContent).setText("雨后的美术馆，两张")
        val circles = editor.findViewById<RecyclerView>(R.id.publishMainCircleShotCut)
        val topics = editor.findViewById<RecyclerView>(R.id.publishMainTopicShotCut)
        // The shortcut lists fill in later; tapping position 0 before they have items would find
        // no view holder.
        FeedTestSupport.idleUntil("the circles and topics") { (circles.adapter?.itemCount ?: 0) > 0 && (topics.adapter?.itemCount ?: 0) > 0 }
        FeedTestSupport.tap(circles.findViewHolderForAdapterPosition(0)!!.itemView)
        FeedTestSupport.tap(topics.findViewHolderForAdapterPosition(0)!!.itemView)
        FeedTestSupport.tap(editor.findViewById(R.id.publishMainTitleConfirm))
        // back to the home (singleTask: the running MainActivity gets the intent)
        home.newIntent(shadowOf(editor).nextStartedActivity)

        val posts = { BackendServer.state().snapshot("feeds").map { it.asJsonObject }.filter { it.get("content")?.asString == "雨后的美术馆，两张" } }
        FeedTestSupport.idleUntil("the post on the server") { posts().isNotEmpty() }
        // a second send would land within moments
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(100) }
        val post = posts().single()
        // userId must be the member logged in by startLoggedIn.
        assertEquals(FeedTestSupport.memberId(), post.get("userId").asString)
        // the first shortcut circle and topic of the seed
        assertEquals("501", post.get("circleId").asString)
        assertEquals("601", post.get("topicId").asString)
        // ossList holds one entry for each picked photo.
        assertEquals(2, post.getAsJsonArray("ossList").size())

        // 社区的最新列表
        ARouter.getInstance().build("/community/latest").navigation(home.get())
        val latest = follow<FragmentActivity>(home.get())
        val list = all(latest.supportFragmentManager).filterIsInstance<FeedListFragment>().first()
        // registerAdapter is private in FeedListFragment, so it is read by reflection; if the
        // field were renamed, getDeclaredField would throw NoSuchFieldException.
        val adapter = FeedListFragment::class.java.getDeclaredField("registerAdapter").apply { isAccessible = true }.get(list) as RegisterAdapter
        FeedTestSupport.idleUntil("the post in the latest list") {
            // The match is on the feedId the server assigned, so the list must have loaded from
            // the server after the post was stored.
            adapter.list.any { it is Feed && it.feedId == post.get("feedId").asString }
        }
    }
}
