/*
 * Binds a TouristIndexBean to a single index label. The label is shown with indexTitle as its text
 * only when indexTitle.toSafe() is non-empty, and is hidden otherwise.
 */
package com.obtara.deji.pages.discover.booking.holder

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.show
import com.obtara.deji.databinding.ItemTicketIndexBinding
import com.obtara.deji.pages.discover.booking.bean.TouristIndexBean
import com.obtara.deji.util.ex.toSafe

class TouristIndexHolder(override val mBinding: ItemTicketIndexBinding): BaseRegisterViewHolder<TouristIndexBean, ItemTicketIndexBinding>(mBinding) {

    /**
     * bindData returns the Unit from mBinding.run, and the payloads are ignored.
     */
    override fun bindData(data: TouristIndexBean, payloads: List<Any>): Unit = mBinding.run {
        if (data.indexTitle.toSafe().length>0){
            tvTicketIndex.text=data.indexTitle
            tvTicketIndex.show()
        }else{
            tvTicketIndex.hide()
        }
    }
}
