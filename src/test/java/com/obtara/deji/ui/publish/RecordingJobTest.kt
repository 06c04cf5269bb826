/*
 * Publishes a video from the camera by touch under Robolectric. The path runs from MainActivity
 * through the picker's video tab to the recorder, records parts, hands the clip to
 * VideoEditActivity and posts it from PublishMainActivity. Each page is built from the intent the
 * previous one started, and touches go through the window as down and up events. The recorded
 * clip's MP4 header is read directly for its size, and its metadata is registered with
 * ShadowMediaMetadataRetriever so the editor can read it. The remaining tests check the ratio
 * label, the title bar's calls to a proxied recorder, and a clip deleted before 发布.
 */
package com.obtara.deji.ui.publish

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.svideo.recorder.mixrecorder.AlivcIMixRecorderInterface
import com.aliyun.svideo.recorder.view.control.FlashType
import com.cyvazo.videoeffect.VideoEditActivity
import com.obtara.backend.BackendServer
import com.obtara.deji.R
import com.obtara.deji.arouter.helper.initRouter
import com.obtara.deji.base.bean.LoadingBean
import com.obtara.deji.media.bean.VideoBean
import com.obtara.deji.pages.main.activity.MainActivity
import com.obtara.deji.ui.feed.FeedTestSupport
import com.obtara.deji.ui.publish.fragment.PublishMainActivity
import com.obtara.deji.ui.publish.fragment.PublishRecordFragment
import com.obtara.deji.ui.publish.fragment.pick.fragment.PickMediaFragment
import com.obtara.deji.ui.publish.fragment.pick.fragment.PickMediaVideoFragment
import com.obtara.deji.ui.publish.view.PublishSVideoRecordView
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
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** A video post from the camera: recorded in parts, through the editor to the server; a clip gone before 发布 sends the user back to pick one. */
@RunWith(RobolectricTestRunner::class)
class RecordingJobTest {

    /**
     * A getter, so each read returns the application of the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        if (runCatching { ARouter.getInstance() }.isFailure) {
            initRouter(RuntimeEnvironment.getApplication())
        }
        FeedTestSupport.startLoggedIn()
        // Registers MediaJobsTest.Media under MediaStore.AUTHORITY, so MediaStore queries made by
        // the picker go to it.
        Robolectric.buildContentProvider(MediaJobsTest.Media::class.java).create(MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO)
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /**
     * Returns the first resumed fragment of type T anywhere in the page's fragment tree, so a
     * tab's fragment counts only while it is resumed; null if there is none.
     */
    private inline fun <reified T : Fragment> shown(page: FragmentActivity): T? =
        all(page.supportFragmentManager).filterIsInstance<T>().firstOrNull { it.isResumed }

    /** The page [from] starts, built as the system would. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> follow(from: Activity): T {
        var next: Intent? = null
        // Polls until the page has started another activity, then builds that activity from the
        // intent's component class with create, start and resume.
        FeedTestSupport.idleUntil("the next page") { shadowOf(from).nextStartedActivity?.also { next = it } != null }
        return Robolectric.buildActivity(Class.forName(next!!.component!!.className) as Class<T>, next).setup().get()
    }

    /** A finger on [view]'s centre for [heldMs], through the window. */
    private fun press(page: Activity, view: View, heldMs: Long = 120) {
        // Idles 600 ms first, so earlier posts and layout settle and the view's location is
        // current.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        // The view must have a size, or there is no centre for the touch to land on.
        assertTrue(view.width > 0 && view.height > 0)
        // Both events share this down time, as one gesture; the up's event time is later by about
        // heldMs.
        val down = SystemClock.uptimeMillis()
        page.window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(heldMs))
        page.window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        // Idling after the up runs the click handlers and whatever they post.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Main page → 相册 → 视频 → 拍摄, by touch: the recorder page. */
    private fun openRecorder(home: Activity): FragmentActivity {
        PickMediaFragment.start(home)
        val picker = follow<FragmentActivity>(home)
        FeedTestSupport.idleUntil("the picker") { picker.findViewById<View>(R.id.rlSlideRoot) != null }
        // The second child of rlSlideRoot is touched to reach the videos tab.
        FeedTestSupport.touch((picker.findViewById<android.view.ViewGroup>(R.id.rlSlideRoot)).getChildAt(1))
        FeedTestSupport.idleUntil("the videos") { shown<PickMediaVideoFragment>(picker)?.dataAdapter?.list?.isNotEmpty() == true }
        val videos = shown<PickMediaVideoFragment>(picker)!!
        val grid = videos.requireView().findViewById<RecyclerView>(R.id.rvdList)
        FeedTestSupport.idleUntil("the 拍摄 cell") {
            // The first item must exist and not be a LoadingBean, and its holder must be laid out,
            // since that cell is touched next.
            videos.dataAdapter.list.firstOrNull().let { it != null && it !is LoadingBean } && grid.findViewHolderForAdapterPosition(0) != null
        }
        val cell = grid.findViewHolderForAdapterPosition(0)!!.itemView
        // Touches clTakePhoto inside the first cell when it is there, otherwise the cell itself.
        FeedTestSupport.touch(cell.findViewById<View>(R.id.clTakePhoto) ?: cell)
        val camera = follow<FragmentActivity>(picker)
        FeedTestSupport.idleUntil("the recorder") { shown<PublishRecordFragment>(camera) != null }
        return camera
    }

    /** Records parts of [partsMs] each, then 下一步: the editor's start, on the clip the recorder wrote (mPath). */
    private fun record(camera: FragmentActivity, vararg partsMs: Long): Intent {
        val start = camera.findViewById<View>(R.id.recorderControllerStart)
        // Each part is a press to start, an idle of part ms while the clock runs, and a press to
        // stop.
        for (part in partsMs) {
            press(camera, start)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(part))
            press(camera, start)
        }
        // After the parts, recorderControllerConfirm leads to the editor.
        press(camera, camera.findViewById(R.id.recorderControllerConfirm))
        var editIntent: Intent? = null
        FeedTestSupport.idleUntil("the editor") {
            // generateSequence drains every activity started for result so far and keeps the
            // intent for VideoEditActivity, skipping any other starts.
            generateSequence { shadowOf(camera).nextStartedActivityForResult?.intent }
                .firstOrNull { it.component?.className == VideoEditActivity::class.java.name }?.also { editIntent = it } != null
        }
        return editIntent!!
    }

    /** The video size in the clip's header (tkhd: width and height, 16.16, its last 8 bytes). */
    private fun size(clip: File): Pair<Int, Int> {
        val bytes = clip.readBytes()
        // Latin-1 maps each byte to one char, so the found index is a byte offset. In a version-0
        // tkhd box the width starts 80 bytes after the type tag; width and height are 16.16 fixed
        // point, so shr 16 keeps the whole part, and 0x02D00000 gives 720.
        val at = String(bytes, Charsets.ISO_8859_1).indexOf("tkhd") + 80
        val data = java.io.DataInputStream(bytes.inputStream(at, 8))
        return (data.readInt() shr 16) to (data.readInt() shr 16)
    }

    @Test
    fun recordedClipGoesThroughTheEditorAndIsPosted() {
        // The controller is kept so that home.newIntent can deliver the intent PublishMainActivity
        // starts later.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        val camera = openRecorder(home.get())
        // two parts: 1.5 s and 1 s, then 下一步; the editor opens on the clip the recorder wrote, 9:16
        val editIntent = record(camera, 1500L, 1000L)
        val clip = File(editIntent.getStringExtra("mPath")!!)
        // Bytes 4 to 7 of an MP4 file hold the first box's type, ftyp.
        assertEquals("ftyp", String(clip.readBytes(), 4, 4, Charsets.US_ASCII))
        assertEquals(720 to 1280, size(clip))
        // what the phone's media framework reads from it
        ShadowMediaMetadataRetriever.addMetadata(clip.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "2700")
        ShadowMediaMetadataRetriever.addMetadata(clip.path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720")
        ShadowMediaMetadataRetriever.addMetadata(clip.path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280")
        // The editor is built from the recorder's intent, since under Robolectric
        // startActivityForResult only records the start.
        val edit = Robolectric.buildActivity(VideoEditActivity::class.java, editIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("the editor closed", !edit.isFinishing)
        // The confirm button starts the cut, and the wait ends when the editor finishes.
        FeedTestSupport.tap(edit.findViewById(R.id.videoEditConfirm))
        FeedTestSupport.idleUntil("the cut") { edit.isFinishing }
        // The editor's result is handed back to the recorder page by hand, with the same request
        // intent, as the system would do on return.
        shadowOf(camera).receiveResult(editIntent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)

        // 发布
        val editor = follow<PublishMainActivity>(camera)
        editor.findViewById<EditText>(R.id.publishMainContent).setText("美术馆门口录的一段")
        FeedTestSupport.tap(editor.findViewById(R.id.publishMainTitleConfirm))
        // If the publish page starts another page, that intent is delivered to the home controller
        // as a new intent.
        shadowOf(editor).nextStartedActivity?.let { home.newIntent(it) }
        // posts is a function, so each call takes a fresh snapshot of the feeds rows with this
        // content.
        val posts = { BackendServer.state().snapshot("feeds").map { it.asJsonObject }.filter { it.get("content")?.asString == "美术馆门口录的一段" } }
        FeedTestSupport.idleUntil("the post on the server") { posts().isNotEmpty() }
        // single() checks that the post was created once.
        val post = posts().single()
        assertEquals(FeedTestSupport.memberId(), post.get("userId").asString)
        // a video post: the clip and its cover
        assertEquals("2", post.get("type").asString)
        // ossList must hold two uploads, with the clip first as a .mp4.
        val oss = post.getAsJsonArray("ossList").map { it.asJsonObject.get("ossUrl").asString }
        assertEquals(2, oss.size)
        assertTrue(oss.toString(), oss[0].endsWith(".mp4"))
    }

    @Test
    fun ratioButtonsLabelFollowsEachTapAndTheClipHasThatRatio() {
        val camera = openRecorder(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        val label = camera.findViewById<TextView>(R.id.recorderControllerCropText)
        assertFalse("no filter button", camera.findViewById<View>(R.id.recorderControllerFilter).isShown)
        assertEquals("9:16", label.text.toString())
        // Each touch of the crop button moves the label on, from 9:16 to 3:4 and then to 1:1.
        for (ratio in listOf("3:4", "1:1")) {
            FeedTestSupport.touch(camera.findViewById(R.id.recorderControllerCrop))
            assertEquals(ratio, label.text.toString())
        }
        // A 2.5 s clip recorded at 1:1 must be 720×720.
        assertEquals(720 to 720, size(File(record(camera, 2500L).getStringExtra("mPath")!!)))
    }

    @Test
    fun titleBarCameraSwitchAndFlashReachTheRecorder() {
        val calls = mutableListOf<String>()
        // A dynamic proxy for the recorder interface records each call as its name followed by its
        // argument list, such as switchCamera[] or setLight[ON]; methods returning int give 0, and
        // all others give null.
        val recorder = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AlivcIMixRecorderInterface::class.java)) { _, m, args ->
            calls += m.name + args.orEmpty().toList()
            if (m.returnType == Int::class.javaPrimitiveType) 0 else null
        } as AlivcIMixRecorderInterface
        val view = PublishSVideoRecordView(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        view.setRecorder(recorder)
        // The titleWatcher callbacks are called directly, as the title bar's buttons would call
        // them.
        view.titleWatcher.onSwitch()
        view.titleWatcher.onFlash(FlashType.ON)
        // containsAll allows other calls in any order.
        assertTrue(calls.toString(), calls.containsAll(listOf("switchCamera[]", "setLight[ON]")))
    }

    @Test
    fun clipGoneBeforePostingReopensThePickerOnVideos() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A 512-byte file in filesDir, made so that it can be deleted once the publish page is up.
        val clip = File(app.filesDir, "record_gone.mp4").apply { writeBytes(ByteArray(512) { 1 }) }
        // filePath, fileUri and thumbnialPath all point at that file.
        PublishMainActivity.startActivity(host, VideoBean().apply { filePath = clip.path; fileUri = clip.path; thumbnialPath = clip.path })
        // PublishMainActivity is built from the intent startActivity recorded on host.
        val editor = Robolectric.buildActivity(PublishMainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The file is deleted after the publish page is built and before 发布.
        clip.delete()
        // The reset makes the latest toast the one shown by the tap.
        ShadowToast.reset()
        FeedTestSupport.tap(editor.findViewById(R.id.publishMainTitleConfirm))
        assertEquals("视频不存在", ShadowToast.getTextOfLatestToast())
        // The publish page then starts the picker, which must come up with its video tab resumed.
        val picker = follow<FragmentActivity>(editor)
        FeedTestSupport.idleUntil("the video tab") { shown<PickMediaVideoFragment>(picker) != null }
    }
}
