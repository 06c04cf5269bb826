/*
 * Shows one picked media item in two modes, effect and crop, and writes the user's choices back
 * into the item held by the MediaEffectCropBean. Effect mode lists effects in rvEffect and loads
 * the image into givEff. Crop mode lists ratios in rvCrop and loads the original path into
 * civCrop. The click handlers, showCrop, showEffect and doCrop all update shared item fields such
 * as filterIndex, cropRatio, cropUrl, tempUrl and isInCropMode. doCrop stores the cropped file as
 * cropUrl, then switches to effect mode, which reloads cropUrl and saves that bitmap as tempUrl.
 */
package com.obtara.deji.ui.publish.fragment.pick.fragment

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.aracoix.register.RegisterAdapter
import com.aracoix.register.RegisterClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.obtara.common_ui.base.AbstractDataBindingFragment
import com.obtara.deji.R
import com.obtara.deji.base.utils.bottomIcon
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.base.utils.removeIcon
import com.obtara.deji.base.utils.save2File
import com.obtara.deji.base.utils.show
import com.obtara.deji.databinding.ItemEffectCropImgBinding
import com.obtara.deji.ui.feed.widget.CenterLayoutManager
import com.obtara.deji.ui.publish.fragment.pick.viewholder.MediaCropBean
import com.obtara.deji.ui.publish.fragment.pick.viewholder.MediaCropViewHolder
import com.obtara.deji.ui.publish.fragment.pick.viewholder.MediaEffectBean
import com.obtara.deji.ui.publish.fragment.pick.viewholder.MediaEffectCropBean
import com.obtara.deji.ui.publish.fragment.pick.viewholder.MediaEffectViewHolder
import com.obtara.deji.util.launch
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.toast
import com.obtara.imageprocess.picker.bean.MimeType
import kotlinx.coroutines.Job

class MediaEffectCropItemFragment : AbstractDataBindingFragment<ItemEffectCropImgBinding>() {

    // 保存数据的实例变量
    private var data: MediaEffectCropBean? = null

    /**
     * Coroutine saving the last loaded bitmap to a file for tempUrl. The effect click and
     * showEffect(true) both replace it, first requesting cancellation of a save that is still
     * active.
     */
    private var mJob: Job? = null

    companion object {
        /**
         * 创建新实例的工厂方法
         * @param item MediaEffectCropBean 需要传递的数据类
         */
        fun newInstance(item: MediaEffectCropBean): MediaEffectCropItemFragment {
            // The item is also stored as a serializable argument, so initView can read it back
            // when the fragment is recreated and the field is null.
            val args = Bundle().apply {
                putSerializable("item", item)
            }
            return MediaEffectCropItemFragment().apply {
                data = item
                arguments = args
            }
        }
    }

    private val effectAdapter = RegisterAdapter()

    private val cropAdapter = RegisterAdapter()

    private val onEffectClick = object : RegisterClickListener {
        override fun onClick(view: View, position: Int) {
            // Rows that are not MediaEffectBean, and a click on the effect already selected, leave
            // everything unchanged.
            val item = effectAdapter.list[position] as? MediaEffectBean ?: return
            if (item.isSelect) {
                return
            }

            // Single selection: after this loop only the clicked row has isSelect true. For
            // example, clicking position 2 clears a previous selection at 0.
            effectAdapter.list.forEachIndexed { index, entity ->
                if (entity is MediaEffectBean) {
                    entity.isSelect = index == position
                }
            }

            // The stored index is the adapter position, so it matches effectList order only while
            // the adapter holds exactly that list.
            data?.item?.filterIndex = position

            // Rebinds every row with a Unit payload so each holder can redraw its selection state.
            effectAdapter.notifyItemRangeChanged(0, effectAdapter.itemCount, Unit)

            // Position 0 loads the original path. Any other position loads cropUrl, falling back
            // to path while nothing has been cropped.
            Glide.with(mContext)
                .asBitmap()
                .load(if (position == 0) {
                    // 还原原图，url选择原始路径
                    data?.item?.path
                } else {
                    data?.item?.cropUrl ?: data?.item?.path
                })
                .listener(object : RequestListener<Bitmap?> {
                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap?>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Only the newest load should end up in tempUrl, so a save still running
                        // for an earlier click is asked to cancel.
                        if (mJob?.isActive == true) {
                            mJob?.cancel()
                        }
                        mJob = launch {
                            val bitmapToFile = resource?.save2File()
                            if(bitmapToFile != null){
                                data?.item?.tempUrl = bitmapToFile.absolutePath
                            }
                        }
                        // Returning false lets Glide go on to place the bitmap into givEff.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                })
                .into(mViewBinding.givEff)
        }
    }

    private val onCropClick = object : RegisterClickListener {
        override fun onClick(view: View, position: Int) {
            // Same single-selection rule as the effect list, applied to the ratio rows.
            val item = cropAdapter.list[position] as? MediaCropBean ?: return
            if (item.isSelect) {
                return
            }

            cropAdapter.list.forEachIndexed { index, entity ->
                if (entity is MediaCropBean) {
                    entity.isSelect = index == position
                }
            }

            cropAdapter.notifyItemRangeChanged(0, cropAdapter.itemCount, Unit)

            // A non-zero cropMode only changes the frame ratio and records it in cropRatio. Mode 0
            // fills cropUrl with path when it is null and switches to crop mode.
            if(item.cropMode != 0){
                mViewBinding.civCrop.setCropRatio(item.cropMode.toRatio())
                data?.item?.cropRatio = item.cropMode
            }else{
                // 自由裁剪,展示裁剪图
                data?.item?.cropUrl = data?.item?.cropUrl ?: data?.item?.path
                showCrop()
            }
        }
    }

    /**
     * Maps a crop mode to a width-to-height pair: 1 gives 1:1, 2 gives 3:4, and any other value, 0
     * included, gives 4:3. The callers here only pass non-zero modes.
     */
    private fun Int.toRatio() : Pair<Int,Int> {
        return when(this){
            1 -> {
               1 to 1
            }
            2 -> {
                3 to 4
            }
            else -> {
                4 to 3
            }
        }
    }

    /**
     * Switches to crop mode: the ratio list and crop view appear, the effect list and effect image
     * are hidden, and the close and confirm buttons are shown.
     */
    private fun showCrop(){
        hide(mViewBinding.rvEffect)
        show(mViewBinding.rvCrop)

        hide(mViewBinding.givEff)
        show(mViewBinding.civCrop)

        hide(mViewBinding.tvEffect)
        show(mViewBinding.ivEffectClose)
        show(mViewBinding.ivEffectPickUp)

        mViewBinding.tvCrop.bottomIcon(R.mipmap.ic_search_tab_indicator)
        // Stored in the item so initView reopens the same mode.
        data?.item?.isInCropMode = true
        // The crop view always starts from the original path, not an earlier cropUrl, so each crop
        // is taken from the source image.
        Glide.with(mContext)
            .asBitmap()
            .load(data?.item?.path)
            .into(object : CustomTarget<Bitmap?>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    mViewBinding.civCrop.setImageBitmap(resource)
                    // The frame ratio is applied only after the bitmap is set, because free mode
                    // reads the drawable's bounds.
                    val cropBean = data?.cropList?.firstOrNull { it.isSelect }
                    // With no selected ratio, or with free mode 0, the frame follows the
                    // drawable's bounds; for example, bounds of 1200 by 800 give 1200:800.
                    // Otherwise the preset pair from toRatio is used.
                    if(cropBean == null || cropBean.cropMode == 0){
                        mViewBinding.civCrop.setCropRatio(mViewBinding.civCrop.drawable.bounds.width(),mViewBinding.civCrop.drawable.bounds.height())
                    }else{
                        mViewBinding.civCrop.setCropRatio(cropBean.cropMode.toRatio())
                    }
                }
            })
    }

    /**
     * Switches to effect mode and loads cropUrl into givEff. isFromCrop is true only when called
     * after a successful doCrop.
     */
    private fun showEffect(isFromCrop: Boolean = false){
        show(mViewBinding.rvEffect)
        hide(mViewBinding.rvCrop)

        show(mViewBinding.givEff)
        hide(mViewBinding.civCrop)

        show(mViewBinding.tvEffect)
        hide(mViewBinding.ivEffectClose)
        hide(mViewBinding.ivEffectPickUp)

        // Moves the tab indicator from the crop tab to the effect tab.
        mViewBinding.tvCrop.removeIcon()
        mViewBinding.tvEffect.bottomIcon(R.mipmap.ic_search_tab_indicator)
        data?.item?.isInCropMode = false
        Glide.with(mContext)
            .asBitmap()
            .load(data?.item?.cropUrl)
            .listener(object : RequestListener<Bitmap?> {
                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Only a fresh crop saves the loaded bitmap to tempUrl. Returning through the
                    // tab or the close button leaves tempUrl as it was.
                    if(isFromCrop){
                        if (mJob?.isActive == true) {
                            mJob?.cancel()
                        }
                        mJob = launch {
                            val bitmapToFile = resource?.save2File()
                            if(bitmapToFile != null){
                                data?.item?.tempUrl = bitmapToFile.absolutePath
                            }
                        }
                    }
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap?>,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }
            })
            .into(mViewBinding.givEff)
    }

    /**
     * Suspends while the cropped bitmap is written to a file. The item fields change only when a
     * file comes back.
     */
    private suspend fun doCrop() {
        val bitmap = mViewBinding.civCrop.generateCropBitmap()
        val save2File = bitmap.save2File()
        if(save2File != null){
            // The item is marked as JPEG, takes the crop view's output size, and cropUrl then
            // points at the new file.
            data?.item?.mimeType = MimeType.JPEG.toString()
            data?.item?.width = mViewBinding.civCrop.cropWidth
            data?.item?.height = mViewBinding.civCrop.cropHeight
            data?.item?.cropUrl = save2File.absolutePath
        }else{
            "裁剪失败请重试".toast()
            // On failure a toast is shown and the screen stays in crop mode, so the user can
            // retry.
            return
        }

        // Reloads the new cropUrl into givEff and saves it as tempUrl.
        showEffect(true)
    }
    override fun getLayoutId(): Int {
        return R.layout.item_effect_crop_img
    }

    override fun initView(savedInstanceState: Bundle?) {
        //  如果不是通过newInstance的arguments找不到数据需要强制获取
        if(data == null){
            // Fallback for a recreated fragment, where the field set by newInstance is lost but
            // the arguments remain.
            data = arguments?.getSerializable("item") as? MediaEffectCropBean
        }
        effectAdapter.register(MediaEffectViewHolder::class.java, onEffectClick)
        // Only the effect list gets this centering horizontal layout manager, which is used below
        // to scroll the selected effect into view.
        val layoutManager = CenterLayoutManager(requireContext(), RecyclerView.HORIZONTAL)
        mViewBinding.rvEffect.layoutManager = layoutManager
        effectAdapter.registerTo(mViewBinding.rvEffect)

        cropAdapter.register(MediaCropViewHolder::class.java, onCropClick)
        cropAdapter.registerTo(mViewBinding.rvCrop)

        data?.let {
            // Both adapters are cleared before loading, so they hold exactly the bean's lists.
            cropAdapter.removeAllData()
            cropAdapter.loadData(it.cropList)

            effectAdapter.removeAllData()
            effectAdapter.loadData(it.effectList)

            // Scrolls to the first selected effect. With none selected, indexOfFirst gives -1 and
            // no scroll happens.
            val selectedIndex =
                it.effectList.indexOfFirst { it.isSelect }
            if (selectedIndex != -1) {
                layoutManager.smoothScrollToPosition(mViewBinding.rvEffect, null, selectedIndex)
            }
        }

        // Crop view setup: zoom up to 7x, rotation off, dragging on, edge bounce on, zero crop
        // margin, circle off, and the image fitted inside.
        mViewBinding.civCrop.apply {
            setMaxScale(7F)
            setRotateEnable(false)
            // 开启拖拽
            enable()
            // 开启边缘弹性，图片超过边界拖动一半后会有反弹过界效果
            setBounceEnable(true)
            setCropMargin(0)
            setCircle(false)
            setScaleType(ImageView.ScaleType.CENTER_INSIDE)
        }

        // The mode saved in the item decides the first screen. showEffect runs here with
        // isFromCrop false, so tempUrl is not rewritten.
        if(data?.item?.isInCropMode.toSafe()){
            showCrop()
        }else{
            showEffect()
        }

        mViewBinding.tvEffect.multiClickListener{
            showEffect()
        }

        mViewBinding.tvCrop.multiClickListener{
            showCrop()
        }

        // Closing crop mode returns to effects without cropping.
        mViewBinding.ivEffectClose.multiClickListener {
            showEffect()
        }

        // Confirming runs doCrop. Because doCrop is a suspend function, this listener's lambda
        // must allow suspension.
        mViewBinding.ivEffectPickUp.multiClickListener {
            doCrop()
        }

    }


}
