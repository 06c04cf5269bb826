/*
 * Binds one recommended-circle card: the circle name with a leading icon, the subscriber count, up
 * to three post thumbnails, and a tap that opens the circle's home page. Thumbnails come from the
 * first media URL of each of the first three feeds, in order, and slots without a matching feed or
 * URL are hidden.
 */
package com.obtara.deji.ui.search.holder

import androidx.core.content.ContextCompat
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.deji.R
import com.obtara.deji.base.utils.StrUtil
import com.obtara.deji.base.utils.invisible
import com.obtara.deji.base.utils.show
import com.obtara.deji.databinding.ItemSearchRecommendBinding
import com.obtara.deji.ui.circle.activity.CircleHomeActivity
import com.obtara.deji.ui.search.model.SearchRecommendResponse
import com.obtara.deji.util.ex.setUrlClip
import com.obtara.deji.util.ex.toSafe

class SearchRecommendCircleViewHolder(
    override val mBinding: ItemSearchRecommendBinding
) : BaseRegisterViewHolder<SearchRecommendResponse.CircleFeedsVo,
        ItemSearchRecommendBinding>(mBinding) {


    override fun bindData(data: SearchRecommendResponse.CircleFeedsVo, payloads: List<Any>) {
        val drawable =
            ContextCompat.getDrawable(mContext, R.mipmap.ic_search_icon_circle)
        mBinding.searchRecommendName.text = data.circleName.toSafe()
        // setCompoundDrawables draws with the drawable's existing bounds, so they are set to its
        // intrinsic size first, or the icon would not appear.
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        mBinding.searchRecommendName.setCompoundDrawables(drawable, null, null, null)
        // The count is first shortened by StrUtil.getTenThousandNum and then placed into the
        // format string.
        mBinding.searchRecommendSubscribeNum.text =
            mContext.getString(R.string.search_result_subscribe_num)
                .format(StrUtil.getTenThousandNum(data.displayUserNum.toSafe()))
        mBinding.searchRecommendSubscribeNum.compoundDrawablePadding = DensityUtils.dp2px(mContext, 6F)
        // Slot i uses feed i. With two feeds, the third image is hidden. A feed whose first
        // ossList entry has a null URL also hides its slot instead of loading an empty image.
        arrayListOf(
            mBinding.searchRecommendContentFirst,
            mBinding.searchRecommendContentSecond,
            mBinding.searchRecommendContentThird
        ).forEachIndexed { index, postImg ->
            if (data.circleFeeds?.size.toSafe() > index) {
                if (data.circleFeeds?.get(index)?.ossList?.firstOrNull()?.ossUrl != null) {
                    postImg.setUrlClip(
                        data.circleFeeds?.get(index)?.ossList?.firstOrNull()?.ossUrl,
                        DensityUtils.dp2px(BaseApplication.getApp(), 5)
                    )
                    postImg.show()
                } else {
                    postImg.invisible()
                }
            } else {
                postImg.invisible()
            }
        }
        // The tap handler reads data.circleId from the bean bound at this moment.
        multiClickListener(mBinding.root) {
            CircleHomeActivity.start(mBinding.root.context, data.circleId)
        }
    }
}
