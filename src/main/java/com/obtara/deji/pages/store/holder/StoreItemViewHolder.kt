package com.obtara.deji.pages.store.holder

import android.view.ViewGroup
import androidx.core.view.setPadding
import androidx.core.view.updateLayoutParams
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.databinding.CommLayoutComposeBinding
import com.obtara.common_ui.ui.theme.DejiTheme
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.match_parent
import com.obtara.deji.pages.store.bean.StoreListItem
import com.obtara.deji.util.ex.toSafeBool

class StoreItemViewHolder(private val mBinding: CommLayoutComposeBinding) : BaseRegisterViewHolder<StoreListItem, CommLayoutComposeBinding>(mBinding) {

    override fun getMBinding(): CommLayoutComposeBinding = mBinding

    override fun bindData(data: StoreListItem, payloads: List<Any?>) {
        // A missing or non-boolean "isBig" value counts as false, so the item falls back to the
        // small fixed-size card.
        if (getValues()["isBig"].toSafeBool(false)) {
            // Both branches set height and width on every bind, so a recycled holder never keeps
            // the other layout's size.
            getMBinding().root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                height = DensityUtils.dp2px(BaseApplication.getApp(), 150)
                width = match_parent
            }
            getMBinding().contentContainer.setContent {
                DejiTheme {
                    StoreBigItem(data)
                }
            }
        } else {
            getMBinding().root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                height = DensityUtils.dp2px(BaseApplication.getApp(), 150)
                width = DensityUtils.dp2px(BaseApplication.getApp(), 117)
            }
            // Only the small card gets the 6dp inner padding, which leaves it less than 117dp of
            // content width.
            getMBinding().root.setPadding(DensityUtils.dp2px(BaseApplication.getApp(), 6))
            getMBinding().contentContainer.setContent {
                DejiTheme {
                    StoreSmallItem(data)
                }
            }
        }
    }

}
