/*
 * Pages one CmsFragment per CMS tab entry, each created from that entry's pageCode.
 */
package com.obtara.deji.pages.discover.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.obtara.deji.pages.cms.bean.CmsResponse
import com.obtara.deji.pages.cms.frgment.CmsFragment
import com.obtara.deji.pages.discover.widget.DiscoverFragmentPagerAdapter
import com.obtara.deji.util.ex.toSafe

class DiscoverFragmentAdapter(fm: FragmentManager, var mList: List<CmsResponse.CmsNewFloor.CmsNewChildTabVOList>) : DiscoverFragmentPagerAdapter(fm) {

    override fun getCount(): Int {
        return mList.size
    }

    override fun getItemId(position: Int): Long {
        // Ids come from the entry's hashCode rather than its position. Entries with equal
        // hashCodes get the same id.
        return mList[position].hashCode().toLong()
    }

    override fun getItem(position: Int): Fragment {
        return CmsFragment.newInstance(mList[position].pageCode.toSafe())
    }
}
