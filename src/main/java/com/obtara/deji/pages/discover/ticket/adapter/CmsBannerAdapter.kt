/*
 * Banner adapter that loads each CMS banner picture and attaches click tracking bound to the
 * owning floor.
 */
package com.obtara.deji.pages.discover.ticket.adapter

import com.obtara.deji.pages.cms.bean.CmsFloor
import com.obtara.deji.pages.cms.bean.CmsResponse.CmsNewFloor.CmsNewBannerVOList
import com.obtara.deji.pages.cms.viewholder.cmsClickAndTrack
import com.obtara.deji.util.ex.setUrl
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class CmsBannerAdapter(val floor: CmsFloor,val mDatas: MutableList<CmsNewBannerVOList>) :
    BannerImageAdapter<CmsNewBannerVOList?>(mDatas) {
    override fun onBindView(
        holder: BannerImageHolder?,
        data: CmsNewBannerVOList?,
        position: Int,
        size: Int
    ) {
        if (data != null) {
            holder?.imageView?.setUrl(data.picture)
            // The reported index is one-based and comes from indexOf, not from position. For
            // example, the third item reports 3. When two items are equal, both report the index
            // of the first match.
            holder?.imageView?.cmsClickAndTrack(floor,data,mDatas.indexOf(data) + 1)

        }

    }

}
