/*
 * Hosts two capture pages, photo and video, under a shared title bar. It is opened through the
 * navigation activity with a starting page index and an optional list of picked images. Each page
 * is built lazily from the result of its own permission check. The video page can show or hide the
 * slide bar through a callback.
 */
package com.obtara.deji.ui.publish.fragment.pick.fragment

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.deji.R
import com.obtara.deji.base.utils.PermissionUtil
import com.obtara.deji.navigation.activity.DJNavigationActivity
import com.obtara.deji.ui.publish.fragment.PublishCameraFragment
import com.obtara.deji.ui.publish.fragment.PublishRecordFragment
import com.obtara.deji.ui.publish.presenter.PublishRecordHelper
import com.obtara.imageprocess.picker.bean.ImageItem

class TakeMediaFragment:BaseTypeChooseFragment() {
    companion object{
        @JvmStatic
        fun start(context: Context, list:ArrayList<ImageItem>?, index:Int = 0){
            val bundle = bundleOf("index" to index).apply {
                putParcelableArrayList("list",list)
            }
            DJNavigationActivity.start(
                context,
                R.id.take_media,null,bundle
            )
        }
    }
    /**
     * Read lazily from the arguments, and toSafe turns a missing value into a plain Int.
     */
    override val initIndex:Int by lazy {
        arguments?.getInt("index").toSafe()
    }
    override val isReplace: Boolean = true
    /**
     * The order must match titleList, with the photo page at 0 and the video page at 1, so index 1
     * selects video.
     */
    override val fragmentList: ArrayList<Fragment> by lazy {
        val checkVideoPermissionsGroup = PermissionUtil.checkPermissionsGroup(
            requireContext(),
            PublishRecordHelper.PERMISSION_VIDEO
        )
        val videoFragment = PublishRecordFragment.newInstance(checkVideoPermissionsGroup)
        // The animation runs only when the requested visibility differs from the current one, so
        // repeated calls do not replay it.
        videoFragment.setTitleUpdater {
            if(mViewBinding.rlSlideRoot.visibility != it){
                mViewBinding.rlSlideRoot.visibility = it
                mViewBinding.rlSlideRoot.startAnimation(
                    AnimationUtils.loadAnimation(requireContext(),
                        if(it==View.VISIBLE){
                            R.anim.picker_show2bottom
                        }else{
                            R.anim.picker_hide2bottom
                        }))
            }
        }
        val checkPhotoPermissionsGroup = PermissionUtil.checkPermissionsGroup(
            requireContext(),
            PublishRecordHelper.PERMISSION_PHOTO
        )
        // The photo page receives the image list from the arguments, and that list may be null.
        val photoFragment = PublishCameraFragment.newInstance(checkPhotoPermissionsGroup,arguments?.getParcelableArrayList("list"))
        arrayListOf<Fragment>(photoFragment,videoFragment)
    }

    override val titleList: ArrayList<String> = arrayListOf("拍照","拍摄")

}
