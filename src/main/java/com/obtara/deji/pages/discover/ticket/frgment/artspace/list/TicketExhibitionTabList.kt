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

class TicketExhibitionTabList : MallFragmentFuncProvider({ act, bundle ->
    setStatusBarAndToolBar(
        act,
        act.mViewBinding.includeTitleBar,
        bundle?.getString("title", "展览列表"),
        true
    )
    act.mViewBinding.includeTitleBar.tvTitle.paint.isFakeBoldText = true
    act.mViewBinding.includeTitleBar.tvTitle.textSize = 16f
    act.mViewBinding.includeTitleBar.tvRight.hide()
    val state by uiState {
        act.mViewBinding.clNavRoot
    }

    /**
     * Keys and values are read from this same map, so a key's index lines up with its tab title's
     * position.
     */
    val list = HashMap<String, String>()


    /**
     * One permit, shared by the first load and every retry.
     */
    val semaphore = Semaphore(1)
    /**
     * A retry reloads into the same map with the same semaphore.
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
     * indexOf gives -1 when the bundle's type is not among the keys, and coerceAtLeast(0) then
     * opens the first tab.
     */
    TabVpFragment.newInstance(
        itemPageList = {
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
        itemPageFragment = getPageItem(bundle, list),
        defaultIndex = list.keys.indexOf(bundle?.getString("type").toSafe())
            .coerceAtLeast(0)
    )
})
