/*
 * Binds the header card of the customer-service block. It shows an icon loaded from data.icon, the
 * long name and the description, on a card that is given an outline shadow.
 */
package com.obtara.deji.pages.store.holder

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.LogUtils
import com.obtara.common_ui.util.setOutlineShadow
import com.obtara.deji.databinding.ItemServicesTopBinding
import com.obtara.deji.pages.store.bean.StoreTabData
import com.obtara.deji.util.ex.setUrl

/**
 * 首页标签页 - 商店标签
 *
 */
class ServicesTopViewHolder(override val mBinding: ItemServicesTopBinding) :
    BaseRegisterViewHolder<StoreTabData.CustomerService.Data, ItemServicesTopBinding>(mBinding) {

    /**
     * The tag combines the runtime class name with the "TAG" suffix.
     */
    val TAG: String = javaClass.name + "TAG"


    override fun bindData(
        data: StoreTabData.CustomerService.Data,
        payloads: List<Any?>
    ) {
        LogUtils.d(TAG,"bindDatatTag${data}")

        mBinding.root.run {
            // The 5 dp and 10 dp shadow sizes are converted to pixels with the application
            // context, so they scale with screen density. The shadow is reapplied on every bind.
            setOutlineShadow(
                DensityUtils.dp2px(BaseApplication.getApp(), 5),
                0.8f,
                DensityUtils.dp2px(BaseApplication.getApp(), 10)
            )
        }
        mBinding.imageView7.setUrl(data.icon)
        mBinding.textView7.text = data.longName
        mBinding.textView8.text = data.desc
    }
}
