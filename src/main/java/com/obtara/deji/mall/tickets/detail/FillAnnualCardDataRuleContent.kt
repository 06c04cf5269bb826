/*
 * Shows an annual card's refund rules as the rule text on the ticket detail screen.
 */
package com.obtara.deji.mall.tickets.detail

import com.obtara.deji.mall.databinding.FragmentTicketDetailBinding
import com.obtara.deji.mall.tickets.bean.AnnualCardBean
import com.obtara.deji.util.ex.toSafe

internal suspend fun TicketDetailFragment.fillAnnualCardDataRuleContent(
    viewBinding: FragmentTicketDetailBinding, annualCardBean: AnnualCardBean
) {
    //设置使用规则
    viewBinding.tvRuleContent.text = getHtmlSpan(annualCardBean.refundRules.toSafe())
}
