/*
 * Lets the user replace their profile background image from a camera shot or a gallery pick. An
 * action sheet asks for the needed permissions and then starts either the camera or a picker. The
 * chosen image URI goes to ClipImageActivity for cropping. The cropped URI is resolved to a file,
 * uploaded, and its URL is saved to the server profile, the cached user info and the global update
 * flow before the page closes. The three result launchers are registered as fields so that they
 * exist before the activity starts. The camera path hands its output URI to its callback through
 * mCameraUri.
 */
package com.obtara.deji.profile.activity

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.os.EnvironmentCompat
import com.obtara.common_ui.base.AbstractDataBindingActivity
import com.obtara.common_ui.dialog.ActionSheetDialog
import com.obtara.common_ui.util.LogUtils
import com.obtara.basemodule.BaseApplication
import com.obtara.deji.R
import com.obtara.deji.base.utils.CommonUtil
import com.obtara.deji.base.utils.ToastUtil
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.databinding.ActivityUpdateImageBinding
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.globledata.GlobalViewModel
import com.obtara.deji.retrofit.feedUrl
import com.obtara.deji.ui.publish.presenter.uploadImgs
import com.obtara.deji.ui.setting.ClipImageActivity
import com.obtara.deji.util.launch
import com.obtara.deji.util.ex.GlideTrans
import com.obtara.deji.util.ex.requestPermission
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.showLoadingDialog
import com.obtara.deji.util.ex.toast
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.createMessageAndCode
import com.obtara.network.helper.errorToast
import com.obtara.network.helper.getOrThrow
import com.google.gson.JsonObject
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class UpdateImageActivity : AbstractDataBindingActivity<ActivityUpdateImageBinding>() {

    private var mCameraImagePath: String? = null
    private var mCameraUri: Uri? = null
    /**
     * Handles the crop result: only RESULT_OK is acted on, so a cancelled crop is silently
     * ignored, and an OK result with no URI only shows a toast.
     */
    private val clipResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                val imageUri = it.data?.data
                if (imageUri == null) {
                    "文件裁剪失败，请重试".toast()
                } else {
                    launch {
                        val dialog = showLoadingDialog("正在修改图片")
                        // Every step, from path lookup to the local cache update, runs inside
                        // runCatching, so a throw at any point skips the remaining steps and lands
                        // in onFailure, which closes the dialog and shows the error message.
                        runCatching {
                            val path = CommonUtil.getRealFilePathFromUri(BaseApplication.getApp(), imageUri)
                            val file = File(path)
                            val uploadResult = file.uploadImgs(key = "backgroundImage")
                            // Takes the first upload entry and uses its second component as the
                            // image URL; an empty result throws here and goes to onFailure before
                            // the server is called.
                            val url = uploadResult.result.first().component2()
                            val json = JsonObject().apply {
                                addProperty("backgroundImage", url)
                                addProperty("userId", AppContext.getMemberId())
                            }
                            // getOrThrow turns a failed edit into an exception, so the cached user
                            // is changed only after the server has accepted the new URL.
                            feedUrl.editUserInfo(json).getOrThrow(DJNetException)
                            // The !! throws if no user is cached; that also ends in onFailure,
                            // even though the server edit has already succeeded.
                            val user = AppContext.getUserInfo()!!
                            user.backgroundImage = url
                            ToastUtil.shortToast("修改背景成功")
                            AppContext.setUserInfo(user)
                            // Tells listeners of the global flow that the cached user has changed,
                            // after the new URL is stored.
                            GlobalViewModel.userInfoUpdated.tryEmit(Unit)
                            dialog?.dismiss()
                            finishPage()
                        }.onFailure {
                            dialog?.dismiss()
                            it.errorToast(it.createMessageAndCode().component1())
                        }
                    }
                }
            }
        }
    /**
     * The camera writes into the URI chosen in openCamera and returns no data, so the callback
     * reads mCameraUri instead of the result intent.
     */
    private val openCameraLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                gotoClipActivity(mCameraUri)
            } else {
                "已取消".toast()
            }
        }
    /**
     * The gallery callback takes the picked URI from the result intent; a null URI is dropped by
     * gotoClipActivity.
     */
    private val pickGalleryLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                gotoClipActivity(it.data?.data)
            } else {
                "已取消".toast()
            }
        }

    override fun getLayoutId(): Int = R.layout.activity_update_image

    override fun initView(savedInstanceState: Bundle?) {
        // Shows the current background, with a local placeholder while it loads or when none is
        // set.
        mViewBinding.ivImage.setUrl(AppContext.getUserInfo().backgroundImage) {
            placeholder = R.mipmap.bg_x_mine
            scaleType = GlideTrans.NONE
        }
        mViewBinding.tvUpdate.text = "更换背景"
        mViewBinding.tvUpdate.multiClickListener { showSelectHeadDialog() }
        mViewBinding.ivFinish.multiClickListener { finishPage() }
        mViewBinding.rlContent.multiClickListener { finishPage() }
        // Back presses go through finishPage, so they use the same fade exit as the close button
        // and the outside tap.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishPage()
            }
        })
    }

    /**
     * overridePendingTransition is called right after finish so the fade replaces the default exit
     * animation.
     */
    fun finishPage() {
        finish()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun showSelectHeadDialog() {
        val menu = arrayOf("拍照", "从相册中选择")
        val customDialog = ActionSheetDialog(mContext, menu, null)
        customDialog.isTitleShow(false).show()
        // Position 0 is the camera and any other position is the gallery. The dialog is dismissed
        // at once, before the permission answer arrives.
        customDialog.setOnOperItemClickL { parent, view, position, id ->
            if (position == 0) {
                requestPermission(
                    *arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                ) {
                    openCamera()
                }
            } else {
                requestPermission(
                    *arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                ) {
                    gotoPhoto()
                }
            }
            customDialog.dismiss()
        }
    }

    /**
     * A null URI returns without feedback, so nothing opens and no toast is shown.
     */
    private fun gotoClipActivity(uri: Uri?) {
        if (uri == null) {
            return
        }
        val intent = Intent()
        intent.setClass(this@UpdateImageActivity, ClipImageActivity::class.java)
        intent.putExtra("type", "2")
        intent.data = uri
        // setDataAndType replaces the data set on the previous line with the same URI, adding an
        // image MIME type.
        intent.setDataAndType(uri, "image/*")
        clipResult.launch(intent)
    }

    fun openCamera() {
        val nowCameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        var imageFile: File? = null
        var imageUri: Uri? = null
        // On Android Q and later the photo target is a MediaStore row. Earlier versions use a file
        // in the app's pictures directory, wrapped in a FileProvider URI from API 24 on, where
        // file URIs may not be passed to other apps.
        if (CommonUtil.isAndroidQ()) {
            imageUri = createImageUri()
        } else {
            try {
                imageFile = createImageFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            if (imageFile != null) {
                mCameraImagePath = imageFile.absolutePath
                imageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // The authority must match a provider declared in the manifest as the package
                    // name followed by ".fileProvider", or this call throws.
                    FileProvider.getUriForFile(
                        this, "$packageName.fileProvider",imageFile)
                } else {
                    Uri.fromFile(imageFile)
                }
            }
        }

        // Stored before the launch so the camera callback can find the output. If no URI could be
        // created, the camera is not opened and the user gets no message.
        mCameraUri = imageUri
        if (imageUri != null) {
            nowCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            // Grants the camera app write access to the content URI it must fill.
            nowCameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            openCameraLaunch.launch(nowCameraIntent)
        }
    }

    /**
     * 创建图片地址uri,用于保存拍照后的照片 Android 10以后使用这种方法
     */
    private fun createImageUri(): Uri? {
        // Inserts an empty image row and returns its URI, or null if the insert fails.
        val status = Environment.getExternalStorageState()
        // 判断是否有SD卡,优先使用SD卡存储,当没有SD卡时使用手机存储
        return if (status == Environment.MEDIA_MOUNTED) {
            contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                ContentValues()
            )
        } else {
            contentResolver.insert(
                MediaStore.Images.Media.INTERNAL_CONTENT_URI,
                ContentValues()
            )
        }
    }

    /**
     * 创建用来存储图片的文件，以时间来命名就不会产生命名冲突
     *
     * @return 创建的图片文件
     */
    @Throws(IOException::class)
    private fun createImageFile(): File? {
        // The name is the current time in yyyyMMdd_HHmmss form, so two shots within the same
        // second get the same name.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageName = timeStamp
        var image: File? = null
        // getExternalFilesDir can return null when storage is unavailable; the method then returns
        // null and openCamera does not start the camera.
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        if (storageDir != null) {
            if (!storageDir.exists()) {
                val mkdir = storageDir.mkdir()
                LogUtils.d("UpdateImageActivity","mkdirs result is $mkdir")
            }
            val candidate = File(storageDir, imageName)
            // The File object is returned only when its storage is mounted. The file itself is not
            // created here; the camera app writes it.
            if (Environment.MEDIA_MOUNTED == EnvironmentCompat.getStorageState(candidate)) {
                image = candidate
            }
        }
        return image
    }

    fun gotoPhoto() {
        // Picks from the external image collection, wrapped in a chooser so the user selects which
        // app handles it.
        val photoPickerIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        val openAlbumIntent =
            Intent.createChooser(photoPickerIntent, "请选择图片")
        pickGalleryLaunch.launch(openAlbumIntent)
    }

}
