/*
 * Binds one service entry from a fuzzy search response into a row that reuses the simple search
 * item layout. bindData sets the background, icon and highlighted name, then attaches a click
 * handler that routes to the service URL and records a click event.
 */
package com.obtara.deji.ui.search.holder

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.common_ui.util.ex.getMainColor
import com.obtara.common_ui.util.url.StringUtil
import com.obtara.deji.R
import com.obtara.deji.common.router.AbstractPageRouter
import com.obtara.deji.databinding.ItemSearchResultServiceBinding
import com.obtara.deji.helper.ConfigureHelper
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.ui.search.model.SearchFuzzyMatchingResponse

class SearchResultServiceViewHolder(override val mBinding: ItemSearchResultServiceBinding) :
    BaseRegisterViewHolder<SearchFuzzyMatchingResponse.SearchServiceInfo, ItemSearchResultServiceBinding>(
        mBinding
    ) {


    override fun bindData(data: SearchFuzzyMatchingResponse.SearchServiceInfo, payloads: List<Any>) {
        //复用item_search_simple布局
        mBinding.itemSearchSimple.root.setBackgroundResource(R.drawable.bg_cover_normal)
        mBinding.itemSearchSimple.ivServiceIcon.setHeaderUrl(data.serviceImg)
        // The name text is built by StringUtil.highLightWord from serviceName, the searched word
        // and the main theme color.
        mBinding.itemSearchSimple.tvServiceName.text =
            StringUtil.highLightWord(data.serviceName, data.word, getMainColor())
        mBinding.root.multiClickListener {
            AbstractPageRouter.parseRouteUri(mBinding.root.context, data.serviceUrl)
            // The event pairs the page name for the literal "search result" with the same
            // serviceName shown in the row.
            SenSorsHelper.myServiceClickEvent(
                ConfigureHelper.getCurrentPageName("search result"), data.serviceName
            )
        }
    }

}
