/*
 * Takes a list of picked images from navigation arguments and shows one effect-and-crop page per
 * image in a ViewPager2. start packs the list under "list" and navigates to the to_effect
 * destination. initView unpacks the list, wraps each ImageItem in a MediaEffectCropBean and builds
 * the pager. Next passes the same ImageItems to PublishMainActivity.
 */
package com.obtara.deji.ui.publish.fragment.pick.fragment

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.obtara.common_ui.base.AbstractDataBindingFragment
import com.obtara.deji.R
import com.obtara.deji.adapter.viewPager2Adapter
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.databinding.FragmentEffectCropBinding
import com.obtara.deji.navigation.activity.DJNavigationActivity
import com.obtara.deji.ui.publish.fragment.PublishMainActivity
import com.obtara.deji.ui.publish.fragment.pick.viewholder.MediaCropBean
import com.obtara.deji.ui.publish.fragment.pick.viewholder.MediaEffectBean
import com.obtara.deji.ui.publish.fragment.pick.viewholder.MediaEffectCropBean
import com.obtara.imageprocess.picker.bean.ImageItem

class MediaEffectCropFragment : AbstractDataBindingFragment<FragmentEffectCropBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_effect_crop
    }

    companion object {
        /**
         * The key "list" must match the one initView reads. context is passed through unchanged.
         */
        fun start(context: Context?, list: java.util.ArrayList<ImageItem>) {
            DJNavigationActivity.start(
                context,
                R.id.to_effect,
                bundle = bundleOf().apply {
                    putParcelableArrayList(
                        "list",
                        list
                    )
                })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Missing arguments give an empty list, so the pager has no pages and Next opens the
        // publish screen with an empty list.
        val list = arguments?.getParcelableArrayList<ImageItem>("list") ?: arrayListOf()
        // 每张图一页，页面改的是这里的 ImageItem（newInstance 直接持有 bean）
        val beans = list.map { item ->
            // 没裁剪过的图，裁剪图就是原图：效果页展示它，发布页检查它
            if (item.cropUrl.isNullOrEmpty()) {
                item.cropUrl = item.path
            }
            // Each bean gets its own new lists, so choosing a ratio on one page leaves the other
            // pages' options unchanged; the free option is listed first and preselected.
            MediaEffectCropBean(
                // 0 是原图
                arrayListOf(MediaEffectBean(true, item)),
                arrayListOf(
                    MediaCropBean("自由", true, R.mipmap.ic_record_crop_9_16, 0),
                    MediaCropBean("1:1", false, R.mipmap.ic_record_crop_1_1, 1),
                    MediaCropBean("3:4", false, R.mipmap.ic_record_crop_3_4, 2),
                    MediaCropBean("4:3", false, R.mipmap.ic_record_crop_3_4, 3)
                ),
                item
            )
        }
        // The page count is fixed at the list size, and position n maps to beans[n]; for example,
        // position 2 gets beans[2].
        mViewBinding.vpEffect.adapter = viewPager2Adapter(beans.size) {
            MediaEffectCropItemFragment.newInstance(beans[it])
        }
        // Close only finishes the activity without opening the publish screen.
        mViewBinding.ivClose.setOnClickListener {
            requireActivity().finish()
        }
        mViewBinding.tvNext.multiClickListener {
            // Builds a new ArrayList holding the very ImageItem objects the pages worked on, in
            // page order.
            PublishMainActivity.startActivity(requireActivity(), ArrayList(beans.map { it.item }))
            // 返回时不再回到裁剪页
            requireActivity().finish()
        }
    }
}
