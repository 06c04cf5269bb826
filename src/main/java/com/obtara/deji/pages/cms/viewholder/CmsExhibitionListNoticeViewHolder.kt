/*
 * Fills one card in a CMS list showing an upcoming exhibition: its cover, name, how many people
 * want to see it, and its start date, both as a full date and as one digit per box. It also shows
 * a toggle button for marking the exhibition as wanted. The button's look comes from the bean's
 * wantSeeFlag when the card is bound. It changes again when the shared
 * ExhibitionBannerViewModel.exhibitionLikeStatus reports this exhibition's id, and that handler
 * also updates the bean so the next click sends the new flag and count. Clicks only call the view
 * model; the view changes only in the observer.
 */
package com.obtara.deji.pages.cms.viewholder

import android.graphics.Color
import android.widget.TextView

import androidx.core.view.forEachIndexed
import androidx.lifecycle.ViewModelProvider

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.ex.formatTime
import com.obtara.common_ui.util.ex.toSafeLong
import com.obtara.deji.base.utils.StrUtil
import com.obtara.deji.base.utils.clip
import com.obtara.deji.base.utils.show
import com.obtara.deji.databinding.ItemCmsExhibitionNoticeBinding
import com.obtara.deji.pages.cms.bean.CmsExhibitionListNotice
import com.obtara.deji.pages.discover.ticket.model.ExhibitionBannerViewModel
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe

class CmsExhibitionListNoticeViewHolder(override val mBinding: ItemCmsExhibitionNoticeBinding) :
    BaseRegisterViewHolder<CmsExhibitionListNotice, ItemCmsExhibitionNoticeBinding>(mBinding) {

    /**
     * These are taken once, from the layout, before any bind runs. Recycled holders use them to
     * undo the grey marked style that an earlier bind may have applied.
     */
    private val defaultPriceBackground = mBinding.tvExhibitionPrice.background?.constantState
    private val defaultPriceTextColors = mBinding.tvExhibitionPrice.textColors

    override fun bindData(data: CmsExhibitionListNotice, payloads: List<Any>) {
        val ivAdvanceCover = mBinding.ivAdvanceCover
        // Rounds the cover to 8dp corners.
        ivAdvanceCover.clip(DensityUtils.dp2px(BaseApplication.getApp(), 8))

        // ViewModelProvider(this) compiles only if this holder is a ViewModelStoreOwner, so the
        // view model is looked up in this holder's store.
        val model = ViewModelProvider(this)[ExhibitionBannerViewModel::class.java]
        val bean = data.bean
        mBinding.root.show()

        mBinding.ivAdvanceCover.setUrl(bean.mainPicture2)
        mBinding.tvExhibitionName.text = bean.exhibitionName.toSafe()
        val tenThousandNum = StrUtil.getTenThousandNum(bean.wantSeeRealCount.toSafe())
        val visitor = "${tenThousandNum}人想看"
        mBinding.tvExhibitionVisitor.text = visitor

        mBinding.tvTime.text = bean.effectiveTimeBeginSec.toSafeLong().formatTime("yyyy.MM.dd")

        // Each TextView in llTime shows one digit of the MMdd start date
        val timeArray = bean.effectiveTimeBeginSec.toSafeLong().formatTime("MMdd").toCharArray()
        mBinding.llTime.forEachIndexed { index, view ->
            if (view is TextView) {
                // The index counts every child of llTime, TextView or not. For example, a start
                // date that formats to "0315" gives '0', '3', '1' and '5' to children 0 to 3.
                val fromDate = timeArray[index]
                view.text = "$fromDate"
            }
        }

        mBinding.root.cmsClickAndTrack(data, data.bean)

        // Only the already-marked state changes the button's corners and colours; the unmarked
        // branch sets the label and restores the layout's background and text colours.
        if (bean.wantSeeFlag.toSafe()) {
            mBinding.tvExhibitionPrice.text = "已想看"
            mBinding.tvExhibitionPrice.clip(DensityUtils.dp2px(BaseApplication.getApp(), 12))
            mBinding.tvExhibitionPrice.setBackgroundColor(Color.parseColor("#e7e7e7"))
            mBinding.tvExhibitionPrice.setTextColor(Color.parseColor("#c6c6c6"))
        } else {
            mBinding.tvExhibitionPrice.text = "我想看"
            // newDrawable builds a fresh drawable from the saved constant state, so this view does
            // not share one drawable instance with the layout's original.
            mBinding.tvExhibitionPrice.background = defaultPriceBackground?.newDrawable(mBinding.root.resources)
            mBinding.tvExhibitionPrice.setTextColor(defaultPriceTextColors)
        }

        // Only events whose first value equals this bean's exhibitionId apply. The second value
        // becomes the new want-see count, and the bean is updated so later clicks and binds see
        // the marked state.
        ExhibitionBannerViewModel.exhibitionLikeStatus.observeForever(this) {
            if (it.first == bean.exhibitionId) {
                bean.wantSeeFlag = true
                mBinding.tvExhibitionPrice.clip(DensityUtils.dp2px(BaseApplication.getApp(), 12))
                mBinding.tvExhibitionPrice.setBackgroundColor(Color.parseColor("#e7e7e7"))
                mBinding.tvExhibitionPrice.setTextColor(Color.parseColor("#c6c6c6"))

                mBinding.tvExhibitionPrice.text = "已想看"
                bean.wantSeeRealCount = it.second.toString()
                val tenThousandNum = StrUtil.getTenThousandNum(bean.wantSeeRealCount.toSafe())
                mBinding.tvExhibitionVisitor.text = "${tenThousandNum}人想看"
            }
        }

        // The current id, flag and count are read at click time. After the observer above has run,
        // a click sends the updated values.
        mBinding.tvExhibitionPrice.multiClickListener {
            model.doLikeStatus(
                mContext,
                bean.exhibitionId.toSafe(),
                bean.wantSeeFlag.toSafe(),
                bean.wantSeeRealCount.toSafeLong()
            )
        }
    }
}
