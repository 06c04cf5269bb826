/*
 * Provides the routed "my activities" screen. The provider lambda configures the host
 * MallNavigationActivity's title bar and returns a tabbed pager with three tabs, each a list page
 * built by rvList. Each page's presenter requests one page of the user's promotions, filtered by a
 * status derived from the tab position. It then shows an empty state, the spaced list of
 * MyPromotionItemViewHolder rows, or a retryable error. Pages refresh themselves when
 * TicketGlobalViewModel reports a promotion status change.
 */
package com.obtara.deji.mall.promotions.list

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.deji.base.utils.hide
import com.obtara.deji.mall.common.MallFragmentFuncProvider
import com.obtara.deji.mall.common.MallNavigationActivity
import com.obtara.deji.util.ex.setStatusBarAndToolBar
import androidx.core.content.ContextCompat
import com.aracoix.register.RegisterAdapter
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.widget.rvfrg.contract.BaseRVContract
import com.obtara.deji.base.bean.mixinSpace
import com.obtara.deji.base.utils.useGreenIndicator
import com.obtara.deji.mall.R
import com.obtara.deji.mall.common.RecyclerViewWithDataListFragment
import com.obtara.deji.mall.common.TabVpFragment
import com.obtara.deji.mall.common.TicketGlobalViewModel
import com.obtara.deji.mall.network.mallApi
import com.obtara.deji.util.ex.toSafeMutableList
import com.obtara.deji.util.launch
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.getOrThrow
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * This route path must match the one start() builds, because the screen is reached through ARouter
 * rather than created directly.
 */
@Route(path = "/culture/myaclist")
class MyPromotionList : MallFragmentFuncProvider({ activity: MallNavigationActivity, bundle ->

    activity.setStatusBarAndToolBar(
        activity.mViewBinding.includeTitleBar,
        "我的活动",
        true
    )
    activity.mViewBinding.includeTitleBar.tvTitle.paint.isFakeBoldText = true
    activity.mViewBinding.includeTitleBar.tvTitle.textSize = 16f
    activity.mViewBinding.includeTitleBar.tvRight.hide()

    tabFragment()
}) {
    companion object {
        fun start(
            context: Context,
        ) {
            val ops = ARouter.getInstance().build("/culture/myaclist")

            ops.navigation(context)
        }
    }
}

/**
 * The first lambda styles the tab strip and returns the tab titles. The second builds the list
 * page for a given tab position.
 */
private fun tabFragment(): TabVpFragment = TabVpFragment.newInstance(
    {
        mViewBinding.tabStatus.apply {
            setTextBold(1)
            setTextSelectColor(ContextCompat.getColor(requireContext(), R.color.black_33))
            setTextSelsize(15f)
            setTextUnselectColor(ContextCompat.getColor(requireContext(), R.color.color_666D7F))
            setTextsize(14f)
            useGreenIndicator()
        }
        // Title order matters: positions 0, 1 and 2 map to status filters "1", "2" and "3" in
        // rvList.
        arrayListOf("未使用", "已使用", "已过期")
    },
    { position ->
        rvList(position)
    }
)

private fun rvList(position: Int): RecyclerViewWithDataListFragment =
    RecyclerViewWithDataListFragment.newInstance {
        object : BaseRVContract.Presenter() {
            override fun loadData(pn: Int, ps: Int) {
                this@newInstance.launch {
                    runCatching {
                        // The API takes string arguments, and the status filter is the tab
                        // position plus one. For example, the third tab (position 2) requests
                        // status "3". getOrThrow raises on a failed response, which sends control
                        // to onFailure.
                        mallApi.getMyPromotionList(pn.toString(), ps.toString(), (position + 1).toString())
                            .getOrThrow(DJNetException)
                            .list.toSafeMutableList().also {
                                this@newInstance.mViewBinding.apply {
                                    // An empty result replaces the list with the empty message,
                                    // with userRefresh = false. A non-empty result goes through
                                    // mixinSpace with a 12dp spacing value before it is loaded.
                                    if (it.isEmpty())
                                        rvList.loadEmpty("暂时还没有活动哦～", userRefresh = false)
                                    else
                                        rvList.loadList(
                                            it.mixinSpace(
                                                DensityUtils.dp2px(BaseApplication.getApp(), 12),
                                                272
                                            )
                                        )
                                }
                            }
                    }.onFailure {
                        // Any failure in the request, the unwrap or the view update ends here and
                        // shows the retry message in place of the list.
                        this@newInstance.mViewBinding
                            .rvList.loadNetError("加载失败，点击重试")
                    }
                }
            }

            /**
             * Load more and skeleton placeholders are both turned off for these list pages.
             */
            override fun enAbleLoadMore(): Boolean =
                false

            override fun useSkeleton(): Boolean =
                false

            override fun registerItem(adapter: RegisterAdapter) {
                // Registers the row type that renders each MyPromotionListBean in this list.
                adapter.register(MyPromotionItemViewHolder::class.java)
            }
        }.also {
            // Reload the list whenever a promotion's status changes elsewhere
            TicketGlobalViewModel.promotionStatusChange.observeForever(this) {
                mViewBinding.rvList.onRefresh()
            }
        }
    }
