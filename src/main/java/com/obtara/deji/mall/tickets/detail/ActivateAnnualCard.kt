/*
 * Activates an annual card by passing the clicked view's context and the card to
 * annualCardViewModel.
 */
package com.obtara.deji.mall.tickets.detail

import android.view.View
import com.obtara.deji.mall.tickets.bean.AnnualCardBean

internal suspend fun TicketDetailFragment.activateAnnualCard(
    v: View, annualCardBean: AnnualCardBean
) {
    annualCardViewModel.activeAnnualCard(v.context, annualCardBean)
}
