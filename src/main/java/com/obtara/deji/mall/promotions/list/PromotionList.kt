/*
 * Defines a routed promotions screen that styles its host activity's title bar and shows a two-tab
 * pager in which each page lists promotions. start() routes here with a "type" string, and the
 * provider lambda turns that string into the index of the tab shown first. tabFragment styles the
 * tab strip and asks rvList for each page. Each page's presenter loads one request from mallApi
 * and shows an empty state, the list, or an error state.
 */
package com.obtara.deji.mall.promotions.list

import android.content.Context
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.launcher.navigation
import com.aracoix.register.RegisterAdapter
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.base.AbstractDataBindingActivity
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.widget.rvfrg.contract.BaseRVContract
import com.obtara.deji.base.bean.mixinSpace
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.useGreenIndicator
import com.obtara.deji.mall.R
import com.obtara.deji.mall.common.MallFragmentFuncProvider
import com.obtara.deji.mall.common.RecyclerViewWithDataListFragment
import com.obtara.deji.mall.common.TabVpFragment
import com.obtara.deji.mall.databinding.ActivityMallNavigationBinding
import com.obtara.deji.mall.network.mallApi
import com.obtara.deji.util.ex.setStatusBarAndToolBar
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.toSafeInt
import com.obtara.deji.util.ex.toSafeMutableList
import com.obtara.deji.util.launch
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.getOrThrow
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/culture/aclist")
class PromotionList: MallFragmentFuncProvider({activity, bundle ->
    val includeTitleBar = (activity as AbstractDataBindingActivity<ActivityMallNavigationBinding>).mViewBinding.includeTitleBar
    activity.setStatusBarAndToolBar(includeTitleBar,"活动列表",true)
    activity.mViewBinding.includeTitleBar.tvTitle.paint.isFakeBoldText = true
    activity.mViewBinding.includeTitleBar.tvTitle.textSize = 16f
    activity.mViewBinding.includeTitleBar.tvRight.hide()
    activity.mViewBinding.includeTitleBar.ivRight.hide()
    // "type" is 1-based; clamp it to the two available tabs
    val index = (bundle.toSafe().getString("type").toSafeInt(1) - 1).coerceIn(0..1)
    /**
     * As the lambda's last expression, the tab fragment is what this provider returns.
     */
    tabFragment(index)
}){
    companion object{
        /**
         * With the default "1" the first tab opens. For example, "2" gives 2 - 1 = 1, which opens
         * the second tab, and "5" gives 4, which is clamped to 1.
         */
        fun start(context: Context,type:String = "1") {
            ARouter.getInstance().build("/culture/aclist").withString("type",type).navigation(context)
        }
    }
}

/**
 * The first lambda styles the tab strip, with 15f text for the selected tab and 14f for the
 * others, and returns two titles. These match the 0..1 range that the caller clamps firstShowItem
 * to. The second lambda builds each page from its position.
 */
private fun tabFragment(firstShowItem: Int): TabVpFragment {
    return TabVpFragment.newInstance({
        mViewBinding.tabStatus.setTextBold(1)
        mViewBinding.tabStatus.setTextSelectColor(ContextCompat.getColor(requireContext(), R.color.black_33))
        mViewBinding.tabStatus.setTextSelsize(15f)
        mViewBinding.tabStatus.setTextUnselectColor(ContextCompat.getColor(requireContext(), R.color.color_666D7F))
        mViewBinding.tabStatus.setTextsize(14f)
        mViewBinding.tabStatus.useGreenIndicator()
        arrayListOf("\u8fd1\u671f\u6d3b\u52a8","\u5f80\u671f\u6d3b\u52a8")
    },{
        position->
        rvList(position)
    },firstShowItem)
}

/**
 * Load-more and skeleton placeholders are both turned off. Each row is bound by
 * PromotionItemViewHolder.
 */
private fun rvList(position:Int): RecyclerViewWithDataListFragment {
    return RecyclerViewWithDataListFragment.newInstance({
        object : BaseRVContract.Presenter(){
            override fun registerItem(adapter: RegisterAdapter) {
                adapter.register(PromotionItemViewHolder::class.java)
            }
            override fun enAbleLoadMore(): Boolean {
                return false
            }

            override fun useSkeleton(): Boolean {
                return false
            }

            override fun loadData(pn: Int, ps: Int) {
                launch {
                    // runCatching also catches exceptions thrown inside loadEmpty and loadList,
                    // not just failures of the request or of getOrThrow.
                    kotlin.runCatching {
                        // the second tab requests type 3, the first one type 1
                        val list = mallApi.getPromotionList(pn.toString(),ps.toString(),"${if (position == 1) 3 else 1}").getOrThrow(DJNetException).list.toSafeMutableList()
                        if (list.isEmpty()) {
                            mViewBinding.rvList.loadEmpty("暂时还没有活动哦～")
                        } else {
                            // The items pass through mixinSpace with a 12dp gap converted to
                            // pixels and the value 272.
                            mViewBinding.rvList.loadList(list.mixinSpace(
                                DensityUtils.dp2px(BaseApplication.getApp(),12), 272))
                        }
                    }.onFailure{
                        // Every failure lands here, and the page shows the error state with a
                        // retry prompt.
                        mViewBinding.rvList.loadNetError("加载失败，点击重试")
                    }
                }
            }
        }
    })
}
