/*
 * Binds one VirtualGood avatar or cover item in a list: its name, image, hot badge, selection
 * marker and a status line. A full bind redraws all of these, while a bind with payloads only
 * toggles the selection marker. The "TYPE" entry of values chooses between two displays. One shows
 * price and ownership. The other shows how long the item stays valid, and for time-limited items a
 * tap shows the date range as a toast.
 */
package com.obtara.deji.ui.viewholder

import android.view.View
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.deji.R
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.removeIcon
import com.obtara.deji.base.utils.rightIcon
import com.obtara.deji.base.utils.show
import com.obtara.deji.databinding.ItemCoverViewHolderBinding
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.model.virtualGood.VirtualGood
import com.obtara.deji.util.ex.clear
import com.obtara.deji.util.ex.longToast
import com.obtara.deji.util.ex.setCircleUrl
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HeaderCoverViewHolder(mBinding: ItemCoverViewHolderBinding) :
    BaseRegisterViewHolder<VirtualGood, ItemCoverViewHolderBinding>(mBinding) {

    /**
     * Clears both image views on unbind, since either one may have been shown, depending on
     * defAvatar.
     */
    override fun unBindData() {
        mBinding.nivHeader.clear()
        mBinding.ivCover.clear()
    }

    override fun bindData(data: VirtualGood, payloads: List<Any>) {
        // Any non-empty payload list returns before the full bind. The selection marker is
        // refreshed only when the first payload is a VirtualGood; everything else keeps its last
        // bound state.
        if (payloads.isNotEmpty()) {
            if (payloads.first() is VirtualGood) {
                if (data.isSelect) {
                    mBinding.vSelect.show()
                } else {
                    mBinding.vSelect.hide()
                }
            }
            return
        }
        if (data.isSelect) {
            mBinding.vSelect.show()
        } else {
            mBinding.vSelect.hide()
        }

        // The whole cover background is registered as the item's click target through the base
        // class.
        addOnClickListener(mBinding.rlCoverBg)

        mBinding.tvCoverName.text = data.avatarName.toSafe()


        // defAvatar is compared as the string "1"; null or any other value takes the cover-image
        // branch.
        if ("1" == data.defAvatar) {
            // default avatar shows the user's own head image
            mBinding.nivHeader.show()
            mBinding.ivCover.hide()

            // The URL comes from the current user info rather than from data, with ic_default_icon
            // passed alongside it.
            mBinding.nivHeader.setCircleUrl(AppContext.getUserInfo()?.headImage.toSafe(), R.mipmap.ic_default_icon)

        } else {
            mBinding.nivHeader.hide()
            mBinding.ivCover.show()
            mBinding.ivCover.setUrl(data.avatarImg.toSafe(), 0)
        }

        // Only hot equal to 1 shows the badge.
        mBinding.ivHot.visibility = if (data.hot == 1) View.VISIBLE else View.GONE
        // The icon and tips are reset on every full bind because the view is reused and only some
        // branches set them again.
        mBinding.tvStatus.removeIcon()
        mBinding.tvTips.hide()

        // Anything other than "TYPE_ALL", including a missing entry, takes the validity branch.
        val type = values["TYPE"]

        if (type == "TYPE_ALL") {
            // For example, isFree false with needPoint 50 gives "50积分".
            mBinding.tvStatus.text = if (data.isFree.toSafe()) "免费" else "${data.needPoint.toSafe()}积分"

            // Status 1 and 2 show different tips; any other status leaves the tips hidden.
            if (data.status == 1) {

                mBinding.tvTips.show()
                mBinding.tvTips.text = "当前"
            } else if (data.status == 2) {
                mBinding.tvTips.show()
                mBinding.tvTips.text = "已有"
            }

            // The empty listener replaces the toast listener that a reused view may carry from the
            // time-limited branch.
            mBinding.tvStatus.setOnClickListener { }

        } else {


            if (data.status == 1) {
                mBinding.tvTips.show()
                mBinding.tvTips.text = "当前"
            }

            // Status 1 means permanent and 2 means time-limited with an icon and tappable range.
            // Any other value, including null, shows the expired label.
            when (data.timeStatus) {
                1 -> {
                    mBinding.tvStatus.text = "永久有效"
                    mBinding.tvStatus.setOnClickListener { }
                }

                2 -> {
                    mBinding.tvStatus.text = "限时"
                    mBinding.tvStatus.rightIcon(R.mipmap.ic_cover_ontime)
                    mBinding.tvStatus.setOnClickListener {
                        // The format is built on each tap. createTimeSec and endTimeSec become the
                        // start and end of the range in yyyy.MM.dd form.
                        var f = SimpleDateFormat("yyyy.MM.dd", Locale.CHINA)
                        ("有效时间：" + f.format(Date(data.createTimeSec.toSafe())) + " - " + f.format(Date(
                            data.endTimeSec.toSafe()))).longToast()
                    }
                }

                else -> {
                    mBinding.tvStatus.setOnClickListener { }

                    mBinding.tvStatus.text = "已过期"
                }
            }
        }
    }
}
