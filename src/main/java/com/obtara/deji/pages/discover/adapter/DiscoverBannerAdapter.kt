/*
 * Shows one banner page per CMS tab entry: each page has a cover image taken from the entry, and
 * tapping it routes to the entry's link. instantiateItem inflates a binding once per position,
 * stores it in bannerItemBindings and reuses it later. It then adds the binding's root to the
 * container and returns that root as the page key. isViewFromObject checks a page against that
 * key, and destroyItem removes the page from the container.
 */
package com.obtara.deji.pages.discover.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.databinding.LayoutBannerItemBinding
import com.obtara.deji.pages.cms.bean.CmsResponse
import com.obtara.deji.pages.discover.widget.DiscoverPagerAdapter
import com.obtara.deji.util.ex.isNullStr
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe

class DiscoverBannerAdapter(var mList: List<CmsResponse.CmsNewFloor.CmsNewChildTabVOList>) :
    DiscoverPagerAdapter() {

    /**
     * Has one slot per entry, filled lazily by instantiateItem. It is sized from the list given at
     * construction, not from any later value of mList.
     */
    val bannerItemBindings = Array<LayoutBannerItemBinding?>(mList.size) { null }

    override fun getCount(): Int {
        return mList.size
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = bannerItemBindings[position] ?: LayoutBannerItemBinding.inflate(
            LayoutInflater.from(container.context),
            container,
            false
        ).apply {
            bannerItemBindings[position] = this
        }

        val data = mList[position]
        item.ivCover.multiClickListener {
            // 跳转
            val url1 = data.urlApp1.let { if (it.isNullStr()) data.urlH51 else it }
            if (!url1.isNullStr()) {
                // runCatching absorbs any exception from building or running the route, so a bad
                // link does nothing.
                runCatching {
                    ARouter.getInstance().buildUriFrom(url1)
                        .navigation(item.root.context)
                }
            }
        }

        // The image follows the same fallback: childTabImg1 first, then childTabImg.
        val url = data.childTabImg1.let { if (it.isNullStr()) data.childTabImg else it }
        item.ivCover.setUrl(url.toSafe())
        container.addView(item.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // This root is the key that isViewFromObject and destroyItem get back later.
        return item.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        if (any is View) {
            container.removeView(any)
        }
    }
}
