/*
 * Lets the page's file inputs pick files through activities started for a result. A video picker
 * opens when the accept types mention video; otherwise an image chooser opens that also offers the
 * camera. The pending callback, the multiple-selection flag and the camera file's URI live in
 * companion fields, shared by every instance, so the code handling the results can answer the page
 * later. Only one chooser can be pending at a time.
 */
package com.obtara.deji.widget.h5view

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.content.FileProvider
import com.obtara.deji.base.utils.FileUtils
import com.obtara.deji.receiver.MyBroadcastReceiver

/**
 * Answers the page's file inputs: pictures come from the camera or the gallery, videos from the
 * gallery. The activity's onActivityResult hands the result back through the callbacks kept here.
 */
class Html5WebChromeClient(private val activity: Activity?) : WebChromeClient() {

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // a chooser left open earlier is answered with nothing
        val activity = activity ?: return false
        mUploadCallbackAboveL?.onReceiveValue(null)
        mUploadCallbackAboveL = filePathCallback
        // Only the image gallery intent uses this flag; the video intent ignores it.
        multiple_files = fileChooserParams?.mode == FileChooserParams.MODE_OPEN_MULTIPLE
        val accept = fileChooserParams?.acceptTypes?.joinToString(",").orEmpty()
        // Returning true tells the WebView the callback will be answered later.
        return runCatching {
            if (accept.contains("video")) {
                val intent = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("video/*")
                activity.startActivityForResult(intent, VIDEO_REQUEST)
            } else {
                openPictureChooser(activity)
            }
            true
        }.getOrElse {
            // When starting an activity throws, the stored callback is dropped and false tells the
            // WebView no chooser was shown.
            mUploadCallbackAboveL = null
            false
        }
    }

    private fun openPictureChooser(activity: Activity) {
        val gallery = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*")
        if (multiple_files) {
            gallery.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
        val photoFile = FileUtils.createImageFile(activity)
        // The authority must match a FileProvider declared in the manifest.
        val photoUri = FileProvider.getUriForFile(activity, activity.packageName + ".fileProvider", photoFile)
        // Kept statically and also put in the broadcast below, because this method returns long
        // before any result arrives.
        mCM = photoUri.toString()
        val camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        // MyBroadcastReceiver learns which app was picked and drops the unused camera file
        val chosen = PendingIntent.getBroadcast(
            activity, 0,
            Intent(activity, MyBroadcastReceiver::class.java).putExtra("mCm", mCM),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        // FLAG_MUTABLE lets the system fill in the chosen component, and FLAG_UPDATE_CURRENT
        // replaces the mCm extra of an earlier PendingIntent with the same request code 0.
        val chooser = Intent.createChooser(gallery, "选择图片", chosen.intentSender)
            .putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(camera))
        activity.startActivityForResult(chooser, PHOTO_REQUEST)
    }

    companion object {
        /**
         * Request codes the activity's result handling must check to route results back here.
         */
        const val PHOTO_REQUEST = 1
        const val VIDEO_REQUEST = 2

        /** The camera picture's uri of the open chooser. */
        @JvmField
        var mCM: String? = null

        @JvmField
        var mUploadMessage: ValueCallback<Uri>? = null

        @JvmField
        var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null

        @JvmField
        var multiple_files = false
    }
}
