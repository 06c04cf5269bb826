/*
 * Drives the image tab of the picker: a grid in dataAdapter and a horizontal strip of chosen
 * images in selectAdapter, both kept in step with the inherited selectList. Each chosen ImageItem
 * carries isSelect and a 1-based selectIndex matching its place in selectList, and every add or
 * remove renumbers and refreshes the affected grid cells. Selection is capped at maxSelectSize;
 * reaching or leaving the cap flips isPress on every grid image. onResume drops selected items
 * whose files no longer exist, and goNextActivity hands the selection to the crop screen.
 */
package com.obtara.deji.ui.publish.fragment.pick.fragment

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.aracoix.register.RegisterAdapter
import com.aracoix.register.RegisterClickListener
import com.obtara.deji.R
import com.obtara.deji.base.utils.DonwloadSaveImg
import com.obtara.deji.base.utils.show
import com.obtara.deji.ui.publish.fragment.PickMediaCoverLoader
import com.obtara.deji.ui.publish.fragment.pick.presenter.PickMediaImagePresenter
import com.obtara.deji.ui.publish.fragment.pick.viewholder.EmptyMedia
import com.obtara.deji.ui.publish.fragment.pick.viewholder.SelectMediaViewHolder
import com.obtara.deji.util.ex.toast
import com.obtara.imageprocess.picker.bean.ImageItem
import com.obtara.imageprocess.picker.bean.MimeType
import net.mikaelzero.mojito.Mojito
import net.mikaelzero.mojito.impl.NumIndicator
import net.mikaelzero.mojito.impl.SimpleMojitoViewCallback
import java.io.File

class PickMediaImgFragment : BasePickMediaFragment<PickMediaImagePresenter>() {

    /**
     * Strip of selected images; it is filled from selectList in initSelect and then updated
     * alongside it on every select or deselect.
     */
    private val selectAdapter = RegisterAdapter()

    override val mediaSet: Set<MimeType>
        get() = MimeType.ofImage()

    override val addClickListener: RegisterClickListener
        get() = object : RegisterClickListener {
            override fun onClick(view: View, position: Int) {
                // At the cap the add button only shows a toast; otherwise the camera screen gets
                // the current selection and index 0.
                if(selectList.size == maxSelectSize){
                    "已选择最大数量".toast()
                    return
                }
                TakeMediaFragment.start(
                    requireContext(),
                    selectList,
                    0
                )
            }

        }

    override fun onResume() {

        // Skipped when the grid has no rows yet, and also when nothing is selected.
        if(dataAdapter.itemCount != 0){
            //刷新数据
            if(dataAdapter.list.filter {
                    it is ImageItem && it.isSelect
                }.isNotEmpty()){
                //判断当前选中的是否有被删除的,有就刷新
                val removeList = arrayListOf<ImageItem>()
                dataAdapter.list.filter {
                    return@filter it is ImageItem && it.isSelect
                }.forEach {
                    if(it is ImageItem){
                        // A selected image whose file has disappeared from storage is collected
                        // here instead of being removed mid-iteration.
                        val file = File(it.path)
                        if(file.exists().not()){
                            removeList.add(it)
                        }
                    }
                }
                // Each missing item leaves selectList, the grid and the strip together so the
                // three stay consistent.
                removeList.forEach {
                    selectList.remove(it)
                    dataAdapter.removeData(it)
                    selectAdapter.removeData(it)
                }
                setRightTv()

                // If pruning left no ImageItem in the grid, the rows are replaced by a single
                // EmptyMedia(false) placeholder.
                if(dataAdapter.list.none {
                        it is ImageItem
                    }){
                    dataAdapter.removeAllData()
                    dataAdapter.loadData(EmptyMedia(false))
                }

            }

        }

        // Called after pruning so the base class resumes with the updated lists.
        super.onResume()
    }

    override val dataImageClickListener: RegisterClickListener
        get() = object :RegisterClickListener{
            override fun onClick(view: View, position: Int) {
                when(view.id){
                    R.id.clSelectRoot -> {
                        // The position indexes dataAdapter.list directly, so it can hit a
                        // non-image row; clickSelect ignores anything that is not an ImageItem.
                        val any = dataAdapter.list[position]
                        clickSelect(any)
                    }
                    R.id.ivMedia -> {

                        // This local list shadows the field and gathers every image in the grid,
                        // not just the selected ones, so the preview pages through all of them.
                        val selectList = arrayListOf<ImageItem>()

                        dataAdapter.list.forEach {
                            if(it is ImageItem){
                                selectList.add(it)
                            }
                        }
                        val urls = selectList.map {
                            it.path
                        }
                        Mojito.with(requireContext())
                            .urls(urls)
                            .setOnMojitoListener(object : SimpleMojitoViewCallback() {
                                override fun onLongClick(
                                    fragmentActivity: FragmentActivity?,
                                    view: View,
                                    x: Float,
                                    y: Float,
                                    position: Int
                                ) {
                                    fragmentActivity?.let {
                                        // A long press offers to save the image whose URL sits at
                                        // the pager's current position.
                                        DonwloadSaveImg.showSaveDialog(fragmentActivity,urls.get(position))
                                    }

                                }

                            })
                            .position(position-1, 1, 1)
                            .setIndicator(NumIndicator())
                            .views(mViewBinding.rvdList, R.id.ivMedia)
                            .setActivityCoverLoader(PickMediaCoverLoader(this@PickMediaImgFragment,selectList))
                            .start()
                    }
                }
            }

        }

    /**
     * Toggles one grid image: deselecting is always allowed, while selecting is allowed only below
     * the cap.
     */
    fun clickSelect(any: Any){
        if(any is ImageItem){
            if(any.isSelect){
                //可以一直取消

                if(selectList.size == maxSelectSize){
                    dataAdapter.list.forEach {
                        if(it is ImageItem){
                            it.isPress = false
                        }
                    }
                    dataAdapter.notifyItemRangeChanged(
                        0,
                        dataAdapter.itemCount,
                        Unit
                    )


                }
                any.isSelect = false
                any.selectIndex = -1
                dataAdapter.refreshItem(
                    any
                )
                selectList.remove(any)
                // Renumbers the remaining picks, e.g. A=1, B=2, C=3 with B removed becomes A=1,
                // C=2.
                selectList.forEachIndexed { index, imageItem ->
                    imageItem.selectIndex = index + 1
                    dataAdapter.refreshItem(imageItem)
                }

                selectAdapter.removeData(any)
            }else if(selectList.size < maxSelectSize){
                // The new pick is numbered after the existing ones, e.g. two already selected
                // gives 3.
                any.selectIndex = selectList.size+1
                any.isSelect = true
                selectList.add(any)
                dataAdapter.refreshItem(
                    any
                )

                // Reaching exactly the cap sets isPress on every grid image, the mirror of the
                // reset in the deselect branch.
                if(selectList.size == maxSelectSize){
                    dataAdapter.list.forEach {
                        if(it is ImageItem){
                            it.isPress = true
                        }
                    }
                    dataAdapter.notifyItemRangeChanged(
                        0,
                        dataAdapter.itemCount,
                        Unit
                    )

                }


                selectAdapter.loadData(any)
                // Scrolls the strip to the item just appended.
                mViewBinding.rvSelect.smoothScrollToPosition(
                    selectAdapter.list.lastIndex
                )


            }



            // Runs after either branch, but only for an ImageItem.
            setRightTv()
        }
    }

    /**
     * Handles the close icon on a strip item using the same deselect steps as clickSelect,
     * including the cap reset and renumbering.
     */
    private val selectClickListener = object :RegisterClickListener{
        override fun onClick(view: View, position: Int) {
            when(view.id){
                R.id.ivClose -> {
                    val removeData = selectAdapter.list[position]
                    if(removeData is ImageItem){

                        if(selectList.size == maxSelectSize){
                            dataAdapter.list.forEach {
                                if(it is ImageItem){
                                    it.isPress = false
                                }
                            }
                            dataAdapter.notifyItemRangeChanged(
                                0,
                                dataAdapter.itemCount,
                                Unit
                            )
                        }

                        removeData.isSelect = false
                        removeData.selectIndex = -1
                        dataAdapter.refreshItem(removeData)
                        //重新计算剩余选中项的序号
                        selectList.remove(removeData)
                        selectList.forEachIndexed { index, imageItem ->
                            imageItem.selectIndex = index + 1
                            dataAdapter.refreshItem(imageItem)
                        }
                    }

                    // The row leaves the strip even when it is not an ImageItem.
                    selectAdapter.removeData(removeData)
                    setRightTv()
                }
            }
        }

    }

    /**
     * Shows the strip and the tip, wires the strip as a horizontal list, and preloads any
     * selection seeded before the view was built.
     */
    override fun initSelect() {

        mViewBinding.rvSelect.show()
        mViewBinding.llTip.show()

        selectAdapter.register(SelectMediaViewHolder::class.java, selectClickListener)
        mViewBinding.rvSelect.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        selectAdapter.registerTo(mViewBinding.rvSelect)

        if(selectList.isNotEmpty()){
            selectAdapter.loadData(selectList)
            setRightTv()
        }
    }

    override fun goNextActivity() {
        MediaEffectCropFragment.start(requireContext(),selectList)
    }

    override fun isVideo(): Boolean {
        return false
    }

    /**
     * The cap of 9 drives the toast, the select guard and the isPress toggles.
     */
    override val maxSelectSize: Int
        get() = 9

}
