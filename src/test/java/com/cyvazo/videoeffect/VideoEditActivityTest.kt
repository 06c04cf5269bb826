/*
 * End-to-end Robolectric test of VideoEditActivity. It writes a small file and gives the shadow
 * metadata retriever a duration and size for that path. It then starts the edit screen through its
 * intent helper from a host activity and taps confirm. The main looper is pumped until the screen
 * finishes. Its result is then handed back to the host, so the helper's callback receives the
 * VideoCropOutputParam that is checked.
 */
package com.cyvazo.videoeffect

import android.Manifest
import android.media.MediaMetadataRetriever
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.aliyun.svideo.crop.bean.AlivcCropInputParam
import com.cyvazo.videoeffect.bean.EffectVideo
import com.cyvazo.videoeffect.bean.VideoCropOutputParam
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File

/** The edit screen opens on a video, crops it on confirm and returns the output to the caller. */
@RunWith(RobolectricTestRunner::class)
class VideoEditActivityTest {

    @Test
    fun editsAVideoAndReturnsTheOutput() {
        val app = RuntimeEnvironment.getApplication()
        // Storage read permission is granted up front on the application's shadow.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // 2048 bytes of a repeating pattern; the output is later expected to have the same length.
        val video = File(app.filesDir, "clip.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        // The shadow retriever answers by path; the 6000 ms duration is what the result must
        // carry.
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "6000")
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720")
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280")

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val param = AlivcCropInputParam.Builder().setPath(video.path).setResolutionMode(3).setRatioMode(2)
            .setMinCropDuration(2000).setMaxCropDuration(60000).setFrameRate(25).setGop(5).build()
        var output: VideoCropOutputParam? = null
        // Request code 1; the lambda keeps the output the callback delivers.
        VideoEditActivity.intent(host, host.javaClass, EffectVideo.withPath(host, video.path), param, 1) { output = it }

        val started = shadowOf(host).nextStartedActivityForResult
        val controller = Robolectric.buildActivity(VideoEditActivity::class.java, started.intent)
        // The theme goes on the instance before setup, so it applies when onCreate runs.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar)
        val edit = controller.setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        edit.findViewById<View>(R.id.videoEditConfirm).performClick()
        var waited = 0
        // Pumps the main looper in 10 ms steps, at most 200 times or about two seconds, while the
        // crop finishes.
        while (!edit.isFinishing && waited++ < 200) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(edit.isFinishing)
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(edit).resultCode)

        // Routing the edit screen's result to the host is what fires the callback given to intent.
        shadowOf(host).receiveResult(started.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        val result = output!!
        assertTrue(result.outputPath.endsWith("-crop"))
        // The output must have the same length as the 2048-byte input.
        assertEquals(video.length(), File(result.outputPath).length())
        assertTrue(File(result.thumbnailOutputPath).length() > 0)
        assertEquals(6000L, result.duration)
    }
}
