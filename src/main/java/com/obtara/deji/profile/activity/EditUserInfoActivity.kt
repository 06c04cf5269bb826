/*
 * Lets the user edit their profile: avatar, gender, birthday, region and job. For the avatar, a
 * camera shot or a gallery pick goes to ClipImageActivity for cropping, and the cropped Uri goes
 * to clipPlanTask. The camera launch keeps its target in mCameraImagePath and mCameraUri, and
 * cameraPlan reads them back when the result arrives, so openCamera must run first. Each picker
 * ends in updateUserInfo with a type code: "1" gender, "2" birthday, "3" location, "4" job.
 * Birthday goes through the confirmOff dialog first. After the server accepts a change, the shared
 * AppContext user info is updated and reassigned to the userInfo state so the Compose UI redraws.
 */
package com.obtara.deji.profile.activity

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.Gravity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.core.content.FileProvider
import androidx.core.os.EnvironmentCompat
import androidx.core.view.WindowCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.common_ui.ainm.zoomenter.ZoomInEnter
import com.obtara.common_ui.base.AbstractComposeActivity
import com.obtara.common_ui.dialog.ActionSheetDialog
import com.obtara.common_ui.dialog.NormalDialog
import com.obtara.common_ui.dialog.SexBottomDialog
import com.obtara.common_ui.dialog.createDialog
import com.obtara.common_ui.ui.theme.DejiTheme
import com.obtara.common_ui.util.DateUtil
import com.obtara.common_ui.util.LogUtils
import com.obtara.common_ui.util.ex.toSafeLong
import com.obtara.common_ui.widget.pickerview.OptionsPickerView
import com.obtara.common_ui.widget.pickerview.TimePickerView
import com.obtara.deji.R
import com.obtara.deji.arouter.services.GsonService
import com.obtara.deji.arouter.services.JsonService
import com.obtara.deji.base.utils.CommonUtil
import com.obtara.deji.base.utils.JsonUtil
import com.obtara.deji.base.utils.PermissionUtil
import com.obtara.deji.base.utils.StrUtil
import com.obtara.deji.base.utils.ToastUtil
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.retrofit.feedUrl
import com.obtara.deji.ui.setting.ClipImageActivity
import com.obtara.deji.util.ex.requestPermission
import com.obtara.deji.util.ex.showLoadingDialog
import com.obtara.deji.util.launch
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.errorToast
import com.obtara.network.helper.getOrThrow
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The route path is the same string that start() passes to ARouter.
 */
@Route(path = "/user/editinfo")
class EditUserInfoActivity : AbstractComposeActivity() {

    /**
     * Holds the region picker. It is built inside showRegionOption only while options1Items is
     * empty, and reused after that.
     */
    private var pvOptions: OptionsPickerView<*>? = null
    /**
     * Built on the first call to showJobOption and then reused.
     */
    private var jobOptions: OptionsPickerView<*>? = null
    //拍照临时文件
    private var mCameraImagePath: String? = null
    /**
     * Set by openCamera to the capture target, or to null when no target could be made. It is read
     * back on Android Q and later.
     */
    private var mCameraUri: Uri? = null


    /**
     * Runs when the camera returns. Anything other than RESULT_OK, such as the user backing out,
     * is ignored.
     */
    private val cameraPlan = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK){
                // On Android Q and later the photo was written to a MediaStore Uri, so the Uri
                // overload is used. Otherwise the path-based overload is used.
                if (CommonUtil.isAndroidQ()) {
                    gotoClipActivity(mCameraUri)
                } else {
                    gotoClipActivity(mCameraImagePath)
                }
            }
    }

    /**
     * The gallery result carries the chosen image as the intent's data Uri. A missing intent is
     * skipped, and a null Uri is dropped inside gotoClipActivity.
     */
    private val photoPlan = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                gotoClipActivity(it.data)
            }
        }
    }


    /**
     * Receives the cropped image from ClipImageActivity. The Uri may be null here and is passed on
     * as is.
     */
    private val clipPlan = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val uri = result.data?.data
            // clipPlanTask runs in a coroutine, so the result callback does not block.
            launch {
                clipPlanTask(this@EditUserInfoActivity, uri)
            }
        }
    }

    companion object{

        @JvmStatic
        fun start(context: Context) {
            ARouter.getInstance()
                .build("/user/editinfo")
                .navigation(context)
        }
    }

    /**
     * The region picker reads options2Items[op1][op2], so the cities list at each index is taken
     * as belonging to the province at the same index of options1Items.
     */
    private val options1Items = ArrayList<String>()
    private val options2Items = ArrayList<List<String>>()

    private fun buildJobDates(): ArrayList<String> {
        var list = listOf(
            "餐饮娱乐",
            "房屋住宿",
            "交通工具",
            "旅游出行",
            "文体用品",
            "IT数码",
            "生活购物",
            "医疗保健",
            "海淘购物",
            "其它",
        )
        return ArrayList<String>().apply {
            addAll(list)
        }
    }

    /**
     * The job picker and its confirm callback both index this one list, so a selected position
     * maps straight back to its label.
     */
    val jobDates: ArrayList<String> by lazy {
        buildJobDates()
    }

    /**
     * neverEqualPolicy makes every assignment recompose, even when the same object comes back.
     * updateUserInfo mutates the shared AppContext.getUserInfo() in place and reassigns it, which an
     * equality check would skip.
     */
    var userInfo = mutableStateOf(
        AppContext.getUserInfo(), neverEqualPolicy()
    )
    /**
     * Passes the activity itself to EditUserInfoContent, which gives the UI access to the userInfo
     * state and the dialog methods.
     */
    override fun getContent(): @Composable () -> Unit = {
        DejiTheme {
            EditUserInfoContent(this)
        }
    }

    override fun initData() {
        // Lets content draw behind the system bars. This is set before the base initData runs.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.initData()
    }

    fun showCaptureTipsDialog() {
        // Shows the explanation dialog only when the photo permission group is not yet granted.
        // "不允许" just closes it, and "允许" goes on to the source chooser.
        if (!PermissionUtil.checkPermissionsGroup(mContext, PermissionUtil.PERMISSION_PHOTO)) {
            val dialog = NormalDialog(mContext)
            dialog.showAnim(ZoomInEnter())
            dialog
                    .isTitleShow(true)
                    .bgColor(mContext.resources.getColor(R.color.colorWhite))
                    .cornerRadius(5f)
                    .title("提示")
                    .content("德基广场想要访问您的相机、存储权限，修改头像需要启用摄像头、相册")
                    .contentGravity(Gravity.CENTER)
                    .contentTextColor(mContext.resources.getColor(R.color.colorPrimary))
                    .dividerColor(mContext.resources.getColor(R.color.theme_black_7f))
                    .btnTextSize(15.5f, 15.5f)
                    .btnTextColor(mContext.resources.getColor(R.color.black_99), mContext.resources.getColor(R.color.colorPrimary))
                    .btnPressColor(mContext.resources.getColor(R.color.alpha60_white))
                    .btnText("不允许", "允许")
                    .widthScale(0.85f)
                    .show()
            // The user has to pick a button. Tapping outside does not close the dialog.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setOnBtnClickL(
                    { dialog.dismiss() },
                    {
                        showSelectHeadDialog()
                        dialog.dismiss()
                    })
        } else {
            showSelectHeadDialog()
        }
    }

    fun showSelectHeadDialog() {
        val ss = arrayOf("拍照", "从相册中选择")
        val dialog = ActionSheetDialog(mContext, ss, null)
        dialog.isTitleShow(false).show()
        // Position 0 opens the camera, and any other position opens the gallery.
        dialog.setOnOperItemClickL { parent, view, position, id ->
            if (position == 0) {
                openCamera()
            } else {
                openPhoto()
            }
            dialog.dismiss()
        }
    }

    fun openCamera() {
        // The lambda passed to requestPermission builds and launches the capture intent.
        requestPermission(*arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )) {
            val pictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            var fileUri: Uri? = null
            // Android Q and later get a MediaStore entry as the target. Older versions get a file
            // in the app's external pictures directory.
            if (CommonUtil.isAndroidQ()) {
                //适配android10
                fileUri = createImageUri()
            } else {
                var photoFile: File? = null
                // If the file cannot be made, the error is only printed, photoFile stays null and
                // no Uri is created.
                try {
                    photoFile = createImageFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                if (photoFile != null) {
                    // Stored so that cameraPlan can hand the path to the cropper on older
                    // versions.
                    mCameraImagePath = photoFile.absolutePath
                    // From Android N on, a FileProvider content Uri is used. Its authority,
                    // packageName plus ".fileProvider", has to match a declared provider.
                    fileUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        FileProvider.getUriForFile(this, packageName + ".fileProvider", photoFile)
                    } else {
                        Uri.fromFile(photoFile)
                    }
                }
            }
            mCameraUri = fileUri
            // Without a target Uri the camera is not launched at all.
            if (fileUri != null) {
                pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
                // Lets the camera app write into the target Uri.
                pictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                cameraPlan.launch(pictureIntent)
            }
        }
    }

    fun openPhoto() {
        requestPermission(*arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )) {
            // Picks from external images, wrapped in a chooser that has a title.
            val pictureIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            photoPlan.launch(Intent.createChooser(pictureIntent, "请选择图片"))
        }
    }


    /**
     * 拍照后裁剪
     */
    fun gotoClipActivity(uri: String?) {
        // Sends the stored camera path mCameraImagePath under the "URI" extra, with type 1 marking
        // it as an avatar crop.
        val intent = Intent()
        intent.setClass(this, ClipImageActivity::class.java)
        intent.putExtra("type", 1)//裁剪头像标志
        intent.putExtra("URI", mCameraImagePath)
        clipPlan.launch(intent)
    }

    /**
     * 选择照片后返回，方法同拍照后返回
     */
    fun gotoClipActivity(uri: Uri?) {
        // A null Uri starts no crop.
        if (uri == null) {
            return
        }
        val intent = Intent()
        intent.setClass(this, ClipImageActivity::class.java)
        intent.putExtra("type", 1)//裁剪头像标志
        intent.data = uri
        intent.setDataAndType(uri, "image/*")
        clipPlan.launch(intent)
    }

    /**
     * 创建图片地址uri,用于保存拍照后的照片 Android 10以后使用这种方法
     */
    fun createImageUri(): Uri? {
        // Inserting an empty row gives a new image Uri, or null if the insert fails. External
        // storage is used when mounted, internal otherwise.
        val status = Environment.getExternalStorageState()
        return if (status == Environment.MEDIA_MOUNTED) {
            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())
        } else {
            contentResolver.insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, ContentValues())
        }
    }

    /**
     * 创建保存图片的文件
     */
    @Throws(IOException::class)
    fun createImageFile(): File? {
        // The name comes from the current time to the second and has no extension, so two captures
        // in the same second get the same name.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss",Locale.getDefault()).format(Date())
        var storageDir: File? = null
        storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        if (storageDir != null) {
            // mkdir creates only the last directory level. The result is only logged.
            if (!storageDir.exists()) {
                val mkdir = storageDir.mkdir()
                LogUtils.d("UpdateImageActivity","mkdirs result is $mkdir")
            }
            // Only the File object is made here. Nothing is written to disk.
            val tmpFile = File(storageDir, timeStamp)
            // Returns null when the storage holding the file is not mounted.
            return if (Environment.MEDIA_MOUNTED == EnvironmentCompat.getStorageState(tmpFile)) {
                tmpFile
            } else {
                null
            }
        }
        return null
    }

    fun showSexDialog() {
        val dialog = SexBottomDialog(this)
        dialog.show()
        // The value the dialog returns is sent as a gender update, type "1".
        dialog.setOnClickListener{
            updateUserInfo("1",it)
        }
    }


    /**
     * The date range runs from 1900-1-1 to the current moment, since endDate keeps its getInstance
     * value.
     */
    fun showBirthdayDialig() {
        //时间选择器
        val selectedDate = Calendar.getInstance()
        //系统当前时间
        selectedDate.setTime(Date())
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        try {
            //设置选择器开始时间
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val date = sdf.parse("1900-1-1")
            startDate.setTime(date)
            var userInfo = AppContext.getUserInfo()
            // Starts on the saved birthday when there is one. If parsing fails, the catch leaves
            // the selection at today.
            if (!userInfo.birthday.isNullOrEmpty()) {
                selectedDate.setTime(sdf.parse(userInfo.birthday))
            }else{
                selectedDate.setTime(Date())
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        // Confirming opens the confirmOff dialog with type "2" and the date as yyyy-MM-dd. It does
        // not update the profile directly.
        val pvTime = TimePickerView(TimePickerView.Builder(this) { date, v ->
            confirmOff("2", SimpleDateFormat("yyyy-MM-dd").format(date))
        }
            .setTitleText("选择生日")
            .setCancelColor(R.color.black)
            .setSubmitColor(R.color.black)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setRangDate(startDate, endDate)
            .setOutSideCancelable(true)
            .setDate(selectedDate))
        pvTime.show()
    }


    fun showRegionOption() {
        // The lists are empty only until city.json has been loaded. If loading added nothing, the
        // next call tries again and builds a new picker.
        if (options1Items.size == 0) {
            try {
                val jsonString: String = JsonUtil.getJson(this@EditUserInfoActivity, "city.json")
                val gson: GsonService = JsonService.gson

                // Parses city.json as a list of maps, with "province" and "cities" read from each
                // entry.
                val typAdapter: Type = object : TypeToken<List<Map<String?, Any?>?>?>() {}.type
                val ops: List<Map<String?, Any?>?>? = gson.fromJson(jsonString, typAdapter)
                ops?.forEach {
                    // A null entry throws here. The outer catch then ends loading, keeping
                    // whatever was added before it.
                    it!!["province"]?.let {
                        options1Items.add(it.toString())
                    }
                    it["cities"]?.let {
                        // Entries whose cities value is not a List are skipped quietly. The cast
                        // checks only that the value is a List.
                        runCatching {
                            val list=it as List<String>
                            options2Items.add(list)
                        }
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
            // Only the chosen city name is sent as the location, type "3". The province name is
            // not included.
            pvOptions = OptionsPickerView.Builder(
                this
            ) { op1, op2, op3, v -> updateUserInfo("3", options2Items[op1][op2]) }.setTitleText("选择所在地")
                .setDividerColor(Color.BLACK)
                .setCancelColor(R.color.black)
                .setSubmitColor(R.color.black)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setOutSideCancelable(true).build()
            pvOptions?.setPicker(options1Items as List<*>?, options2Items as List<List<*>>)

        }
        pvOptions?.show()
    }


    private fun showJobOption() {
        //选项选择器
        if (jobOptions == null) {
            // Confirming sends the label at the chosen index as type "4".
            jobOptions = OptionsPickerView.Builder(
                this
            ) { options1, option2, options3, v -> updateUserInfo("4", jobDates[options1]) }.setTitleText("选择行业")
                .setDividerColor(Color.BLACK)
                .setCancelColor(R.color.black)
                .setSubmitColor(R.color.black)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setOutSideCancelable(true).build()
            //将选项数据关联到选择器
            jobOptions?.setPicker(jobDates as List<*>)
        }
        //显示选项选择器
        jobOptions?.show()
    }

    /**
     * For example, type "1" with data "2" sends gender "2" along with userId and sid, and after
     * success sets info.gender to 2L. An unknown type sends only userId and sid.
     */
    fun updateUserInfo(type:String, data:String){
        launch {
            var loading:Dialog?=null
            try{
                loading=showLoadingDialog("正在修改信息")
                var para = JsonObject().apply {
                    when(type){
                        "1" ->addProperty("gender",data)
                        "2" ->{
                            addProperty("birthday",data)
                            // The constellation comes from the same date string, so both fields
                            // stay consistent on the server.
                            addProperty("constellation",DateUtil.getConstellation(data))
                        }
                        "3" ->addProperty("location",data)
                        "4" ->addProperty("job",data)
                    }
                    addProperty("userId",AppContext.getMemberId())
                    addProperty("sid",AppContext.getSidId())
                }
                val result=feedUrl.editUserInfo(para)
                // Throws when the request failed, which skips the local update. The catch then
                // shows the "修改失败" toast.
                result.getOrThrow(DJNetException)
                var info = AppContext.getUserInfo()
                when(type){
                    "1" -> {
                        // A gender value that is not numeric is still sent to the server but is
                        // not stored locally.
                        if (StrUtil.isNumeric(data)) {
                            info.gender = data.toSafeLong()
                        }
                    }
                    "2" ->{
                        info.birthday = data
                        info.constellation = DateUtil.getConstellation(data)
                    }
                    "3" ->info.location = data
                }
                // The shared user info is saved first, then the same object is assigned to the
                // state so the UI redraws.
                AppContext.setUserInfo(info)
                userInfo.value = info
                ToastUtil.shortToast("修改成功！")
            }catch (e:Throwable){
                e.errorToast("修改失败")
            }
            // Runs after both success and failure. It is skipped only when showLoadingDialog
            // itself threw, because loading is still null then.
            loading?.dismiss()
        }
    }

    private fun confirmOff(type:String,data:String){
        // Shows a centred confirmation dialog at 70% width. The update type and value go to
        // confirmOffConvertListener.
        createDialog(R.layout.dialog_confirm_userinfo) {
            widthPercentSize = 0.7f
            gravity = Gravity.CENTER
            cancelTouchOutside = true
            convertViewListener = confirmOffConvertListener(this@EditUserInfoActivity,type,data)
        }.show(mContext)
    }

}
