/*
 * Drives the app's screens under Robolectric to check that their layouts show content and respond
 * to touches. Most tests begin with startMain, which goes through the splash and its privacy
 * dialog to MainActivity and then stores a login for `phone` built from BackendServer's state.
 * Each test then navigates and waits with FeedTestSupport.idleUntil on a condition read from an
 * adapter, a player or the visible text. The helpers all, texts, findAll, find, top and onScreen
 * walk the fragment and view trees. texts and findAll skip any view that is not shown, so
 * assertions only see what the user could see.
 */
package com.obtara.deji.ui

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.aracoix.register.RegisterAdapter
import com.cyvazo.videoeffect.VideoEditActivity
import com.google.android.exoplayer2.ui.PlayerView
import com.obtara.backend.BackendServer
import com.obtara.deji.R
import com.obtara.deji.base.utils.ActivityUtil
import com.obtara.deji.pages.home.HomeFragment
import com.obtara.deji.pages.main.activity.MainActivity
import com.obtara.deji.pages.store.StoreSubFragment
import com.obtara.deji.pages.store.bean.StoreAllTypeBean
import com.obtara.deji.pages.store.bean.StoreListItem
import com.obtara.deji.profile.bean.LoginResponse
import com.obtara.deji.profile.bean.LoginResult
import com.obtara.deji.retrofit.NetworkHelper
import com.obtara.deji.ui.feed.FeedTestSupport
import com.obtara.deji.ui.feed.FeedTestSupport.follow
import com.obtara.deji.ui.feed.adapter.FunTestActivitysAdapter
import com.obtara.deji.ui.feed.view.FeedVideoActivity
import com.obtara.deji.ui.publish.MediaJobsTest
import com.obtara.deji.ui.publish.fragment.PublishMainActivity
import com.obtara.deji.ui.publish.fragment.pick.fragment.PickMediaFragment
import com.obtara.deji.ui.publish.fragment.pick.fragment.PickMediaVideoFragment
import com.obtara.deji.ui.search.view.SearchActivity
import com.obtara.deji.ui.splash.SplashActivity
import com.obtara.deji.ui.video.VideoListActivity
import com.obtara.deji.ui.video.VideoPlayActivity
import com.obtara.deji.widget.swiperecycle.LRecyclerView
import com.obtara.imageprocess.picker.bean.ImageItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File

/**
 * The screens whose written layouts crashed or stayed dead, each driven from the program's start:
 * the store type filter, search, a video post, the picker's video tab, the shop-news videos, the home list,
 * cancelling the account, the fun-test list and the place chooser of the post editor.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutJobsTest {

    /**
     * A getter, so the application is read from RuntimeEnvironment on each use rather than
     * captured once.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The member's phone, used for the token and member-id lookups in startMain and again for the
     * login attempt after the account is cancelled.
     */
    private val phone = "13800000001"

    @Before
    fun setUp() = FeedTestSupport.startFresh()

    /** The launcher, its privacy dialog agreed, on to the main page; then the member logs in (what the login page stores). */
    private fun startMain(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Runs the work queued on the main looper during launch, so the privacy dialog exists
        // before getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle()
        // Agreeing to the dialog is what lets the splash start the main page that follow then
        // builds.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok).performClick()
        val main = follow(splash) as MainActivity
        // Later calls to showIndex need the tab pager's adapter, so the test waits for it first.
        FeedTestSupport.idleUntil("the tab pages") { main.mViewBinding.vpContainer.adapter != null }
        // The login is stored only after the main page is up, so the main page starts logged out.
        // The token and id come from BackendServer's state for `phone`, which mirrors what the
        // login page stores.
        ActivityUtil.setUserLocalInfo(LoginResult().apply {
            accessToken = LoginResult.AccessToken().apply { access_token = BackendServer.state().tokenFor(phone) }
            response = LoginResponse().apply { id = BackendServer.state().memberIdOf(phone); phone = this@LayoutJobsTest.phone }
        })
        return main
    }

    /**
     * Depth-first and parent before children, including fragments nested in child managers, such
     * as a store page inside a pager fragment.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /**
     * Collects texts in child order. A hidden view, or a view under a hidden parent, adds nothing.
     * An EditText counts because it is a TextView.
     */
    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun storeTypeFilterNarrowsTheStores() {
        val main = startMain()
        // Index 2 selects the third tab of the main page.
        main.showIndex(2)
        var page: StoreSubFragment? = null
        FeedTestSupport.idleUntil("the store list") {
            // A pager can hold several StoreSubFragments, and only the resumed one is the visible
            // page, so the lookup is repeated on each poll.
            page = all(main.supportFragmentManager).filterIsInstance<StoreSubFragment>().firstOrNull { it.isResumed }
            page?.storeAdapter?.list?.any { it is StoreListItem } == true
        }
        // Reads the adapter on each call, so it reflects the list after the filter reloads it.
        fun stores() = page!!.storeAdapter.list.filterIsInstance<StoreListItem>().map { it.name }
        assertEquals(3, stores().size)

        FeedTestSupport.tap(page!!.mViewBinding.clTabAll)
        // Tapping the all-types tab opens a popup, and its list is taken from the last popup
        // window the application showed.
        val types = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rvList)
        FeedTestSupport.idleUntil("the store types") { (types.adapter as RegisterAdapter).list.count { it is StoreAllTypeBean } == 3 }
        // If no type is named 服饰 the index is -1, findViewHolderForAdapterPosition returns null,
        // and the !! below throws.
        val clothes = (types.adapter as RegisterAdapter).list.indexOfFirst { (it as? StoreAllTypeBean)?.name == "服饰" }
        // The popup's list is not laid out by a window here. Without this 720×400 measure and
        // layout it has no view holders to tap.
        types.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        types.layout(0, 0, 720, 400)
        FeedTestSupport.tap(types.findViewHolderForAdapterPosition(clothes)!!.itemView)

        // The filter narrows the three stores down to one, and the type label takes the chosen
        // name.
        FeedTestSupport.idleUntil("the clothes stores") { stores() == listOf("Atelier 时装") }
        assertEquals("服饰", page!!.mViewBinding.tvType.text.toString())
    }

    @Test
    fun searchShowsSuggestionsAndResults() {
        val main = startMain()
        SearchActivity.start(main)
        val search = follow(main) as SearchActivity
        val field = search.findViewById<EditText>(R.id.etSearch)
        // Setting the text is treated as typing, and typing is what brings up the fuzzy
        // suggestions.
        field.setText("光影")
        val suggestions = search.findViewById<RecyclerView>(R.id.rvFuzzy)
        // the service whose words hold 光影
        FeedTestSupport.idleUntil("the suggestions") { texts(suggestions).contains("展览预约") }

        // The IME search action submits the key, as the keyboard's search button would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = search.findViewById<View>(R.id.clResult)
        FeedTestSupport.idleUntil("the results") { texts(results).contains("展览预约") }
        assertFalse(suggestions.isShown)
        // the service row leaves room for the post found under it, on the screen
        val post = "光影之间展览太美了，推荐大家周末去看"
        FeedTestSupport.idleUntil("the post in the results") { texts(results).contains(post) }
        // Text alone is not enough here: the post must also be laid out inside the results area,
        // not pushed below it or onto another pager page.
        assertTrue(findAll(results) { it is TextView && it.text.toString() == post }.any { onScreen(it, results) })

        // back to the recommendations: the key searched in the history, the hot keys under it
        FeedTestSupport.tap(search.findViewById(R.id.searchEditClear))
        val recommend = search.findViewById<View>(R.id.rvRecommend)
        FeedTestSupport.idleUntil("the history") { texts(recommend).contains("光影") }
        for (word in listOf("光影", "大家都在搜", "停车缴费")) {
            // The word is the assertion message, so a failure names the missing entry.
            assertTrue(word, findAll(recommend) { it is TextView && it.text.toString() == word }.any { onScreen(it, recommend) })
        }
    }

    @Test
    fun funTestListIsUnderItsTitleBar() {
        val main = startMain()
        // The page is opened by route, with the title it shows passed as an extra.
        ARouter.getInstance().build("/community/funtest").withString("title", "趣味测试").navigation(main)
        val page = follow(main)
        val list = page.findViewById<RecyclerView>(R.id.feedTimeSequenceList)
        FeedTestSupport.idleUntil("the fun tests") { list.childCount > 0 }
        val bar = page.findViewById<View>(R.id.toolbar)
        assertEquals("趣味测试", page.findViewById<TextView>(R.id.feedTimeSequenceTitle).text.toString())
        // Compares in window coordinates: the first row must start at or below the toolbar's
        // bottom edge, so the bar does not cover it.
        assertTrue(top(list.getChildAt(0)) >= top(bar) + bar.height)
        // The row must be shorter than the list, so a single row does not fill the whole page.
        assertTrue(list.getChildAt(0).height < list.height)
        // each row carries its cover, a picture the backend serves
        assertEquals(listOf(BackendServer.baseUrl() + "img/funtest.png"),
            (list.adapter as FunTestActivitysAdapter).dataList.map { it.coverBackgroundImg })
    }

    @Test
    fun placeChooserOpensFromTheEditor() {
        val main = startMain()
        // Location is granted up front, so the editor's place row goes straight to the chooser
        // instead of asking for permission.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // A 64-byte file is enough to give the editor an existing path. Its contents are never
        // read as an image here.
        val photo = File(app.filesDir, "place.jpg").apply { writeBytes(ByteArray(64) { 1 }) }
        // The crop path is set to the same file, so the editor has a path for the photo either
        // way.
        PublishMainActivity.startActivity(main, arrayListOf(ImageItem.withPath(app, photo.path).apply { cropUrl = photo.path }))
        val editor = follow(main)
        FeedTestSupport.tap(editor.findViewById(R.id.publishMainLocation))
        // the location client the agreement set up finds no fix here: the chooser still opens with its first row
        val places = follow(editor)
        val list = places.findViewById<RecyclerView>(R.id.publishChooseRecycler)
        FeedTestSupport.idleUntil("the place rows") { texts(list).contains("不显示位置") }
    }

    /**
     * Returns the view's top edge in window coordinates, the y half of getLocationInWindow.
     */
    private fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]

    /** [v] is laid out with a size and lies within [area]'s part of the window (a pager's other pages lie beside it). */
    private fun onScreen(v: View, area: View): Boolean {
        val a = IntArray(2).also { area.getLocationInWindow(it) }
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        return v.width > 0 && v.height > 0 && at[0] >= a[0] && at[0] + v.width <= a[0] + area.width &&
            at[1] >= a[1] && at[1] + v.height <= a[1] + area.height
    }

    /**
     * Stops at a match without searching its children, and skips hidden subtrees, like texts does.
     */
    private fun findAll(v: View, match: (View) -> Boolean): List<View> = when {
        !v.isShown -> emptyList()
        match(v) -> listOf(v)
        v is ViewGroup -> (0 until v.childCount).flatMap { findAll(v.getChildAt(it), match) }
        else -> emptyList()
    }

    @Test
    fun videoPostPlays() {
        val main = startMain()
        // The post's playVideoUrl is the address the player is expected to load.
        val post = FeedTestSupport.feed("8003", "100003")
        FeedVideoActivity.start(main, "8003", "100003", "1")
        val page = follow(main)
        var player: PlayerView? = null
        FeedTestSupport.idleUntil("the player in the post") {
            // The player is found by scanning the whole window for the first PlayerView, since no
            // id is used.
            player = find(page.window.decorView, PlayerView::class.java)
            player?.player?.currentMediaItem != null
        }
        // playWhenReady being true means playback was requested, not merely prepared.
        assertTrue(player!!.player!!.playWhenReady)
        assertEquals(post.playVideoUrl, player!!.player!!.currentMediaItem!!.playbackProperties!!.uri.toString())
    }

    @Test
    fun pickerVideoTabListsVideosAndGoesOnToTheEditor() {
        // Registers a provider under MediaStore.AUTHORITY, so the picker's media query reads the
        // row inserted below.
        Robolectric.buildContentProvider(MediaJobsTest.Media::class.java).create(MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        // A 4096-byte file, matching the `_size` column given in the row below.
        val video = File(app.filesDir, "walk.mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        // The metadata shadow answers these keys for this path, so reading the video's duration
        // and size gets these values instead of failing on the fake bytes.
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "8000")
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720")
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280")
        app.contentResolver.insert(MediaStore.Files.getContentUri("external"), ContentValues().apply {
            put("_data", video.path); put("mime_type", "video/mp4"); put("width", 720); put("height", 1280); put("_size", 4096)
            put("date_modified", 500); put("duration", 8000); put("bucket_id", "Camera"); put("bucket_display_name", "Camera")
            put("media_type", MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
        })
        val main = startMain()
        // Opens the picker with no items already chosen.
        PickMediaFragment.start(main, arrayListOf(), 1)
        val host = follow(main) as FragmentActivity
        var tab: PickMediaVideoFragment? = null
        FeedTestSupport.idleUntil("the phone's videos") {
            // The video tab may not exist until the pager creates it, so it is looked up again on
            // each poll.
            tab = all(host.supportFragmentManager).filterIsInstance<PickMediaVideoFragment>().firstOrNull()
            tab?.dataAdapter?.list?.any { it is ImageItem && it.path == video.path } == true
        }
        // the first video is previewed and picked
        FeedTestSupport.idleUntil("the preview") { (tab!!.requireView().findViewById<ViewGroup>(R.id.vpVideo)).childCount > 0 }
        // The adapter can hold rows that are not ImageItems, so the first ImageItem's position is
        // the one clicked.
        val item = tab!!.dataAdapter.list.indexOfFirst { it is ImageItem }
        // Calls the tab's item click listener directly instead of tapping a row view.
        tab!!.dataImageClickListener.onClick(tab!!.requireView(), item)
        FeedTestSupport.tap(tab!!.requireView().findViewById(R.id.tvNext))
        val editor = follow(host)
        assertTrue(editor is VideoEditActivity)
    }

    @Test
    fun shopNewsListOpensThePlayer() {
        // The result is not needed; startMain runs for its launch steps and the stored login.
        startMain()
        // The list is built directly with contentType "1" rather than reached through the app's
        // menus.
        val list = Robolectric.buildActivity(VideoListActivity::class.java,
            Intent(app, VideoListActivity::class.java).putExtra("contentType", "1")).setup().get()
        val cards = list.findViewById<RecyclerView>(R.id.rvVideo)
        FeedTestSupport.idleUntil("the videos") { texts(cards).contains("面包房的清晨") }
        // Picks the card whose shown texts include the title, so the tap lands on that video and
        // not on some other card.
        val card = (0 until cards.childCount).map { cards.getChildAt(it) }.first { "面包房的清晨" in texts(it) }
        FeedTestSupport.tap(card.findViewById(R.id.ll_item))
        val play = follow(list) as VideoPlayActivity
        val pages = play.findViewById<RecyclerView>(R.id.recycler)
        FeedTestSupport.idleUntil("the video page") { texts(pages).contains("德基面包房") }
        assertTrue(texts(pages).contains("B1 德基面包房"))
    }

    @Test
    fun pullDownStartedOnATappableRowRefreshes() {
        // A bare activity with no startMain: this test checks only the LRecyclerView's pull-down.
        val page = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = LRecyclerView(page).apply { layoutManager = LinearLayoutManager(page) }
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 1
            override fun onCreateViewHolder(parent: ViewGroup, type: Int) =
                object : RecyclerView.ViewHolder(TextView(page).apply { layoutParams = RecyclerView.LayoutParams(-1, 300); setOnClickListener {} }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        var refreshed = false
        list.setOnRefreshListener { refreshed = true }
        page.setContentView(list)
        // Advancing the looper 100 ms lets the list lay out its row before the touches arrive.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        val t = SystemClock.uptimeMillis()
        // Down at y=10, moves to 150 and then 290, and up at 290: a 280px drag downward from
        // inside the row. Every event uses the same timestamp t.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 150f, MotionEvent.ACTION_MOVE to 290f, MotionEvent.ACTION_UP to 290f)) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10f, y, 0))
        }
        assertTrue(refreshed)
    }

    @Test
    fun homeListIsTheRefreshLayoutsContent() {
        val main = startMain()
        main.showIndex(0)
        var home: HomeFragment? = null
        FeedTestSupport.idleUntil("the home list") {
            home = all(main.supportFragmentManager).filterIsInstance<HomeFragment>().firstOrNull { it.isResumed }
            (home?.adapter?.itemCount ?: 0) > 1
        }
        val binding = home!!.mViewBinding
        // The list must be the direct child of the refresh layout, or the refresh layout would not
        // wrap it.
        assertTrue(binding.rvList.parent === binding.smartRefreshLayout)
        // No shown text may contain the class name SmartRefreshLayout.
        assertFalse(texts(binding.root).any { "SmartRefreshLayout" in it })
    }

    @Test
    fun cancelAccountAsksThenCancelsIt() {
        val main = startMain()
        ARouter.getInstance().build("/app/unsubscribe").navigation(main)
        val page = follow(main) as FragmentActivity
        // The reason and the checkbox are both filled in before the button is tapped.
        page.findViewById<EditText>(R.id.et_reason).setText("不再使用")
        page.findViewById<CheckBox>(R.id.cb_unsubscribe).isChecked = true
        FeedTestSupport.tap(page.findViewById(R.id.btn_unsubscribe))
        var ask: DialogFragment? = null
        FeedTestSupport.idleUntil("the question") {
            // The question is the DialogFragment whose dialog is currently showing.
            ask = page.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull { it.dialog?.isShowing == true }
            ask != null
        }
        FeedTestSupport.tap(ask!!.dialog!!.findViewById(R.id.tv_dialog_pos))
        FeedTestSupport.idleUntil("the way back to the main page") {
            // peek leaves the started intent in place rather than taking it off the queue.
            shadowOf(page).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name
        }
        // the server no longer lets the phone log in
        val again = NetworkHelper.getDefault().pwdLogin(com.google.gson.JsonObject().apply {
            addProperty("loginNo", phone)
            addProperty("password", com.obtara.deji.helper.DES.encrypt("123456", "CHANGEME"))
        }).blockingFirst()
        assertEquals("该账号已注销", again.msg)
    }

    /**
     * Depth-first. It returns the root itself when it matches, and otherwise the first match in
     * child order.
     */
    private fun <T : View> find(v: View, c: Class<T>): T? {
        if (c.isInstance(v)) return c.cast(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), c)?.let { return it }
        return null
    }
}
