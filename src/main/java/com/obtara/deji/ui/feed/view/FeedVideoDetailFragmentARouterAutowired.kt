/*
 * Copies the fragment's arguments into its fields under the keys newInstance writes; a missing key
 * keeps the field's current value, and a null arguments bundle leaves all three fields unchanged.
 */
package com.obtara.deji.ui.feed.view

import com.alibaba.android.arouter.facade.template.ISyringe

class `FeedVideoDetailFragment$$ARouter$$Autowired` : ISyringe{
    override fun inject(`object`: Any?) {
        val arguments = (`object` as FeedVideoDetailFragment).arguments
        if (arguments != null) {
            `object`.feedId = arguments.getString("feedId", `object`.feedId)
        }
        if (arguments != null) {
            `object`.feedUserId = arguments.getString("userId", `object`.feedUserId)
        }
        if (arguments != null) {
            `object`.targetType = arguments.getString("targetType", `object`.targetType)
        }
    }
}
