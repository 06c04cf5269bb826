/*
 * Binds one recommended book row: it rounds the corners of the cover and the category tag, then
 * fills in the title, category, publisher and price from the bean. A tap anywhere on the row opens
 * the book's detail route through ARouter. Each bind sets every field and the click listener
 * again, so a recycled row does not keep the previous book's values.
 */
package com.obtara.deji.mall.tickets.holder

import com.alibaba.android.arouter.launcher.ARouter
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.deji.base.utils.clip
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.invisible
import com.obtara.deji.base.utils.show
import com.obtara.deji.mall.databinding.ItemTicketRecommendBookBinding
import com.obtara.deji.mall.tickets.bean.ExhibitionBookBean
import com.obtara.deji.util.ex.isValid
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe

/**
 * 相关推荐书籍
 */
@Deprecated("")
class TicketExhibitionBookViewHolder(override val mBinding: ItemTicketRecommendBookBinding) :
    BaseRegisterViewHolder<ExhibitionBookBean, ItemTicketRecommendBookBinding>(mBinding) {
    override fun bindData(data: ExhibitionBookBean, payloads: List<Any>) {
        // Corner radii are converted from dp on every bind: 4dp for the cover and 10dp for the
        // category tag.
        mBinding.ivExhibitionCover.clip(DensityUtils.dp2px(BaseApplication.getApp(), 4))
        mBinding.tvBookType.clip(DensityUtils.dp2px(BaseApplication.getApp(), 10))
        // Both branches set the tag's visibility, so a recycled row that hid the tag for an
        // earlier book shows it again when a category exists.
        if (data.productCategoryName.isValid()) {
            mBinding.tvBookType.show()
            mBinding.tvBookType.text = data.productCategoryName
        } else {
            mBinding.tvBookType.invisible()
        }
        mBinding.ivExhibitionCover.setUrl(data.picture)
        mBinding.tvExhibitionName.text = data.productName.toSafe()
        if (data.publisher.isValid()) {
            // The time view is reused to show the publisher with a label prefix, e.g. publisher
            // "X" is shown as "出版社：X".
            mBinding.tvExhibitionTime.text = "出版社：" + data.publisher.toSafe()
            mBinding.tvExhibitionTime.show()
        } else {
            mBinding.tvExhibitionTime.hide()
        }
        // The price goes through toSafe before the yuan sign is added, e.g. 39.9 is shown as
        // "¥39.9".
        mBinding.tvExhibitionPrice.text = "¥" + data.price.toSafe()
        multiClickListener(mBinding.root) {
            // A route is built only from a valid detail URL. runCatching swallows any exception
            // from building or navigating, so a bad route makes the tap do nothing instead of
            // crashing.
            if (data.productDetailUrl.isValid()) {
                runCatching {
                    ARouter.getInstance().build(data.productDetailUrl).navigation(mContext)
                }
            }
        }
    }
}
