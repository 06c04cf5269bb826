/*
 * Declares the callbacks a venue screen implements: loading and error toggles, header and
 * content-list rendering from loaded data, setup steps, and date selection.
 */
package com.obtara.deji.pages.discover.ticket.frgment.artspace.venue

import com.obtara.deji.pages.discover.ticket.bean.ExhibitionHallResponse

interface ITicketArtSpaceVenue {

    fun onAllError(show:Boolean)

    fun onAllLoading(show:Boolean)

    fun initHeader(resp: ExhibitionHallResponse)

    fun onLoadCms(cmsCode: List<Any>)

    fun initViewModel()

    fun initClick()

    fun initTargetBehavior()

    fun initCms()

    fun selectDate(id: String)
}
