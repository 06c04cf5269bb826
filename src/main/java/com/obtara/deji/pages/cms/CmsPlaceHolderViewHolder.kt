/*
 * Binds a placeholder card by moving a View found in values under the card's urlApp into this
 * holder's flContainer. If values has no View for that key, nothing changes. If the View is
 * already the container's first child, nothing changes either, so rebinding the same data keeps
 * the layout stable.
 */
package com.obtara.deji.pages.cms

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.obtara.common_ui.util.match_parent
import com.obtara.common_ui.util.removeFromParent
import com.obtara.common_ui.util.wrap_content
import com.obtara.deji.base.utils.show
import com.obtara.deji.databinding.ItemCmsUnsupportBinding
import com.obtara.deji.pages.cms.bean.CmsPlaceHolder
import com.obtara.deji.pages.cms.viewholder.CmsBaseViewHolder

/**
 * 占位卡片
 */
class CmsPlaceHolderViewHolder(override val mBinding: ItemCmsUnsupportBinding) :
    CmsBaseViewHolder<CmsPlaceHolder, ItemCmsUnsupportBinding>(mBinding) {

    override fun bindData(data: CmsPlaceHolder, payloads: List<Any>) {
        // Attach the view registered for this urlApp, unless it is already shown
        val view = (values[data.urlApp] as? View)
            ?.takeIf {
                // This identity check stops every rebind from removing the same view and adding it
                // back.
                it != mBinding.flContainer.children.firstOrNull()
            }?.also {
                mBinding.flContainer.removeAllViews()
            }?.apply {
                // addView throws if the view still has another parent, so the view must be
                // detached before this call.
                removeFromParent(this)
                mBinding.flContainer.addView(this, ViewGroup.LayoutParams(
                    match_parent,
                    wrap_content
                ))
                show()
            }
    }
}
