/*
 * Tests the picker module against a MediaStore provider backed by an in-memory SQLite table. setUp
 * registers that provider, grants read permissions, inserts four images in three buckets plus one
 * video, and builds a host FragmentActivity. One test calls the loaders directly and checks
 * folders, items and video data; the other launches MultiImagePickerActivity from the intent the
 * host recorded, using a presenter and UI provider whose views are built in code, clicks items,
 * and returns the picker's result to the host so the listener fires. waitFor alternates idling the
 * main looper with short sleeps, giving background loading time to post its results.
 */
package com.obtara.imageprocess.picker

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.obtara.imageprocess.picker.activity.multi.MultiImagePickerActivity
import com.obtara.imageprocess.picker.adapter.PickerItemAdapter
import com.obtara.imageprocess.picker.bean.ImageItem
import com.obtara.imageprocess.picker.bean.ImageSet
import com.obtara.imageprocess.picker.bean.MimeType
import com.obtara.imageprocess.picker.bean.PickerError
import com.obtara.imageprocess.picker.bean.selectconfig.BaseSelectConfig
import com.obtara.imageprocess.picker.data.ICameraExecutor
import com.obtara.imageprocess.picker.data.IReloadExecutor
import com.obtara.imageprocess.picker.data.OnImagePickCompleteListener2
import com.obtara.imageprocess.picker.data.ProgressSceneEnum
import com.obtara.imageprocess.picker.presenter.IPickerPresenter
import com.obtara.imageprocess.picker.views.PickerUiConfig
import com.obtara.imageprocess.picker.views.PickerUiProvider
import com.obtara.imageprocess.picker.views.base.PickerControllerView
import com.obtara.imageprocess.picker.views.base.PickerFolderItemView
import com.obtara.imageprocess.picker.views.base.PickerItemView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Picking from MediaStore rows the test inserts: mime-type filter, folders, selection limit, result to the caller. */
@RunWith(RobolectricTestRunner::class)
class MultiImagePickerTest {

    /** The media provider: one SQLite table with the MediaStore.Files columns the picker reads. */
    class MediaProvider : ContentProvider() {
        /**
         * Set in onCreate; a query made before onCreate would throw.
         */
        private lateinit var db: SQLiteDatabase
        override fun onCreate(): Boolean {
            // create(null) opens an in-memory database, so each provider built in setUp starts
            // with an empty table.
            db = SQLiteDatabase.create(null)
            // The column names are the MediaStore ones the picker reads; a projected column
            // missing from this table makes the query fail.
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, mime_type TEXT, width INTEGER, height INTEGER," +
                " _size INTEGER, date_modified INTEGER, duration INTEGER, bucket_id TEXT, bucket_display_name TEXT, media_type INTEGER)")
            return true
        }
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
            db.query("files", projection, selection, selectionArgs, null, null, sortOrder)
        /**
         * The new rowid is appended to the URI; SQLite returns -1 on failure, which would give
         * ".../-1".
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUrisCompat.append(uri, db.insert("files", null, values))
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }

    object ContentUrisCompat {
        fun append(uri: Uri, id: Long): Uri = uri.buildUpon().appendPath(id.toString()).build()
    }

    /** Counts tips; the presenter travels to the picker by serialization, so the counters are static. */
    class TestPresenter : IPickerPresenter {
        companion object {
            /**
             * Static so that counts made by the instance the picker deserializes can be seen here;
             * setUp resets it to zero.
             */
            var overMaxCountTips = 0
        }
        override fun displayImage(imgView: View, imgItem: ImageItem, imgViewWidth: Int, isThumbnail: Boolean) {}
        /**
         * Every picker screen gets its views from TestUiProvider.
         */
        override fun getUiConfig(context: Context) = PickerUiConfig().apply { pickerUiProvider = TestUiProvider() }
        override fun tip(context: Context?, msg: String?) {}
        /**
         * Called when the picker refuses a selection beyond the max count.
         */
        override fun overMaxCountTip(context: Context?, maxCount: Int) { overMaxCountTips++ }
        override fun showProgressDialog(activity: Activity?, progressSceneEnum: ProgressSceneEnum?): DialogInterface? = null
        /**
         * Returning false from every intercept hook leaves the picker's own handling in place.
         */
        override fun interceptPickerCompleteClick(activity: Activity?, selectedImageList: ArrayList<ImageItem>?, config: BaseSelectConfig?) = false
        override fun interceptPickerCancel(activity: Activity?, selectedImageList: ArrayList<ImageItem>?) = false
        override fun interceptCameraClick(activity: Activity?, cameraExecutor: ICameraExecutor?) = false
        override fun interceptItemClick(activity: Activity?, imageItem: ImageItem?, selectedImageList: ArrayList<ImageItem>?,
                                        totalImageList: ArrayList<ImageItem>?, config: BaseSelectConfig?, pickerItemAdapter: PickerItemAdapter?,
                                        isCameraItem: Boolean, itemClickReloadExecutor: IReloadExecutor?) = false
    }

    class TitleBar(context: Context) : PickerControllerView(context) {
        lateinit var complete: TextView
        override fun getLayoutId() = 0
        /**
         * The complete view is built in code and exposed as the view to click to finish.
         */
        override fun initView(view: View) { complete = TextView(context); addView(complete) }
        override fun getViewHeight() = dp(50f)
        override fun getCanClickToCompleteView(): View = complete
        override fun getCanClickToIntentPreviewView(): View? = null
        override fun getCanClickToToggleFolderListView(): View? = null
        override fun setTitle(title: String?) {}
        override fun onTransitImageSet(isExpand: Boolean) {}
        override fun onImageSetSelected(imageSet: ImageSet?) { complete.tag = imageSet?.name }
        override fun refreshCompleteViewState(selectedList: ArrayList<ImageItem>, selectConfig: BaseSelectConfig) {
            // Completing is enabled only once at least one item is selected.
            complete.isEnabled = selectedList.isNotEmpty()
        }
    }

    class ItemView(context: Context) : PickerItemView(context) {
        lateinit var check: View
        override fun getLayoutId() = 0
        /**
         * This plain view is the item's checkbox, which the test clicks.
         */
        override fun initView(view: View) { check = View(context); addView(check) }
        override fun getCheckBoxView() = check
        override fun initItem(imageItem: ImageItem?, presenter: IPickerPresenter?, config: BaseSelectConfig?) {}
        override fun getCameraView(config: BaseSelectConfig?, presenter: IPickerPresenter?): View? = null
        override fun disableItem(imageItem: ImageItem?, position: Int) {}
        /**
         * isSelected mirrors the checked state the picker reports.
         */
        override fun enableItem(imageItem: ImageItem?, isChecked: Boolean, selectIndex: Int) { check.isSelected = isChecked }
    }

    class FolderItemView(context: Context) : PickerFolderItemView(context) {
        override fun getLayoutId() = 0
        override fun initView(view: View) {}
        override fun getItemHeight() = dp(50f)
        override fun displayCoverImage(imageSet: ImageSet?, presenter: IPickerPresenter?) {}
        override fun loadItem(imageSet: ImageSet?) {}
    }

    class TestUiProvider : PickerUiProvider() {
        /**
         * The same TitleBar class serves as title bar, preview title bar and bottom bar, so
         * find(TitleBar) returns whichever comes first in tree order.
         */
        override fun getTitleBar(context: Context) = TitleBar(context)
        override fun getPreviewTitleBar(context: Context) = TitleBar(context)
        override fun getBottomBar(context: Context) = TitleBar(context)
        override fun getItemView(context: Context) = ItemView(context)
        override fun getFolderItemView(context: Context) = FolderItemView(context)
    }

    private lateinit var host: FragmentActivity

    /**
     * Every row is 100x100 and 1024 bytes; date_modified drives ordering, media_type separates
     * images from videos, and duration is in milliseconds.
     */
    private fun insert(path: String, mime: String, modified: Long, bucket: String, mediaType: Int, duration: Long = 0) {
        RuntimeEnvironment.getApplication().contentResolver.insert(MediaStore.Files.getContentUri("external"), ContentValues().apply {
            put("_data", path); put("mime_type", mime); put("width", 100); put("height", 100); put("_size", 1024)
            put("date_modified", modified); put("duration", duration); put("bucket_id", bucket); put("bucket_display_name", bucket)
            put("media_type", mediaType)
        })
    }

    /**
     * At most 200 rounds with 10 ms sleeps, about two seconds plus idle time, before "timed out"
     * is thrown.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /**
     * Depth-first, returns the first view in child order that is an instance of type.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    @Before
    fun setUp() {
        Robolectric.buildContentProvider(MediaProvider::class.java).create(MediaStore.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        // date_modified values are 300, 200, 100, 250 and 400, which fixes the newest-first orders
        // asserted below.
        insert("/sdcard/DCIM/Camera/a.jpg", "image/jpeg", 300, "Camera", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
        insert("/sdcard/DCIM/Camera/b.png", "image/png", 200, "Camera", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
        insert("/sdcard/Download/e.jpg", "image/jpeg", 100, "Download", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
        insert("/sdcard/Pictures/c.gif", "image/gif", 250, "Pictures", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
        insert("/sdcard/DCIM/Camera/d.mp4", "video/mp4", 400, "Camera", MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO, 5000)
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        TestPresenter.overMaxCountTips = 0
    }

    @Test
    fun providesFoldersAndItemsOfTheRequestedTypes() {
        var sets: List<ImageSet>? = null
        // Only JPEG and PNG are asked for, so c.gif and d.mp4 drop out: 3 images overall, Camera
        // holding a and b, Download holding e, and no Pictures folder because its only file is a
        // gif.
        ImagePicker.provideMediaSets(host, setOf(MimeType.JPEG, MimeType.PNG)) { list -> sets = list }
        waitFor { sets != null }
        assertEquals(listOf("全部图片" to 3, "Camera" to 2, "Download" to 1), sets!!.map { it.name to it.count })

        var all: ArrayList<ImageItem>? = null
        // sets[1] is Camera; a.jpg (300) before b.png (200) matches descending date_modified.
        ImagePicker.provideMediaItemsFromSetWithPreload(host, sets!![1], setOf(MimeType.JPEG, MimeType.PNG), 1, { }) { allList, _ -> all = allList }
        waitFor { all != null }
        assertEquals(listOf("/sdcard/DCIM/Camera/a.jpg", "/sdcard/DCIM/Camera/b.png"), all!!.map { it.path })

        var videos: List<ImageSet>? = null
        ImagePicker.provideMediaSets(host, MimeType.ofVideo()) { list -> videos = list }
        waitFor { videos != null }
        // The only video, d.mp4, is the cover of the first video set; its 5000 ms duration formats
        // as "00:05".
        assertEquals("/sdcard/DCIM/Camera/d.mp4", videos!![0].cover.path)
        assertTrue(videos!![0].cover.isVideo)
        assertEquals("00:05", videos!![0].cover.durationFormat)
    }

    @Test
    fun picksUpToTheLimitAndReturnsThemToTheCaller() {
        var picked: ArrayList<ImageItem>? = null
        // Images minus GIF leaves a, b and e in the grid, and a max of 2 means the third pick must
        // be refused.
        ImagePicker.withMulti(TestPresenter())
            .setMaxCount(2)
            .mimeTypes(MimeType.ofImage())
            .filterMimeTypes(setOf(MimeType.GIF))
            .setPreview(false)
            .pick(host, object : OnImagePickCompleteListener2 {
                override fun onImagePickComplete(items: ArrayList<ImageItem>) { picked = items }
                override fun onPickFailed(error: PickerError) {}
            })
        // pick() starts the picker for a result from host; the test builds that activity itself
        // from the recorded intent.
        val started = shadowOf(host).nextStartedActivityForResult
        val controller = Robolectric.buildActivity(MultiImagePickerActivity::class.java, started.intent)
        // The AppCompat theme is set before setup so the picker's views inflate under it.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar)
        val picker = controller.setup().get()

        val grid = find(picker.window.decorView, RecyclerView::class.java)!!
        // Waits until all three items are loaded and the third holder is laid out, since the
        // clicks below need those holders.
        waitFor { grid.adapter!!.itemCount == 3 && grid.findViewHolderForAdapterPosition(2) != null }
        // Clicking all three with a max of 2 selects a and b, then refuses e, which counts one
        // over-max tip.
        for (i in 0 until 3) {
            (grid.findViewHolderForAdapterPosition(i)!!.itemView as PickerItemView).checkBoxView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(1, TestPresenter.overMaxCountTips)

        find(picker.window.decorView, TitleBar::class.java)!!.complete.performClick()
        // Complete ends the picker at once, with the selection set as its result.
        assertTrue(picker.isFinishing)
        // Forwarding the picker's result code and intent to host makes it call the listener, which
        // receives the two selected items in grid order.
        shadowOf(host).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals(listOf("/sdcard/DCIM/Camera/a.jpg", "/sdcard/DCIM/Camera/b.png"), picked!!.map { it.path })
    }
}
