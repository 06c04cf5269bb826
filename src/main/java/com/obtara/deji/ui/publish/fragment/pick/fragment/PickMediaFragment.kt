/*
 * Hosts the media picker as two tabs, images first and videos second, reachable through the
 * ARouter path declared on the class. The static start entry point asks for storage permissions
 * and then navigates with an "index" and a "list" extra. The lazily built tab list seeds the image
 * tab's selection from "list", and initIndex reads "index" to pick the first tab. While
 * preselected images remain, a click handler on the second tab title only switches tabs once the
 * image selection has been emptied.
 */
package com.obtara.deji.ui.publish.fragment.pick.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.get
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.util.ex.requestPermission
import com.obtara.imageprocess.picker.bean.ImageItem

@Route(path = "/community/helper/pick_media")
class PickMediaFragment : BaseTypeChooseFragment() {

    /**
     * Lazy, so arguments are read on first access rather than at construction; an absent or empty
     * "list" leaves the image tab starting with nothing selected.
     */
    override val fragmentList: ArrayList<Fragment> by lazy {
        val pickMediaImgFragment = PickMediaImgFragment()
        arguments?.getParcelableArrayList<ImageItem>("list")?.let { selectList ->
            if(selectList.isNotEmpty()){
                pickMediaImgFragment.selectList.addAll(selectList)
            }
        }

        arrayListOf(
            pickMediaImgFragment,
            PickMediaVideoFragment()
        )
    }
    override val titleList: ArrayList<String> = arrayListOf("照片", "视频")

    override fun initTitle() {
        super.initTitle()

        arguments?.getParcelableArrayList<ImageItem>("list")?.let { selectList ->

            if(selectList.isNotEmpty()){
                // Only installed when the screen opened with a nonempty preselection; the listener
                // checks the image tab's live selectList at click time, so the tab switches only
                // after every image is deselected.
                mViewBinding.rlSlideRoot.run {
                    get(1).multiClickListener {
                        fragmentList.first().run {
                            if(this is PickMediaImgFragment){
                                if(this.selectList.size==0){
                                    changeFrg(1)
                                }
                            }
                        }

                    }
                }
            }

        }

    }

    override val initIndex: Int by lazy {
        arguments?.getInt("index").toSafe()
    }

    companion object{
        @JvmStatic
        @JvmOverloads
        fun start(context: Context,selectList: ArrayList<ImageItem> = arrayListOf(), index:Int = 0){
            // Nothing happens for a non-AppCompatActivity context; navigation runs inside the
            // requestPermission callback and uses the same path as @Route.
            if(context is AppCompatActivity) context.requestPermission(
                *arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ){
                ARouter.getInstance().build("/community/helper/pick_media")
                    .withInt("index", index)
                    .withParcelableArrayList("list", selectList)
                    .navigation(context)
            }
        }
    }
}
