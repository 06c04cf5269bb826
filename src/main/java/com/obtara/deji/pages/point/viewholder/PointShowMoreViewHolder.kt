/*
 * Binds a show-more row for a points menu and routes its tap. The label uses 查看更多 as the toSafe
 * default for moreName. A tap tries the app router first and only falls back when the router does
 * not handle moreGoUrlApp.
 */
package com.obtara.deji.pages.point.viewholder

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.common.router.AbstractPageRouter
import com.obtara.deji.databinding.ItemPointGroupShowMoreBinding
import com.obtara.deji.pages.point.activity.PointExchangeActivity
import com.obtara.deji.ui.webview.WebViewActivity
import com.obtara.deji.util.ex.toSafe

class PointShowMoreViewHolder(override val mBinding: ItemPointGroupShowMoreBinding) :
    BaseRegisterViewHolder<PointShowMoreBean, ItemPointGroupShowMoreBinding>(mBinding) {

    override fun bindData(data: PointShowMoreBean, payloads: List<Any>) {
        mBinding.tvMore.text = data.bean.moreName.toSafe("查看更多")
        mBinding.tvMore.multiClickListener {
            // In the fallback, a null link or one not starting with http opens
            // PointExchangeActivity. Any link starting with http, including https, opens
            // WebViewActivity.
            if (!AbstractPageRouter.parseRouteUri(mContext, data.bean.moreGoUrlApp)) {
                when (data.bean.moreGoUrlApp) {
                    null -> {
                        PointExchangeActivity.start(mContext,data.bean.moreGoUrlApp)
                    }
                    else -> {
                        if (data.bean.moreGoUrlApp!!.startsWith("http")) {
                            run {
                                WebViewActivity.start(mContext,data.bean.moreGoUrlApp!! )
                            }
                        }else{
                            PointExchangeActivity.start(mContext,data.bean.moreGoUrlApp)
                        }
                    }
                }
            }
        }
    }
}
