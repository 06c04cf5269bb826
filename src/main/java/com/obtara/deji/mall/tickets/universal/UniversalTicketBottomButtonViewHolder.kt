/*
 * Binds the bottom-button row of the universal ticket list. bindData ignores its bean and
 * payloads. A tap anywhere on the row calls UniversalTicketList.startOverdueUniversalTicketList
 * with the row's context.
 */
package com.obtara.deji.mall.tickets.universal

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.mall.databinding.FragmentUniversalTicketBottomButtonBinding

class UniversalTicketBottomButtonViewHolder(override val mBinding: FragmentUniversalTicketBottomButtonBinding) :
    BaseRegisterViewHolder<UniversalTicketBottomButtonBean, FragmentUniversalTicketBottomButtonBinding>(
        mBinding
    ) {

    override fun bindData(
        data: UniversalTicketBottomButtonBean,
        payloads: List<Any?>
    ) {
        mBinding.apply {
            multiClickListener(root){
                UniversalTicketList.startOverdueUniversalTicketList(it.context)
            }
        }
    }
}
