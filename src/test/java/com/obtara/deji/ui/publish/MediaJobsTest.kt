/*
 * Drives the media screens under Robolectric against an in-memory media store. setUp registers
 * Media under the MediaStore authority and grants storage, camera and audio permissions. photo()
 * writes a file and inserts a matching row, which the record page's gallery then has to list. Each
 * test builds its page with Robolectric and polls through FeedTestSupport.idleUntil instead of
 * asserting at once, because the gallery, the page switches and the diary save settle over later
 * looper turns. The diary test listens on a global flow before it triggers the save, so the
 * listener must already be running.
 */
package com.obtara.deji.ui.publish

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.deji.R
import com.obtara.deji.arouter.helper.initRouter
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.globledata.FeedGlobalViewModel
import com.obtara.deji.ui.feed.FeedTestSupport
import com.obtara.deji.ui.publish.fragment.PublishCameraFragment
import com.obtara.deji.ui.publish.fragment.PublishRecordActivity
import com.obtara.deji.ui.publish.fragment.PublishRecordFragment
import com.obtara.deji.ui.publish.fragment.pick.fragment.PickMediaImgFragment
import com.obtara.deji.ui.publish.presenter.PublishDiaryViewModel
import com.obtara.imageprocess.picker.bean.ImageItem
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Picking photos from the phone, switching the record page between gallery, camera and video,
 * and publishing a diary page.
 */
@OptIn(DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class MediaJobsTest {

    /** The phone's media store: one table with the MediaStore.Files columns the picker reads. */
    class Media : ContentProvider() {
        /**
         * Set in onCreate for each provider instance; create(null) gives an in-memory database, so
         * the rows vanish with the provider and each test starts with an empty table.
         */
        private lateinit var db: SQLiteDatabase
        override fun onCreate(): Boolean {
            db = SQLiteDatabase.create(null)
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, mime_type TEXT, width INTEGER, height INTEGER," +
                " _size INTEGER, date_modified INTEGER, duration INTEGER, bucket_id TEXT, bucket_display_name TEXT, media_type INTEGER)")
            return true
        }
        /**
         * Every URI reads the same table, so the images, video and files content URIs all see the
         * rows photo() inserted; projection, selection and sort order go straight through to
         * SQLite.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
            db.query("files", projection, selection, selectionArgs, null, null, sortOrder)
        /**
         * The returned URI is the request URI plus the new row id, so inserting the first row at
         * the external files URI yields that URI ending in /1.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri = uri.buildUpon().appendPath(db.insert("files", null, values).toString()).build()
        override fun getType(uri: Uri): String? = null
        /**
         * Deletes and updates change nothing and report zero rows.
         */
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // ARouter.getInstance() throws until the router has been initialised, so initRouter runs
        // only the first time in a test process and later tests reuse that router.
        if (runCatching { ARouter.getInstance() }.isFailure) {
            initRouter(RuntimeEnvironment.getApplication())
        }
        FeedTestSupport.startLoggedIn()
        // Registers a fresh Media provider under MediaStore.AUTHORITY before any page queries it,
        // so the picker reads only the rows this test inserts.
        Robolectric.buildContentProvider(Media::class.java).create(MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO)
    }

    /**
     * Writes 256 bytes into app.filesDir and inserts a row whose _data is that path; modified goes
     * into date_modified, so a.jpg (300) is newer than b.jpg (200).
     */
    private fun photo(name: String, modified: Long): File {
        val file = File(app.filesDir, name).apply { writeBytes(ByteArray(256) { 7 }) }
        app.contentResolver.insert(MediaStore.Files.getContentUri("external"), ContentValues().apply {
            put("_data", file.path); put("mime_type", "image/jpeg"); put("width", 1080); put("height", 1440); put("_size", 256)
            put("date_modified", modified); put("duration", 0); put("bucket_id", "Camera"); put("bucket_display_name", "Camera")
            put("media_type", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
        })
        return file
    }

    private fun recordPage(): PublishRecordActivity =
        Robolectric.buildActivity(PublishRecordActivity::class.java, Intent(app, PublishRecordActivity::class.java)).setup().get()

    /**
     * Null until the activity has added a fragment to publishRecordContainer, which is why callers
     * poll it before casting.
     */
    private fun shown(page: PublishRecordActivity) = page.supportFragmentManager.findFragmentById(R.id.publishRecordContainer)

    @Test
    fun galleryListsThePhonesPhotos() {
        val a = photo("a.jpg", 300)
        val b = photo("b.jpg", 200)
        val page = recordPage()
        // The gallery is the first fragment the record page shows; waiting for it also gives its
        // media query time to run.
        FeedTestSupport.idleUntil("the gallery") { shown(page) is PickMediaImgFragment }
        val gallery = shown(page) as PickMediaImgFragment
        FeedTestSupport.idleUntil("the photos") {
            // containsAll stays true when the adapter holds non-image entries or rows besides the
            // two files, and it ignores their order.
            gallery.dataAdapter.list.filterIsInstance<ImageItem>().map { it.path }.containsAll(listOf(a.path, b.path))
        }
    }

    @Test
    fun recordPageSwitchesToVideoAndCamera() {
        val page = recordPage()
        FeedTestSupport.idleUntil("the gallery") { shown(page) is PickMediaImgFragment }
        // Each touch is followed by a wait for the container to hold the new fragment, so the
        // switch to video and then to camera is checked in order.
        FeedTestSupport.touch(page.findViewById(R.id.publishRecordVideo))
        FeedTestSupport.idleUntil("the recorder") { shown(page) is PublishRecordFragment }
        FeedTestSupport.touch(page.findViewById(R.id.publishRecordPhotograph))
        FeedTestSupport.idleUntil("the camera") { shown(page) is PublishCameraFragment }
    }

    @Test
    fun diaryPageIsSavedAndPublished() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var published = false
        // Launched before the save so the first diary event is caught; first() completes on that
        // single event and sets published.
        GlobalScope.launch { FeedGlobalViewModel.publishDiaryEventFlow.first(); published = true }
        // The always-true condition only passes one idle turn, giving the launched coroutine time
        // to subscribe before the save runs.
        FeedTestSupport.idleUntil("the listener") { true }
        // A blank 90×160 ARGB_8888 bitmap is the page image handed to saveImageToSandbox.
        val page = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888)
        PublishDiaryViewModel().saveImageToSandbox(host, page, true)
        FeedTestSupport.idleUntil("the diary") { published }
        // Once the event has arrived, the draft file at AppContext.getDiaryDraft() must exist, and
        // the host activity is then expected to finish.
        assertTrue(File(AppContext.getDiaryDraft()).exists())
        FeedTestSupport.idleUntil("the page to close") { host.isFinishing }
    }
}
