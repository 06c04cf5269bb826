/*
 * Binds one point-mall gift card in a horizontal list: icon, name and credit price, plus a click
 * that opens the gift and then reports that click. The gift first tries its own target through
 * goGiftUrl, and only when that returns false does the holder build the gift-detail web page
 * request itself.
 */
package com.obtara.deji.pages.cms.viewholder

import com.alibaba.android.arouter.launcher.ARouter
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.basemodule.CURRENT_ENV
import com.obtara.deji.base.utils.StrUtil
import com.obtara.deji.databinding.ItemPointCmsBinding
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.model.h5.H5IntentBean
import com.obtara.deji.model.order.gift.Gift
import com.obtara.deji.util.ex.GlideTrans
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe

class CmsPointProductHorizontalItemViewHolder(override val mBinding: ItemPointCmsBinding) :
    BaseRegisterViewHolder<Gift, ItemPointCmsBinding>(mBinding) {

    override fun bindData(data: Gift, payloads: List<Any>) {
        mBinding.ivPic.setUrl(data.icon.toSafe()) {
            scaleType = GlideTrans.CENTER_INSIDE
        }
        mBinding.tvName.text = data.name
        // The discounted price wins whenever discount is true: with discount=true,
        // discountCredit=800 and useCredit=1000 the card shows 800, and with discount=false it
        // shows 1000.
        var jifen = if (data.discount) {
            data.discountCredit
        } else {
            data.useCredit
        }
        mBinding.tvJifen.text = StrUtil.getOneHundThouString(jifen)
        mBinding.llItem.multiClickListener {
            var redirectUrl = ""
            // redirectUrl stays empty unless the goGiftUrl callback fills it or the fallback sets
            // the detail URL, so the report can carry an empty URL.
            if (!data.goGiftUrl(mContext) { redirectUrl = it }) {
                val h5IntentBean = H5IntentBean()
                h5IntentBean.url = CURRENT_ENV.GIFT_DETAIL
                redirectUrl = h5IntentBean.url
                h5IntentBean.param = hashMapOf(
                    "id" to data.id.toString(),
                    "n" to "1",
                    "subId" to null
                )
                val dataBean = H5IntentBean.DataBean()
                dataBean.title = "礼品详情"
                h5IntentBean.data = dataBean
                ARouter.getInstance().build("/app/webview")
                    .withSerializable("H5_INTENT_BEAN", h5IntentBean)
                    .navigation(mContext)
            }
            // layoutPosition counts every item in this holder's adapter, spacers included, and the
            // +1 makes it 1-based.
            SenSorsHelper.pointProductCmsItem("积分商城", layoutPosition + 1, redirectUrl)
        }


    }

}
