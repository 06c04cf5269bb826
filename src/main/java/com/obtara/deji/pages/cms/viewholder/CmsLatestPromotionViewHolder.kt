/*
 * Binds a CMS latest-promotion floor: cover image, name, time and a quota label, plus a click that
 * opens the activity detail route with the activity id.
 */
package com.obtara.deji.pages.cms.viewholder

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.launcher.navigation as launchNavigation
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.deji.base.utils.show
import com.obtara.deji.databinding.ItemCmsLatestPromotionBinding
import com.obtara.deji.pages.cms.bean.CmsLatestPromotion
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe

class CmsLatestPromotionViewHolder(override val mBinding: ItemCmsLatestPromotionBinding) : CmsBaseViewHolder<CmsLatestPromotion, ItemCmsLatestPromotionBinding>(
    mBinding
) {

    override fun bindData(data: CmsLatestPromotion, payloads: List<Any>) {
        setFloorBg(data)

        // Marks this holder as not recyclable, so RecyclerView will not reuse it for other
        // positions while the flag is set.
        setIsRecyclable(false)
        val promotion = data.bean
        mBinding.ivPromotionCover.setUrl(promotion.activityCover)
        mBinding.tvPromotionName.text = promotion.displayName.toSafe()
        mBinding.tvPromotionTime.text = promotion.showTime.toSafe()
        mBinding.tvPromotionUserCount.show()
        // With a limit, the label shows remaining over total, so restNum 3 and limitNum 10 give
        // 3/10; without one it shows a no-limit label.
        if(promotion.limitFlag.toSafe()) {
            mBinding.tvPromotionUserCount.text = "剩余名额：${promotion.restNum.toSafe()}/${promotion.limitNum.toSafe()}"
        }else{
            mBinding.tvPromotionUserCount.text = "不限名额"
        }
        mBinding.root.multiClickListener {
            // LaunchOps extension, not the Postcard member navigation
            ARouter.getInstance().build("/culture/acdetail")
                .withString("acId", promotion.activityId).launchNavigation(it.context)
        }
    }
}
