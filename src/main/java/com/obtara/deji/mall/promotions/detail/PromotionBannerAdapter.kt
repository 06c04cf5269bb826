/*
 * Binds promotion image URLs into the header banner and opens a full-screen viewer on click. Each
 * page loads its URL, has its corners clipped at 8 dp and has its margins set through
 * setViewMargin. A click opens the viewer over the whole list at the tapped index and keeps the
 * banner in step with the viewer's page. A long press in the viewer offers to save the image
 * shown.
 */
package com.obtara.deji.mall.promotions.detail

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.setViewMargin
import com.obtara.deji.base.utils.DonwloadSaveImg
import com.obtara.deji.base.utils.clip
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.mall.databinding.FragmentPromotionDetailAppbarBinding
import com.obtara.deji.util.ex.setUrl
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import net.mikaelzero.mojito.Mojito
import net.mikaelzero.mojito.impl.DefaultPercentProgress
import net.mikaelzero.mojito.impl.NumIndicator
import net.mikaelzero.mojito.impl.SimpleMojitoViewCallback
import net.mikaelzero.mojito.interfaces.IProgress
import net.mikaelzero.mojito.loader.InstanceLoader

class PromotionBannerAdapter(
    private val imgs: List<String>,
    private val fragment: PromotionDetailFragment,
    private val appbarBinding: FragmentPromotionDetailAppbarBinding,
) : BannerImageAdapter<String>(imgs) {
    override fun onBindView(
        holder: BannerImageHolder,
        data: String,
        position: Int,
        size: Int
    ) {
        holder.imageView.setUrl(data)
        holder.imageView.clip(DensityUtils.dp2px(BaseApplication.app, 8))
        holder.imageView.setViewMargin(
            0,
            DensityUtils.dp2px(BaseApplication.app, 15f),
            DensityUtils.dp2px(BaseApplication.app, 15f)
        )

        // The listener captures this page's position and the full imgs list, so the viewer opens
        // at the tapped page with every image swipeable.
        holder.imageView.multiClickListener { view ->
            Mojito.with(fragment.requireContext())
                .urls(imgs)
                .position(position, 0, 0)
                .apply { viewParam(view) }
                .setIndicator(NumIndicator())
                .setProgressLoader(object : InstanceLoader<IProgress> {
                    // Each image load gets its own progress view instance.
                    override fun providerInstance(): IProgress {
                        return DefaultPercentProgress()
                    }
                })
                .setOnMojitoListener(object : SimpleMojitoViewCallback() {
                    override fun pageChange(position: Int) {
                        // Moves the banner to the viewer's current page, so the banner shows the
                        // last image viewed once the viewer closes.
                        appbarBinding.banner.currentItem = position
                    }

                    override fun onLongClick(
                        fragmentActivity: FragmentActivity?,
                        view: View,
                        x: Float,
                        y: Float,
                        selectedPosition: Int
                    ) {
                        // selectedPosition indexes imgs, the same list the viewer was given, so
                        // the saved URL matches the image on screen.
                        DonwloadSaveImg.showSaveDialog(fragmentActivity, imgs[selectedPosition])
                    }
                })
                .start()
        }
    }
}
