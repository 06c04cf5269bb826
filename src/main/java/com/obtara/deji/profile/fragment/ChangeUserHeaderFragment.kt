/*
 * Lets the member change both the head picture and the head frame. A new picture goes from the
 * camera or gallery to ClipImageActivity and then to the presenter's upload. Each of those steps
 * is started by an activity-result launcher registered when the fragment is constructed. A frame
 * choice flows from the shared view model into onSelect, which stores it in selectGood and shows
 * one action button. That button sends the frame to the presenter to wear it, or opens the frame's
 * page; a successful wear asks the app to reload member info and both lists.
 */
package com.obtara.deji.profile.fragment

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.common_ui.base.AbstractDataBindingActivity
import com.obtara.common_ui.base.BaseFragment
import com.obtara.common_ui.dialog.ActionSheetDialog
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.deji.R
import com.obtara.deji.base.utils.CommonUtil
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.base.utils.show
import com.obtara.deji.databinding.FragmentChangeUserHeaderBinding
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.globledata.GlobalViewModel
import com.obtara.deji.model.virtualGood.VirtualGood
import com.obtara.deji.profile.contract.ChangeUserHeaderContract
import com.obtara.deji.profile.presenter.ChangeUserHeaderPresenter
import com.obtara.deji.ui.setting.ClipImageActivity
import com.obtara.deji.util.ex.isNullOrBlankStr
import com.obtara.deji.util.ex.requestPermission
import com.obtara.deji.util.ex.setStatusBarAndToolBar
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.toast
import com.obtara.deji.util.launch
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 自定义头像 (/user/avatardressup): the member's head with the chosen frame over two frame lists,
 * all frames and the member's own. The "index" argument picks the list shown first, "goodId" the
 * frame chosen first; both lists share one CoverListViewModel, whose virtualGood is the chosen frame.
 */
@Route(path = "/user/avatardressup")
class ChangeUserHeaderFragment : BaseFragment<ChangeUserHeaderPresenter, FragmentChangeUserHeaderBinding>(),
    ChangeUserHeaderContract.View {

    /**
     * Activity-scoped, so both CoverListFragment pages and this fragment share the same instance.
     */
    private val coverModel by activityViewModels<CoverListViewModel>()

    /** The frame chosen in either list. */
    private var selectGood: VirtualGood? = null

    //拍照临时文件
    private var mCameraImagePath: String? = null
    /**
     * Set by openCamera and read by the camera callback. On Android Q and above this content URI
     * is used; below it, the file path in mCameraImagePath is used instead.
     */
    private var mCameraUri: Uri? = null

    /**
     * The launchers are fields because registerForActivityResult must be called before the
     * fragment is created.
     */
    private val cameraPlan = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            if (CommonUtil.isAndroidQ()) {
                // A null mCameraUri means no target was prepared, so nothing is sent to clipping.
                mCameraUri?.let { uri -> gotoClipActivity(uri) }
            } else {
                gotoClipActivity(mCameraImagePath.toSafe())
            }
        }
    }

    private val photoPlan = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            // A result without a data URI is ignored.
            it.data?.data?.let { uri -> gotoClipActivity(uri) }
        }
    }

    private val clipPlan = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            // The clipped image's URI may be null here, and the presenter receives it as it is.
            mPresenter.upLoadImg(requireContext(), it.data?.data)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_change_user_header

    override fun initView(savedInstanceState: Bundle?) {
        // Bundle.getInt returns 0 for a missing key, which opens the 全部 list.
        val index = arguments?.getInt("index").toSafe()
        val goodId = arguments?.getString("goodId")
        (activity as? AbstractDataBindingActivity<*>)?.setStatusBarAndToolBar(mViewBinding.titleBar, "自定义头像")

        val info = AppContext.getUserInfo()
        mViewBinding.hvHeader.setId(info?.getUserId())
        mViewBinding.hvHeader.setHeaderUrl(info?.headImage)
        mViewBinding.hvHeader.setCoverUrl(info?.headImageFrame)
        mViewBinding.clickToChangeUserHeader.multiClickListener { showSelectHeadDialog() }

        // Titles and fragments are parallel lists: index 0 is 全部 with TYPE_ALL, and index 1 is 我的
        // with TYPE_SELF. Both pages start with the same goodId.
        mViewBinding.fcvChangeSlide.initView(
            childFragmentManager,
            arrayListOf("全部", "我的"),
            arrayListOf(
                CoverListFragment.newInstance(CoverListFragment.TYPE_ALL, goodId),
                CoverListFragment.newInstance(CoverListFragment.TYPE_SELF, goodId)
            )
        )
        mViewBinding.fcvChangeSlide.mViewBinding.tablayout.currentTab = index

        mViewBinding.tvCoverIt.multiClickListener {
            // Both buttons do nothing until a frame has arrived from coverModel.
            selectGood?.let { mPresenter.changeUserHeaderCover(it) }
        }
        mViewBinding.tvCoverBuy.multiClickListener {
            selectGood?.jumpUrl?.let { goDetailActivity(it) }
        }
        launch {
            // Every frame emitted by the shared view model, from either list, goes through
            // onSelect.
            coverModel.virtualGood.collect { onSelect(it) }
        }
    }

    /**
     * Shows the chosen frame on the head and the one button its state allows (VirtualGood.getShowType).
     */
    private fun onSelect(good: VirtualGood) {
        selectGood = good
        // A frame whose defAvatar is "1" shows no cover at all.
        mViewBinding.hvHeader.setCoverUrl(if ("1" == good.defAvatar) null else good.avatarImg)
        // Both buttons are hidden first, so a show type outside 1 to 4 leaves neither one visible.
        mViewBinding.tvCoverIt.hide()
        mViewBinding.tvCoverBuy.hide()
        when (good.getShowType()) {
            // Type 1 shows the button but disables it, so a frame that is already worn cannot be
            // worn again.
            1 -> mViewBinding.tvCoverIt.show().apply {
                text = "已佩戴"
                isEnabled = false
            }
            2 -> mViewBinding.tvCoverBuy.show().text = "续费"
            3 -> mViewBinding.tvCoverBuy.show().text = "确认兑换"
            4 -> mViewBinding.tvCoverIt.show().apply {
                text = "确认佩戴"
                isEnabled = true
            }
        }
    }

    override fun changeHeaderCoverSuccess(good: VirtualGood?) {
        "佩戴成功".toast()
        // the member info (and every head that shows it) is fetched again with the new frame
        GlobalViewModel.toRequestMemberInfo.postValue("cover")
        // The reload keeps the tab the user is currently on.
        reloadList(good?.goodId, mViewBinding.fcvChangeSlide.mViewBinding.tablayout.currentTab)
    }

    override fun reloadList(goodId: String?, index: Int?) {
        // Written as one pair, so listeners receive the frame id and the tab index together.
        GlobalViewModel.reloadCover.value = goodId.toSafe() to index.toSafe()
    }

    override fun goDetailActivity(url: String) {
        // A blank link is dropped before routing.
        if (url.isNullOrBlankStr()) return
        ARouter.getInstance().buildUriFrom(url).navigation(requireContext())
    }

    override fun goDescActivity() {
        // no page of the app describes the frames
    }

    override fun changeHeaderSuccess(url: String) {
        mViewBinding.hvHeader.setHeaderUrl(url)
    }

    override fun changeHeaderFail() {
        // the presenter has shown the error
    }

    override fun showSelectHeadDialog() {
        val dialog = ActionSheetDialog(requireContext(), arrayOf("拍照", "从相册中选择"), null)
        dialog.isTitleShow(false).show()
        // Position 0 is 拍照; any other position opens the gallery.
        dialog.setOnOperItemClickL { _, _, position, _ ->
            if (position == 0) openCamera() else openPhoto()
            dialog.dismiss()
        }
    }

    override fun openCamera() {
        requestPermission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE) {
            // The target is prepared inside the requestPermission callback. Q and above write
            // through a new MediaStore row; older versions write a file in the app's pictures
            // folder, exposed through the FileProvider authority packageName + ".fileProvider".
            val fileUri: Uri? = if (CommonUtil.isAndroidQ()) {
                createImageUri()
            } else {
                createImageFile()?.let {
                    mCameraImagePath = it.absolutePath
                    FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".fileProvider", it)
                }
            }
            // Stored even when null, so a URI left over from an earlier attempt is not reused.
            mCameraUri = fileUri
            // Without a target URI the camera is not started.
            if (fileUri != null) {
                // EXTRA_OUTPUT makes the camera write the full picture to fileUri, and the write
                // grant lets it do so through a content URI.
                cameraPlan.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION))
            }
        }
    }

    override fun openPhoto() {
        requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE) {
            val pictureIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            // The chooser lists every app that handles ACTION_PICK on external images.
            photoPlan.launch(Intent.createChooser(pictureIntent, "请选择图片"))
        }
    }

    override fun createImageUri(): Uri {
        val content = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        } else {
            MediaStore.Images.Media.INTERNAL_CONTENT_URI
        }
        // Inserting an empty row gives the new image's URI. If insert returns null, the collection
        // URI itself is returned.
        return requireContext().contentResolver.insert(content, ContentValues()) ?: content
    }

    override fun createImageFile(): File? {
        // Returns null when external files storage is unavailable, which keeps openCamera from
        // launching the camera.
        val storageDir = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: return null
        if (!storageDir.exists()) storageDir.mkdir()
        // The name follows the yyyyMMdd_HHmmss pattern, to the second and without an extension, so
        // two shots in the same second share one name.
        return File(storageDir, SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date()))
    }

    /**
     * 拍照后裁剪
     */
    override fun gotoClipActivity(uri: String) {
        val intent = Intent(requireContext(), ClipImageActivity::class.java)
        intent.putExtra("type", 1)//裁剪头像标志
        // The path is passed as the "URI" extra, whereas the Uri variant below passes its image
        // through setDataAndType.
        intent.putExtra("URI", uri)
        clipPlan.launch(intent)
    }

    /**
     * 选择照片后返回，方法同拍照后返回
     */
    override fun gotoClipActivity(uri: Uri) {
        val intent = Intent(requireContext(), ClipImageActivity::class.java)
        intent.putExtra("type", 1)//裁剪头像标志
        intent.setDataAndType(uri, "image/*")
        clipPlan.launch(intent)
    }
}
