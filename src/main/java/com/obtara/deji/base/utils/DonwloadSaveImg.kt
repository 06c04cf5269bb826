/*
 * Lets a user confirm, then downloads an image from a URL and saves it as a JPEG under external
 * storage DCIM/Camera. showSaveDialog shows a bottom confirm dialog; its confirm button launches
 * donwloadImg in the activity's coroutine scope. donwloadImg shows a progress dialog on Main,
 * fetches and decodes the image on IO, passes the bitmap to saveFile, then dismisses the dialog
 * and toasts the message on Main. saveFile writes the file and broadcasts it to the media scanner.
 */
package com.obtara.deji.base.utils

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity

import com.obtara.basemodule.util.SenSorsHelper
import com.obtara.common_ui.dialog.BottomConfirmDialog
import com.obtara.common_ui.dialog.listener.ConfirmOrCancleListener
import com.obtara.common_ui.util.LogUtils
import com.obtara.deji.util.ex.logD
import com.obtara.deji.util.ex.toast
import com.obtara.deji.util.launch

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DonwloadSaveImg {

    private const val TAG = "PictureActivity"

    @JvmStatic
    fun showSaveDialog(
        activity: FragmentActivity?,
        url: String?,
    ) {
        val saveDialog = BottomConfirmDialog(activity, "保存图片", "保存")
        saveDialog.show()
        saveDialog.setOnClickListener(object : ConfirmOrCancleListener {
            override fun onConfirmClick() {
                // The safe call means a null activity launches nothing, so no download starts.
                activity?.launch { donwloadImg(activity, url) }
            }

            override fun onCancleClick() {}
        })
    }

    suspend fun donwloadImg(activity: FragmentActivity?, filePaths: String?) {
        var progressDialog: Dialog? = null
        // msg keeps this initial text unless a decode and save succeed or an IOException sets its
        // own text; other exceptions leave it unchanged.
        var msg = "失败"
        withContext(Dispatchers.Main) {
            // The dialog must be built on the main thread, so it is assigned here and read back in
            // the final Main block.
            progressDialog = ProgressDialog.show(activity, "保存图片", "图片正在保存中，请稍等...", true)
        }
        withContext(Dispatchers.IO) {
            // Download the image and write it to the gallery
            var bis: InputStream? = null
            try {
                // A null or empty URL skips the download and keeps the initial message.
                if (!TextUtils.isEmpty(filePaths)) {
                    bis = URL(filePaths).openStream()
                    val bitmap = BitmapFactory.decodeStream(bis)
                    // decodeStream gives null for data it cannot decode, in which case nothing is
                    // saved.
                    if (bitmap != null) {
                        saveFile(activity!!, bitmap)
                        msg = "图片保存成功！"
                    }
                }
            } catch (e: IOException) {
                msg = "图片保存失败！"
                e.printStackTrace()
                SenSorsHelper.throwableEvent(TAG, "saveFileRunnable", e)
            } catch (e: Exception) {
                e.printStackTrace()
                SenSorsHelper.throwableEvent(TAG, "saveFileRunnable", e)
            } finally {
                // runCatching keeps a failing close from escaping the finally block and skipping
                // the toast.
                runCatching {
                    bis?.close()
                }
            }
        }
        withContext(Dispatchers.Main) {
            progressDialog?.dismiss()
            logD(TAG, msg)
            msg.toast()
        }
    }

    @Throws(IOException::class)
    private fun saveFile(context: Context, bm: Bitmap) {
        val dirFile = File(Environment.getExternalStorageDirectory().path + "/DCIM/Camera/")
        if (!dirFile.exists()) {
            val result = dirFile.mkdirs()
            LogUtils.d("DownloadSaveImg", "mkdir result is $result")
        }
        // A random UUID name means each save creates a new file instead of overwriting an earlier
        // one.
        val fileName = UUID.randomUUID().toString() + ".jpg"
        val targetFile = File(Environment.getExternalStorageDirectory().path + "/DCIM/Camera/" + fileName)
        val outStream = BufferedOutputStream(FileOutputStream(targetFile))
        bm.compress(Bitmap.CompressFormat.JPEG, 80, outStream)
        outStream.flush()
        outStream.close()
        // The scan broadcast lets media apps index the new file.
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.data = Uri.fromFile(targetFile)
        context.sendBroadcast(intent)
    }

}
