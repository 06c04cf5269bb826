/*
 * Binds a floor of up to three side-by-side images. It applies the floor background, height and
 * margin, then runs the base binding. After that, each image load is sized to a third of the
 * usable width and the floor's converted height, and gets click tracking.
 */
package com.obtara.deji.pages.cms.viewholder

import android.widget.ImageView
import androidx.core.view.get
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.getScreenWidth
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.deji.databinding.ItemCmsImgTripleBinding
import com.obtara.deji.mall.tickets.bean.JumpRoute
import com.obtara.deji.pages.cms.bean.CmsFloor
import com.obtara.deji.pages.cms.bean.CmsTripleImg
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe

class CmsTripleImgViewHolder(override val mBinding: ItemCmsImgTripleBinding) :
    CmsBaseViewHolder<CmsTripleImg, ItemCmsImgTripleBinding>(mBinding) {

    override fun bindData(data: CmsTripleImg, payloads: List<Any>) {
        val floor = data as CmsFloor
        setFloorBg(data)
        // Keeps this holder out of the recycler pool, so its image views are never reused by other
        // floors.
        setIsRecyclable(false)
        mBinding.root.setFloorHeight(data.floorList)
        mBinding.root.setFloorMargin(data.floorList)
        super.bindData(data, payloads)
        // 计算每个图片的宽度
        // 计算除去两边距和图片间距后的剩余宽度
        val remainingWidth =
            getScreenWidth() - (if (data.floorList.leftRightTopEdgeStatus.toSafe())
                0
            else
                DensityUtils.dp2px(BaseApplication.getApp(), 28))
        // Integer division drops the remainder. For example, on a 1080px screen where 28dp is 84px
        // and the edge flag is false, 996 gives 332px per image.
        val imageWidth = remainingWidth / 3

        // The floor height is converted with the floor's ratio, and every image uses this same
        // target height.
        val heightTrans = data.floorList.height.toSafe().transCmsSize(floor.ratio())
        data.list.forEachIndexed { i, image ->
            if (i < 3) {
                (mBinding.llTripleBg[i] as? ImageView)?.let {
                    it.setUrl(
                        image.picture,
                    ) {
                        this.builder = {
                            it.override(
                                imageWidth, heightTrans
                            )
                        }
                    }
                    // Positions are one-based, so the first image reports 1.
                    it.cmsClickAndTrack(floor, image as JumpRoute, i + 1)
                }
            }
        }
    }

}
