/*
 * Binds one points-mall product card in a horizontal CMS list by showing its image, name and point
 * price. On click it opens the product's detail page under the environment's plaza base URL
 * through ARouter, then reports the click to tracking. The click does nothing unless both
 * productId and storeId pass isInvalidValue, so a card with missing ids still shows but cannot be
 * opened.
 */
package com.obtara.deji.pages.cms.viewholder

import com.alibaba.android.arouter.launcher.ARouter
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.basemodule.CURRENT_ENV
import com.obtara.deji.base.utils.StrUtil
import com.obtara.deji.databinding.ItemPointCmsBinding
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.pages.cms.bean.CmsResponse.CmsNewFloor.PointContent.PointProductVO
import com.obtara.deji.util.ex.GlideTrans
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe

/**
 * 新 cms 积分商城商品横向列表Item VH
 */
class CmsNewPointProductHorizontalItemViewHolder(
    override val mBinding: ItemPointCmsBinding,
) : BaseRegisterViewHolder<PointProductVO, ItemPointCmsBinding>(mBinding) {
    override fun bindData(
        data: PointProductVO,
        payloads: List<Any>,
    ) {
        mBinding.ivPic.setUrl(data.pic.toSafe()) {
            scaleType = GlideTrans.CENTER_INSIDE
        }
        mBinding.tvName.text = data.productName
        mBinding.tvJifen.text = StrUtil.getTenThousandNum(data.pointPrice.toString())

        mBinding.llItem.multiClickListener {
            if (!isInvalidValue(data.productId) && !isInvalidValue(data.storeId)) {
                // The page path gets both ids as query parameters plus hiddenTitleBar=true, and
                // this same string is later passed to tracking.
                val url = "${CURRENT_ENV.PLAZA_URL}pages/integralMall/detail/index?productId=${data.productId}&storeId=${data.storeId}&hiddenTitleBar=true"
                val uri = ARouter.getInstance().buildUriFrom(url)
                uri.navigation(mContext)
                // The reported position is 1-based, so the first card (layoutPosition 0) is
                // reported as 1.
                SenSorsHelper.pointProductCmsItem("积分商城", layoutPosition + 1, url)

            }
        }
    }

    // Empty, blank or placeholder texts such as "null", "nil" and "undefined" count as missing
    private fun isInvalidValue(value: String?): Boolean {
        // The null-or-empty check comes first so the later checks can use value as non-null. For
        // example, "  Null " trims to "Null" and matches ignoring case, while isBlank catches
        // whitespace-only input such as "   ".
        return value.isNullOrEmpty()
                || value.trim().equals("null", true)
                || value.trim().equals("nil", true)
                || value.trim().equals("undefined", true)
                || value.isBlank()
    }

}
