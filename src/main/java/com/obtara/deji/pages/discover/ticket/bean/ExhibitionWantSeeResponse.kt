/*
 * Want-see result: the count kept as a string, plus member head entries.
 */
package com.obtara.deji.pages.discover.ticket.bean

data class ExhibitionWantSeeResponse(
    val wantSeeCount: String,
    val wantSeeMemberHeadList: ArrayList<String>
)
