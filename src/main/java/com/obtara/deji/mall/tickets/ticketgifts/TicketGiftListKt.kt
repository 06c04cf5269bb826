/*
 * Builds a four-tab pager of gift tickets, where each tab is a list fragment that fetches prizes
 * with filters chosen by its tab index. tabFragment styles the tab bar, supplies the titles and
 * asks rvList for each page's fragment. rvList reads the activity id from system config, builds
 * one query map per fragment and loads the whole result in a single request.
 */
package com.obtara.deji.mall.tickets.ticketgifts

import androidx.core.content.ContextCompat
import com.aracoix.register.RegisterAdapter
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.widget.rvfrg.contract.BaseRVContract
import com.obtara.deji.arouter.services.JsonService
import com.obtara.deji.base.bean.mixinSpace
import com.obtara.deji.base.utils.useGreenIndicator
import com.obtara.deji.mall.R
import com.obtara.deji.mall.common.RecyclerViewWithDataListFragment
import com.obtara.deji.mall.common.TabVpFragment
import com.obtara.deji.mall.network.ticketGiftApi
import com.obtara.deji.util.launch
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.toSafeMutableList
import com.obtara.deji.util.ex.toSafeString
import com.obtara.network.getSystemConfig
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.getOrThrow

/**
 * The first lambda styles the tab bar and returns the titles. The second maps each tab index to
 * the fragment from rvList.
 */
internal fun tabFragment(): TabVpFragment {
    return TabVpFragment.newInstance(
        {
            mViewBinding.tabStatus.setTextBold(1)
            mViewBinding.tabStatus.setTextSelectColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black_33
                )
            )
            mViewBinding.tabStatus.setTextSelsize(15f)
            mViewBinding.tabStatus.setTextUnselectColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_666D7F
                )
            )
            mViewBinding.tabStatus.setTextsize(14f)
            mViewBinding.tabStatus.useGreenIndicator()
            // The order of these four titles must match positions 0 to 3 in rvList's when block,
            // or tabs will show the wrong filter.
            arrayListOf(
                "未激活",
                "未使用",
                "已使用",
                "过期/作废"
            )
        },
        { i ->
            val fragment: RecyclerViewWithDataListFragment = rvList(i)
            return@newInstance fragment
        }
    )
}

internal fun rvList(position: Int): RecyclerViewWithDataListFragment {
    return RecyclerViewWithDataListFragment.newInstance {
        // A maximum page size together with enAbleLoadMore returning false means the whole list
        // arrives in one request.
        mViewBinding.rvList.pageSize = Integer.MAX_VALUE
        // The config value is parsed into a map. toSafe and toSafeString stand in for a missing or
        // unparsable value, so activityId may be sent empty.
        val config = getSystemConfig("ticket_gift_activity_id")
        val json = JsonService.gson.transToMap(config).toSafe()
        val map = hashMapOf(
            "activityId" to json["activityId"].toSafeString(),
            "virtualType" to "1"
        )
        // Each position sends a different status and prizeStatus pair; for example, position 2
        // sends status "1" and prizeStatus "1". Position 3 sends no status, and any other position
        // sends neither key.
        when (position) {
            0 -> {
                map["status"] = "0"
                map["prizeStatus"] = "0"
            }

            1 -> {
                map["status"] = "1"
                map["prizeStatus"] = "0"
            }

            2 -> {
                map["status"] = "1"
                map["prizeStatus"] = "1"
            }

            3 -> {
                map["prizeStatus"] = "2"
            }

        }
        object : BaseRVContract.Presenter() {
            /**
             * pn and ps are ignored, so every load or retry sends the same captured map.
             */
            override fun loadData(pn: Int, ps: Int) {
                this@newInstance.launch {
                    // A thrown network error or getOrThrow failure lands in onFailure, which shows
                    // a retryable error state.
                    runCatching {
                        val queryPrizeList = ticketGiftApi.queryPrizeList(map)
                            .getOrThrow(DJNetException)
                            .toSafeMutableList()
                        if (queryPrizeList.isEmpty()) mViewBinding.rvList.loadEmpty("暂时还没有赠品哦～")
                        else mViewBinding.rvList.loadList(
                            queryPrizeList.mixinSpace(
                                DensityUtils.dp2px(BaseApplication.getApp(), 12),
                                272
                            )
                        )
                    }.onFailure {
                        mViewBinding.rvList.loadNetError("加载失败，点击重试")
                    }
                }
            }

            override fun enAbleLoadMore(): Boolean {
                return false
            }

            override fun useSkeleton(): Boolean {
                return false
            }

            /**
             * Registers TicketGiftsViewHolder as the only view holder, so every list item is shown
             * with it.
             */
            override fun registerItem(adapter: RegisterAdapter) {
                adapter.register(TicketGiftsViewHolder::class.java)
            }
        }
    }
}
