/*
 * Exercises the post editor and the video trim page. openEditor launches PublishMainActivity from
 * a plain host activity and rebuilds it from the intent the host recorded. tap() moves the main
 * looper past the pages' tap filter before each click. The editor tests cover the content limit,
 * the draft kept through the exit dialog and the PostFeedEvent sent on publish. The trim test
 * seeds media metadata, runs PublishEditActivity and passes its result back to the host so that
 * the callback receives the output.
 */
package com.obtara.deji.ui.publish

import android.Manifest
import android.media.MediaMetadataRetriever
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.svideo.crop.bean.AlivcCropInputParam
import com.cyvazo.videoeffect.bean.VideoCropOutputParam
import com.obtara.common_ui.dialog.EverythingDialogFragment
import com.obtara.deji.R
import com.obtara.deji.arouter.helper.initRouter
import com.obtara.deji.feed.bean.PostFeedEvent
import com.obtara.deji.globledata.FeedGlobalViewModel
import com.obtara.deji.ui.feed.FeedTestSupport
import com.obtara.deji.ui.publish.fragment.PublishEditActivity
import com.obtara.deji.ui.publish.fragment.PublishMainActivity
import com.obtara.deji.ui.publish.fragment.PublishRecordActivity
import com.obtara.imageprocess.picker.bean.ImageItem
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File

/**
 * Publish & media: the post editor keeps a draft and hands the post to the uploader; a video is
 * trimmed and its output returned to the caller.
 */
@RunWith(RobolectricTestRunner::class)
class PublishJobsTest {

    @Before
    fun setUp() {
        // Initialises the router only while getInstance() still throws, so repeated tests reuse
        // the router set up by the first.
        if (runCatching { ARouter.getInstance() }.isFailure) {
            initRouter(RuntimeEnvironment.getApplication())
        }
        FeedTestSupport.startLoggedIn()
    }

    private fun openEditor(host: FragmentActivity, images: ArrayList<ImageItem>): PublishMainActivity {
        // startActivity only records the intent on the host's shadow; building an activity from
        // nextStartedActivity is what actually creates and resumes the editor.
        PublishMainActivity.startActivity(host, images)
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(PublishMainActivity::class.java, intent).setup().get()
    }

    /** The pages drop a tap that comes within a short time of the last one (the clock starts near 0 here). */
    private fun tap(view: View) {
        // Advancing 1100 ms of looper time before every click puts each tap outside the window in
        // which a tap that follows the previous one is dropped.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100))
        view.performClick()
        // Runs whatever the click posted to the main thread before the caller checks the outcome.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun textPastedOverASelectionPastTheLimitKeepsItsStart() {
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.filesDir, "photo.jpg").apply { writeBytes(ByteArray(64) { 1 }) }
        // cropUrl, width and height are set by hand, so the editor gets a cropped 1080×1440 image
        // from nothing but the file path.
        val images = arrayListOf(ImageItem.withPath(app, photo.path).apply { cropUrl = photo.path; width = 1080; height = 1440 })
        val editor = openEditor(Robolectric.buildActivity(FragmentActivity::class.java).setup().get(), images)
        val content = editor.findViewById<EditText>(R.id.publishMainContent)
        // The text starts 995 characters long, so the paste below overflows the editor's limit.
        content.setText("a".repeat(995))
        // ten characters selected and twenty pasted over them: six too many, cut from the paste's end
        content.text.replace(10, 20, "0123456789ABCDEFGHIJ")
        // The expected length is 10 + 14 + 975 = 999: the first 14 pasted characters survive, and
        // the text after the selection is unchanged.
        assertEquals("a".repeat(10) + "0123456789ABCD" + "a".repeat(975), content.text.toString())
    }

    @Test
    fun editorKeepsADraftAndPublishesThePost() {
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.filesDir, "photo.jpg").apply { writeBytes(ByteArray(64) { 1 }) }
        val images = arrayListOf(ImageItem.withPath(app, photo.path).apply { cropUrl = photo.path; width = 1080; height = 1440 })
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        // 写一半退出，选择保存草稿
        val first = openEditor(host, images)
        first.findViewById<EditText>(R.id.publishMainContent).setText("周末去看光影之间")
        // Leaving with unsaved text brings up an EverythingDialogFragment, and its confirm button
        // keeps the draft.
        first.onBackPressed()
        var dialog: EverythingDialogFragment? = null
        FeedTestSupport.idleUntil("the draft dialog") {
            // The dialog is polled until its view exists, because looking up its confirm button
            // any earlier would find nothing.
            dialog = first.supportFragmentManager.fragments.filterIsInstance<EverythingDialogFragment>().firstOrNull()
            dialog?.view != null
        }
        // The dialog's view is present here because the loop above waited for it.
        tap(dialog!!.requireView().findViewById(R.id.confirm))

        // 再次打开，草稿里的文字回来了
        val second = openEditor(host, images)
        assertEquals("周末去看光影之间", second.findViewById<EditText>(R.id.publishMainContent).text.toString())

        // 发布：帖子交给上传（MainActivity 那边收 postFeedEventFlow）
        var posted: PostFeedEvent? = null
        // undispatched: the collector is subscribed before the tap (the flow keeps no event for late collectors)
        GlobalScope.launch(start = CoroutineStart.UNDISPATCHED) { posted = FeedGlobalViewModel.postFeedEventFlow.first() }
        // Lets the main looper settle the newly opened editor before the publish tap.
        shadowOf(Looper.getMainLooper()).idle()
        tap(second.findViewById(R.id.publishMainTitleConfirm))
        // The event is then checked on its content and on its first image path, which must be the
        // photo file given to openEditor.
        FeedTestSupport.idleUntil("the post event") { posted != null }
        assertEquals("周末去看光影之间", posted!!.content)
        assertEquals(photo.path, posted!!.images.first().path)
    }

    @Test
    fun videoIsTrimmedAndReturned() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val video = File(app.filesDir, "record.mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        // ShadowMediaMetadataRetriever returns these values for this path, so the trim page sees
        // an 8000 ms, 720×1280 video even though the file holds only 4096 plain bytes.
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "8000")
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720")
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280")

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The 8000 ms clip falls between the 2000 ms minimum and the 60000 ms maximum crop
        // duration.
        val param = AlivcCropInputParam.Builder().setPath(video.path).setResolutionMode(3).setRatioMode(2)
            .setMinCropDuration(2000).setMaxCropDuration(60000).setFrameRate(25).setGop(5).build()
        var output: VideoCropOutputParam? = null
        // The lambda receives the crop output once the host gets the result for request code 1;
        // output stays null until receiveResult below runs.
        PublishEditActivity.startVideoCropForResult(host, PublishRecordActivity::class.java,
            arrayListOf(ImageItem.withPath(app, video.path)), param, 1) { output = it }

        // startVideoCropForResult only records the intent; building PublishEditActivity from
        // started.intent runs the trim page with the same extras.
        val started = shadowOf(host).nextStartedActivityForResult
        val edit = Robolectric.buildActivity(PublishEditActivity::class.java, started.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        tap(edit.findViewById(R.id.publishEditComplete))
        // The trim page finishes itself when it is done, and isFinishing is the only signal the
        // test has that the output is written.
        FeedTestSupport.idleUntil("the trim") { edit.isFinishing }
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(edit).resultCode)

        // Passing the edit page's result code and intent back to the host is what fires the
        // callback and sets output.
        shadowOf(host).receiveResult(started.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        val result = output!!
        assertTrue(File(result.outputPath).exists())
        // The output file must be the same length as the 4096-byte source.
        assertEquals(video.length(), File(result.outputPath).length())
    }
}
