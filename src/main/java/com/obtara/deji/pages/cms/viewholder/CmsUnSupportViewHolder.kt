/*
 * Holds floors of the CmsUnSupport type; bindData is empty, so the item shows its inflated layout
 * unchanged.
 */
package com.obtara.deji.pages.cms.viewholder

import com.obtara.deji.databinding.ItemCmsUnsupportBinding
import com.obtara.deji.pages.cms.bean.CmsUnSupport

//不支持样式
class CmsUnSupportViewHolder(override val mBinding: ItemCmsUnsupportBinding) :
    CmsBaseViewHolder<CmsUnSupport, ItemCmsUnsupportBinding>(mBinding) {
    override fun bindData(data: CmsUnSupport, payloads: List<Any>) {
    }
}
