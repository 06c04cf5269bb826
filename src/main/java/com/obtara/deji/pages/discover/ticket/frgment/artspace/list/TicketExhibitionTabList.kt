/*
 * Builds a routed exhibition list page whose tabs come from a remote system config entry, with one
 * page per exhibition category. The provider lambda sets up the title bar, then suspends on a
 * one-permit semaphore until loadData fills the shared insertion-ordered map of type key to tab
 * title. Only after that does it build the tab pager. getPageItem reads the same map by tab
 * position: the key is used for the request and item holder, and the title for the empty message.
 * If loading fails, setup stays suspended until a tap on the empty view reloads successfully.
 */
package com.obtara.deji.pages.discover.ticket.frgment.artspace.list

import androidx.core.content.ContextCompat
import com.obtara.common_ui.util.uiState
import com.obtara.deji.R
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.useGreenIndicator
import com.obtara.deji.mall.common.MallFragmentFuncProvider
import com.obtara.deji.mall.common.TabVpFragment
import com.obtara.deji.util.ex.setStatusBarAndToolBar
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.launch
import kotlin.ranges.coerceAtLeast
import kotlinx.coroutines.sync.Semaphore
import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.aracoix.register.RegisterAdapter
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.PageState
import com.obtara.common_ui.widget.rvfrg.contract.BaseRVContract
import com.obtara.deji.arouter.services.JsonService
import com.obtara.deji.base.bean.EmptyBean
import com.obtara.deji.base.bean.mixinSpace
import com.obtara.deji.mall.common.RecyclerViewWithDataListFragment
import com.obtara.deji.pages.discover.ticket.holder.ExhibitionListViewHolder
import com.obtara.deji.retrofit.bookingUrl
import com.obtara.network.getSystemConfig
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.getOrThrow
import com.google.gson.reflect.TypeToken
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/culture/exhibitionList")
class TicketExhibitionTabList : MallFragmentFuncProvider({ act, bundle ->
    act.setStatusBarAndToolBar(
        act.mViewBinding.includeTitleBar,
        bundle?.getString("title", "展览列表").toSafe(),
        true
    )
    act.mViewBinding.includeTitleBar.tvTitle.paint.isFakeBoldText = true
    act.mViewBinding.includeTitleBar.tvTitle.textSize = 16f
    act.mViewBinding.includeTitleBar.tvRight.hide()
    val state by uiState {
        act.mViewBinding.clNavRoot
    }

    /**
     * Tab titles, positions and request types are all read from this map by index, so it must keep
     * the order the config lists them in.
     */
    val list = LinkedHashMap<String, String>()


    /**
     * Taking the only permit first means the next acquire can pass only after a successful load
     * releases it, not merely when loadData returns.
     */
    val semaphore = Semaphore(1)
    /**
     * A failed or empty load shows an empty view with refresh enabled. A tap retries with the same
     * map and semaphore, so the suspended setup below resumes once a retry succeeds.
     */
    state.onEmptyClick {
        act.launch {
            act.loadData(state, list, semaphore)
        }
    }

    // The second acquire waits until loadData has released the permit
    semaphore.acquire()
    act.loadData(state, list, semaphore)
    semaphore.acquire()

    /**
     * Reached only after the map was filled from a non-empty config, so the pager always gets at
     * least one tab.
     */
    TabVpFragment.newInstance(
        onInitView = {
            mViewBinding.tabStatus.setTextBold(1)
            mViewBinding.tabStatus.setTextSelectColor(ContextCompat.getColor(requireContext(), R.color.black_33))
            mViewBinding.tabStatus.setTextSelsize(15f)
            mViewBinding.tabStatus.setTextUnselectColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_666D7F
                )
            )
            mViewBinding.tabStatus.setTextsize(14f)
            mViewBinding.tabStatus.useGreenIndicator()
            list.values.toList()
        },
        getPageItem = getPageItem(bundle, list),
        firstShowItem = list.keys.indexOf(bundle?.getString("type").toSafe())
            .coerceAtLeast(0)
    )
})

/**
 * Fills map and releases the permit only when the config parses to a non-empty object; every other
 * outcome shows an empty state and keeps the permit held.
 */
suspend fun Activity.loadData(state: PageState, map: HashMap<String, String>, semaphore: Semaphore) {
    state.hideEmpty()
    state.showLoading();
    // Any exception from the request becomes null, so a network failure takes the same branch as a
    // missing value.
    val data = runCatching { getSystemConfig("exhibition_list_tab_name") }.getOrNull()
    state.hideLoading();
    // Besides null and blank values, the literal words null, nil and undefined in any letter case
    // also count as no config.
    if (data == null || data.isEmpty() || data.trim().equals("null", true) || data.trim().equals("nil", true) || data.trim().equals("undefined", true) || data.isBlank()) {
        state.showEmpty(EmptyBean(desc = "网络异常", userRefresh = true))
    } else {
        // Parsing into LinkedHashMap keeps the JSON object's key order, which becomes the tab
        // order.
        val tabMap = JsonService.gson.fromJson<LinkedHashMap<String, String>>(data, object :
            TypeToken<LinkedHashMap<String, String>>() {
        }.type)
        if (tabMap.isNullOrEmpty()) {
            state.showEmpty(EmptyBean(desc = "暂无数据", userRefresh = true))
        } else {
            map.putAll(tabMap)
            // tab names are ready, let the waiting page setup continue
            semaphore.release()
        }
    }
}

/**
 * Returns the pager's page factory; map must already hold every tab, since each position indexes
 * into its keys and values.
 */
fun getPageItem(
    extras: Bundle?,
    map: HashMap<String, String>,
): TabVpFragment.(Int) -> Fragment = { position ->
    RecyclerViewWithDataListFragment.newInstance {
        object : BaseRVContract.Presenter() {
            /**
             * pn and ps are ignored; with load more disabled, each page makes one request for its
             * whole list.
             */
            override fun loadData(pn: Int, ps: Int) {
                launch {
                    runCatching {
                        val city = extras?.getString("exhibitionHallId")
                        val type = map.keys.toList()[position]
                        // getOrThrow raises on a failed response, so request errors and response
                        // errors both end in onFailure below.
                        bookingUrl.getExhibitionList(city.toSafe(), type)
                            .getOrThrow(DJNetException)
                            .also {
                                if (it.isEmpty()) {
                                    // An empty result shows a message built from this tab's title,
                                    // with no refresh option.
                                    mViewBinding.rvList.loadEmpty(
                                        "暂时还没有" + map.values.toList()[position].toSafe() + "哦～",
                                        userRefresh = false,
                                    )
                                } else {
                                    mViewBinding.rvList.apply {
                                        // Items are spaced with mixinSpace using 12dp converted to
                                        // pixels and 272.
                                        loadList(
                                            it.mixinSpace(
                                                DensityUtils.dp2px(BaseApplication.getApp(), 12),
                                                272,
                                            ),
                                        )
                                    }
                                }
                            }
                    }.onFailure {
                        mViewBinding.rvList.loadNetError("加载失败，点击重试")
                    }
                }
            }

            override fun useSkeleton(): Boolean {
                return false
            }

            override fun enAbleLoadMore(): Boolean {
                return false
            }

            /**
             * Each holder receives this tab's key as its type value.
             */
            override fun registerItem(adapter: RegisterAdapter) {
                adapter.register(
                    ExhibitionListViewHolder::class.java, values = hashMapOf(
                        "type" to map.keys.toList()[position],
                    )
                )
            }
        }
    }
}
