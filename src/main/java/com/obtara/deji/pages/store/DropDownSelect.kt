/*
 * Builds three popup pickers for StoreSubFragment: a three-column grid of shop types loaded from
 * the network, a two-pane Compose picker of floors and their items, and a four-column grid of
 * letters built locally. Each picker hands its content to getPop, which stacks it above a
 * half-transparent filler that closes the popup when tapped. Every picker reports a choice to its
 * onSelect callback as an id and name pair, then dismisses itself. Both network loads run through
 * launch and show loading, empty or failure states in place of the content, and a tap on those
 * states reloads.
 */
package com.obtara.deji.pages.store

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.aracoix.register.RegisterAdapter
import com.aracoix.register.RegisterOnClick
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.adpter.register.SimpleSpanSizeLookup
import com.obtara.common_ui.ui.component.pageState.PageState
import com.obtara.common_ui.ui.theme.DJColor
import com.obtara.common_ui.ui.theme.DejiTheme
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.match_parent
import com.obtara.common_ui.util.wrap_content
import com.obtara.deji.R
import com.obtara.deji.base.bean.EmptyBean
import com.obtara.deji.base.bean.LoadingBean
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.pages.store.bean.StoreAllTypeBean
import com.obtara.deji.pages.store.bean.StoreFloorItem
import com.obtara.deji.pages.store.bean.StoreFloorList
import com.obtara.deji.pages.store.holder.StoreSelectTypeAllViewHolder
import com.obtara.deji.retrofit.apiUrlEx
import com.obtara.deji.ui.viewholder.EmptyViewHolder
import com.obtara.deji.ui.viewholder.LoadingViewHolder
import com.obtara.deji.ui.viewholder.SpaceBean
import com.obtara.deji.ui.viewholder.SpaceViewHolder
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.launch
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.EmptyException
import com.obtara.network.helper.getOrThrow
import kotlin.math.ceil

/**
 * Puts mView in a vertical LinearLayout at the given pixel height, with a filler view below it
 * that takes the rest of the popup's height.
 */
private fun StoreSubFragment.getPop(mView: View, height: Int): PopupWindow {
    val popupWindow = PopupWindow(mView, match_parent, wrap_content)
    popupWindow.isFocusable = true
    val container = LinearLayout(requireContext())
    container.orientation = LinearLayout.VERTICAL
    val rcLp = LinearLayout.LayoutParams(match_parent, height)
    mView.layoutParams = rcLp
    container.addView(mView)

    val emptyView = View(requireContext())
    // Tapping the dimmed area below the content closes the popup without a selection.
    emptyView.multiClickListener {
        popupWindow.dismiss()
    }
    // ComposeView looks up a lifecycle owner and a saved-state owner in its view tree, and the
    // popup's root view has neither. Setting the fragment on the container's parent once it is
    // attached lets the Compose content in the floor picker start.
    container.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(it: View) {
            (it.parent as View).setViewTreeLifecycleOwner(this@getPop)
            (it.parent as View).setViewTreeSavedStateRegistryOwner(this@getPop)
        }

        override fun onViewDetachedFromWindow(view: View) {
        }
    })
    emptyView.setBackgroundColor(resources.getColor(R.color.transparent_half))
    val lp = LinearLayout.LayoutParams(match_parent, match_parent)
    lp.gravity = Gravity.CENTER_HORIZONTAL
    emptyView.layoutParams = lp
    container.addView(emptyView)
    popupWindow.contentView = container
    return popupWindow
}

/**
 * Type picker: creates the grid and popup, registers the row types, then starts loading at once,
 * so data may already be in place before the popup is first shown.
 */
fun StoreSubFragment.initAllTypePop(onSelect: (Pair<String?, String>) -> Unit): PopupWindow {
    val mView = View.inflate(requireContext(), R.layout.layout_pop_all_type, null)
    val mRecyclerView = mView.findViewById<RecyclerView>(R.id.rvList)
    val adapter = RegisterAdapter()
    val lm = GridLayoutManager(requireContext(), 3)
    lm.spanSizeLookup = SimpleSpanSizeLookup(
        adapter,
        hashMapOf(StoreAllTypeBean::class.java to 1),
        3
    )
    mRecyclerView.layoutManager = lm
    // 246dp is only the starting height; a successful load replaces it with a height fitted to the
    // rows.
    val popupWindow = getPop(mView, DensityUtils.dp2px(BaseApplication.getApp(), 246))

    adapter.register(StoreSelectTypeAllViewHolder::class.java, RegisterOnClick { (_, position) ->
        val item = adapter.list[position]
        // Non-type rows are ignored. A tap on the row that is already selected does nothing, and
        // the popup stays open.
        if (item !is StoreAllTypeBean) return@RegisterOnClick
        if (item.isSelect) return@RegisterOnClick
        // Keeps exactly one StoreAllTypeBean selected: the tapped index becomes true and every
        // other becomes false.
        adapter.list.forEachIndexed { index, any ->
            if (any is StoreAllTypeBean) {
                any.isSelect = index == position
            }
        }
        // The previous selection may be at any position, so the whole range is redrawn.
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
        onSelect(item.id to item.name.toSafe())
        popupWindow.dismiss()
    })
    adapter.register(LoadingViewHolder::class.java)
    adapter.register(SpaceViewHolder::class.java)
    // A tap on the empty or failure row runs the same load again.
    adapter.register(EmptyViewHolder::class.java, RegisterOnClick {
        initAllTypePopLoadData(adapter, mView)
    })
    adapter.registerTo(mRecyclerView)
    initAllTypePopLoadData(adapter, mView)
    return popupWindow
}

/**
 * Shows a single loading row, then replaces the adapter's contents with either the types or a
 * retry row.
 */
private fun StoreSubFragment.initAllTypePopLoadData(adapter: RegisterAdapter, mView: View) {
    adapter.loadData(LoadingBean())
    launch {
        runCatching {
            // Null results and null entries are dropped. An empty list is thrown as
            // EmptyException, so it ends in onFailure like a network error.
            val list = apiUrlEx.getShopTypeList(queryId).getOrThrow(DJNetException).orEmpty().filterNotNull()
            if (list.isEmpty()) throw EmptyException
            mView.layoutParams.also {
                // Height is the number of three-item rows times 45dp plus 20dp, matching the 20dp
                // SpaceBean added below. For example, 7 types give ceil(7/3) = 3 rows, so 135dp +
                // 20dp = 155dp, converted to pixels.
                it.height =
                    (ceil(list.size / 3.0f) * DensityUtils.dp2px(BaseApplication.getApp(), 45) + DensityUtils.dp2px(
                        BaseApplication.getApp(), 20f
                    )).toInt()
            }.run {
                mView.layoutParams = this
            }
            // The first type starts selected, so tapping it never fires onSelect.
            list.first().isSelect = true
            adapter.removeAllData()
            adapter.loadData(list)
            adapter.loadData(SpaceBean(DensityUtils.dp2px(BaseApplication.getApp(), 20f)))
        }.onFailure {
            adapter.removeAllData()
            adapter.loadData(
                EmptyBean(desc = "加载失败", userRefresh = true)
            )
        }
    }
}

/**
 * Floor picker: a ComposeView in a 388dp popup. It shows the state view until the floor data
 * arrives, then shows StoreFloorView.
 */
fun StoreSubFragment.initAllFloorPop(onSelect: (Pair<String?, String>) -> Unit): PopupWindow {
    val mView = View.inflate(requireContext(), R.layout.comm_layout_compose, null)
    val composeView = mView.findViewById<ComposeView>(R.id.content_container)

    val popupWindow = getPop(mView, DensityUtils.dp2px(BaseApplication.getApp(), 388))

    val tabList = mutableListOf<StoreFloorList>()
    val itemList = mutableListOf<StoreFloorItem>()
    // These states are created outside composition and are not remembered, so they live as long as
    // the popup. The Compose content reads them, and changing them recomposes it.
    val pageState = mutableStateOf<PageState>(PageState.Loading)
    val selectedId = mutableStateOf<String?>(null)

    // The load starts before setContent, so the first frame shows the loading state.
    initAllFloorPopLoadData(pageState, tabList, itemList)

    composeView.setContent {
        DejiTheme(darkTheme = false) {
            // the floor view reads the first tab, so it waits for the data
            if (pageState.value == PageState.Success) {
                StoreFloorView(
                    pageState,
                    selectedId,
                    tabList,
                    onClick = {
                        initAllFloorPopLoadData(pageState, tabList, itemList)
                    },
                    onSelect = {
                        onSelect(it)
                        popupWindow.dismiss()
                    }
                )
            } else {
                // Shows the loading, empty or failure state. A tap on it starts another load.
                PageState(
                    pageState = pageState.value,
                    onClick = { initAllFloorPopLoadData(pageState, tabList, itemList) }
                ) {}
            }
        }
    }

    return popupWindow
}

/**
 * Fetches the floors for queryId and sets pageState to Empty, Success or Error. The caller's lists
 * are filled before Success is set.
 */
internal fun StoreSubFragment.initAllFloorPopLoadData(
    pageState: MutableState<PageState>,
    tabList: MutableList<StoreFloorList>,
    itemList: MutableList<StoreFloorItem>
) {
    launch {
        runCatching {
            // Only floors that have at least one item are kept. This makes the `!!` below, and
            // StoreFloorView's reading of the first tab, hold.
            val list = apiUrlEx.getShopFloorList(queryId).getOrThrow(DJNetException).orEmpty().filterNotNull()
                .filter { !it.confFloorItem.isNullOrEmpty() }
            if (list.isEmpty()) {
                pageState.value = PageState.Empty
            } else {
                // The lists are filled before pageState becomes Success, because Success is what
                // makes StoreFloorView read tabList.first().
                tabList.addAll(list)
                itemList.addAll(list.first().confFloorItem!!)
                pageState.value = PageState.Success
            }
        }.onFailure {
            pageState.value = PageState.Error
        }
    }
}

/**
 * Letter picker: built locally with no network call, in a four-column grid at a fixed 336dp.
 */
fun StoreSubFragment.initAllWordPop(onSelect: (Pair<String?, String>) -> Unit): PopupWindow {
    val mView = View.inflate(requireContext(), R.layout.layout_pop_all_type, null)
    val mRecyclerView = mView.findViewById<RecyclerView>(R.id.rvList)
    val adapter = RegisterAdapter()
    mRecyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
    val popupWindow = getPop(mView, DensityUtils.dp2px(BaseApplication.getApp(), 336))
    popupWindow.isFocusable = true

    // Uses the same single-selection and dismiss steps as the type picker. The extra map is passed
    // through to the adapter's register.
    adapter.register(StoreSelectTypeAllViewHolder::class.java, RegisterOnClick { (_, position) ->
        val item = adapter.list[position]
        if (item !is StoreAllTypeBean) return@RegisterOnClick
        if (item.isSelect) return@RegisterOnClick
        adapter.list.forEachIndexed { index, any ->
            if (any is StoreAllTypeBean) {
                any.isSelect = index == position
            }
        }
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
        onSelect(item.id to item.name.toSafe())
        popupWindow.dismiss()
    }, hashMapOf("type" to "small"))
    adapter.registerTo(mRecyclerView)

    val letterList = mutableListOf<StoreAllTypeBean>()
    // The first entry has a null id and starts selected, so picking it reports null as the id.
    // Next come "#" and the 26 letters, 28 entries in all, which makes 7 rows of 4.
    letterList.add(StoreAllTypeBean(id = null, name = "A-Z", isSelect = true))
    letterList.add(StoreAllTypeBean(id = "#", name = "#"))
    ('A'.code..'Z'.code).forEach {
        Char(it).toString().also { word ->
            letterList.add(StoreAllTypeBean(id = word, name = word))
        }
    }
    adapter.loadData(letterList)
    return popupWindow
}

/**
 * Two panes: a 110dp column of floor tabs on the left, and the items of the selected tab on the
 * right. It expects tabList to be non-empty and its first entry to have items.
 */
@Composable
fun StoreFloorView(
    pageState: MutableState<PageState>, selectId: MutableState<String?>,
    tabList: MutableList<StoreFloorList>,
    onClick: () -> Unit,
    onSelect: (Pair<String, String>) -> Unit
) {
    // Remembered once from the first tab. Afterwards it changes only through tab taps, and because
    // it is a state list, clearing and refilling it recomposes the right column.
    val itemList =
        remember { tabList.first().confFloorItem!!.toMutableStateList() }
    // Index of the highlighted tab, starting at the first tab to match the initial itemList.
    var tabSelectIndex by remember { mutableStateOf(0) }
    // Renders the Row only in the state PageState allows, and passes retry taps to onClick.
    PageState(
        pageState = pageState.value,
        onClick = { onClick() }
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(110.dp)
                    .background(DJColor.color_f7f7f7),
            ) {
                itemsIndexed(tabList) { index, floor ->
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(48.dp)
                            .background(if (index == tabSelectIndex) Color.White else DJColor.color_f7f7f7)
                            .clickable {
                                // show the items of the tapped floor on the right
                                tabSelectIndex = index
                                // Clears before adding, so the right column shows only the tapped
                                // floor's items.
                                itemList.clear()
                                itemList.addAll(floor.confFloorItem.orEmpty())
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(text = floor.name.toSafe())
                    }
                }
            }
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize(),
            ) {
                items(itemList) { item ->
                    Text(
                        text = item.floor.toSafe(),
                        fontWeight = if (item.id == selectId.value) FontWeight.Bold else FontWeight.Normal,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // The id is stored before onSelect runs, because the caller's
                                // onSelect dismisses the popup.
                                selectId.value = item.id
                                onSelect(item.id.toSafe() to item.floor.toSafe())
                            }
                            .padding(horizontal = 16.dp, vertical = 12.dp)
                    )
                }
            }
        }
    }
}
