/*
 * Request body for the want-see flag; memberId defaults to AppContext.getMemberId() at
 * construction.
 */
package com.obtara.deji.pages.discover.ticket.bean

import com.obtara.deji.globledata.AppContext

data class ExhibitionWantSeeRequest(
    val wantSeeFlag: Boolean,
    val exhibitionId: String,
    val memberId: String = AppContext.getMemberId()
)
