/*
 * Shows one category of square feeds as a paginated staggered grid, with the category chosen by
 * the "key" argument and a label passed as "name". newInstance stores both in the arguments.
 * initView reads them, sets up load-more, starts the first load, registers view holders and then
 * starts collecting the view-model flows. Lists emitted by SquareSubViewModel.data are pushed into
 * the RegisterAdapter. Only for category "0", new-post placeholders are put at the top and later
 * replaced or refreshed by publish success and failure events. When scrolling stops, the positions
 * of visible SquareFeed items are recorded in cacheID.
 */
package com.obtara.deji.pages.square.frg

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.aracoix.register.RegisterAdapter
import com.aracoix.register.RegisterOnClick
import com.obtara.basemodule.BaseApplication
import com.obtara.basemodule.mApp
import com.obtara.common_ui.adpter.register.diffList
import com.obtara.common_ui.base.AbstractDataBindingFragment
import com.obtara.common_ui.dialog.DToast
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.LogUtils
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.common_ui.widget.collapsing.PersistentStaggeredGridLayoutManager
import com.obtara.deji.R
import com.obtara.deji.base.bean.EmptyBean
import com.obtara.deji.feed.bean.PostFeedEvent
import com.obtara.deji.globledata.FeedGlobalViewModel
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.helper.VideoScrollHelper
import com.obtara.deji.mall.databinding.ItemSmartRecycleviewBinding
import com.obtara.deji.pages.discover.widget.StaggeredGridItemDecoration
import com.obtara.deji.pages.main.activity.MainTabViewModel
import com.obtara.deji.pages.square.bean.SquareFeed
import com.obtara.deji.pages.square.viewholder.PostFeedViewHolder
import com.obtara.deji.pages.square.viewholder.SquareSubItemViewHolder
import com.obtara.deji.pages.square.viewmodel.SquareMainViewModel
import com.obtara.deji.pages.square.viewmodel.SquareSubViewModel
import com.obtara.deji.ui.viewholder.EmptyViewHolder
import com.obtara.deji.ui.viewholder.FooterViewHolder
import com.obtara.deji.ui.viewholder.LoadingViewHolder
import com.obtara.deji.util.ex.log
import com.obtara.deji.util.launch
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.widget.TaskToast
import com.obtara.deji.widget.refresh.CustomRefreshFooter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SquareSubFragment : AbstractDataBindingFragment<ItemSmartRecycleviewBinding>() {

    private lateinit var mSquareType: String
    private lateinit var name: String
    /**
     * The instance is stored in the activity's ViewModelStore under the "key" argument. Every
     * fragment with the same key shares one SquareSubViewModel, and each key gets its own.
     */
    internal val model: SquareSubViewModel by lazy {
        ViewModelProvider(
            requireActivity().viewModelStore,
            requireActivity().defaultViewModelProviderFactory
        ).get(arguments?.getString("key", "").toSafe(), SquareSubViewModel::class.java)
    }
    private val squareModel: SquareMainViewModel by activityViewModels()
    private val mainTabViewModel: MainTabViewModel by activityViewModels()

    internal val adapter = RegisterAdapter()
    internal val manager = PersistentStaggeredGridLayoutManager()
    /**
     * Holds adapter positions, not feed ids, of SquareFeed items seen when scrolling stopped.
     * Duplicates are skipped and entries are never removed.
     */
    private val cacheID = arrayListOf<Int>()

    override fun getLayoutId(): Int = R.layout.item_smart_recycleview

    companion object {
        private const val TAG = "SquareSubFragment"
        fun newInstance(key: String, name: String): SquareSubFragment {
            val fragment = SquareSubFragment()
            val args = Bundle()
            args.putString("key", key)
            args.putString("name", name)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The lateinit fields must be assigned before the init helpers below read them.
        mSquareType = arguments?.getString("key", "").toSafe()
        name = arguments?.getString("name", "").toSafe()
        initSmartRefreshLayout()
        // The load is started before the adapter exists. Its results arrive through model.data,
        // which bindViewModel collects.
        model.loadListData(mSquareType)
        initListAdapter()
        bindViewModel()
    }

    private fun initSmartRefreshLayout() {
        // Pull-to-refresh is off, so this list only grows through load-more pages.
        mViewBinding.smartRefreshLayout.setEnableRefresh(false)
        mViewBinding.smartRefreshLayout.setRefreshFooter(CustomRefreshFooter(requireContext()))
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener {
            model.loadListData(mSquareType)
        }
        launch {
            model.hasMore.collect { mViewBinding.smartRefreshLayout.setEnableLoadMore(it) }
        }
    }

    private fun bindViewModel() {
        launch {
            model.data.collect { list ->
                if (list.isEmpty()) {
                    adapter.removeAllData()
                } else {
                    adapter.diffList(list)
                }
                mViewBinding.smartRefreshLayout.finishLoadMore()
            }
        }
        launch {
            // The new post event goes ahead of the current items, and the grid scrolls to the top
            // so it can be seen. Emitting re-runs the data collector above.
            if ("0" == mSquareType) {
                FeedGlobalViewModel.postFeedEventFlow.collect {
                    val list = arrayListOf<Any>()
                    list.add(it)
                    list.addAll(model.data.value)
                    manager.scrollToPositionWithOffset(0,0)
                    model.data.emit(list)
                }
            }
        }
        // On IO, any EmptyBean is first removed in place from the current list. Then the
        // PostFeedEvent whose millis matches the response is replaced by a SquareFeed built from
        // the response, placed at index 0. For example, [event(millis=5), A, B] with
        // response.millis=5 becomes [feed, A, B]. If no event matches, the response is ignored.
        if ("0" == mSquareType) {
            launch(Dispatchers.IO) {
                mainTabViewModel.postFeedSuccessCall.collect { response ->
                    val emptyBean = model.data.value.firstOrNull { it is EmptyBean }
                    if (emptyBean != null) {
                        model.data.value.remove(emptyBean)
                    }
                    val list = model.data.value.filterIsInstance<PostFeedEvent>()
                    if (list.isNotEmpty()) {
                        val newList = arrayListOf<Any>()
                        val item = list.firstOrNull { it.millis == response.millis } ?: return@collect
                        model.data.value.remove(item)
                        newList.addAll(model.data.value)
                        log("postFeedEnd", System.currentTimeMillis())
                        val feed = SquareFeed.createPostResultFeed(response)
                        newList.add(0, feed)
                        model.data.emit(newList)
                        log("postFeedEnd", System.currentTimeMillis())
                        // Adapter and toast calls need the main thread, so the adapter contents
                        // are swapped in wholesale here.
                        withContext(Dispatchers.Main) {
                            adapter.removeAllData()
                            adapter.loadData(newList)
                            // A non-empty promptText is shown as an HTML task toast; otherwise a
                            // fixed success toast with an icon is shown.
                            if (!TextUtils.isEmpty(response.promptText)) {
                                TaskToast.showTaskToastWithHtml(
                                    mApp,
                                    response.promptText
                                )
                            } else {
                                DToast.showToast(
                                    requireActivity(),
                                    com.obtara.deji.R.mipmap.ic_publish_success_toast,
                                    "作品发布成功"
                                )
                            }
                        }
                    }
                }
            }
            launch {
                // Failure events carry the placeholder's millis. The matching item is looked up in
                // the adapter's list, not the model's, and only that row is refreshed.
                mainTabViewModel.postFeedFailCall.collect { failMills ->
                    val list = adapter.list.filterIsInstance<PostFeedEvent>()
                    if (list.isNotEmpty()) {
                        val item = list.firstOrNull { it.millis == failMills }
                        if (item != null) {
                            withContext(Dispatchers.Main) {
                                adapter.refreshItem(item)
                            }
                        }
                    }
                }
            }

        }


    }

    private fun initListAdapter() {
        adapter.register(LoadingViewHolder::class.java)
        adapter.register(
            EmptyViewHolder::class.java,
            clickListener = RegisterOnClick {
                // Tapping the empty view reloads this category with the second argument set to
                // true.
                model.loadListData(mSquareType, true)
            })
        adapter.register(PostFeedViewHolder::class.java)
        // name and mSquareType are handed to each item view holder through the values map.
        adapter.register(
            SquareSubItemViewHolder::class.java,
            values = hashMapOf("name" to name, "mSquareType" to mSquareType)
        )
        adapter.register(FooterViewHolder::class.java)

        mViewBinding.rvList.layoutManager = manager
        for (i in 0 until mViewBinding.rvList.itemDecorationCount) {
            mViewBinding.rvList.removeItemDecorationAt(i)
        }
        // 18.333334 dp is converted to pixels for the gap between grid items.
        mViewBinding.rvList.addItemDecoration(
            StaggeredGridItemDecoration(
                DensityUtils.dp2px(
                    BaseApplication.app,
                    18.333334f
                )
            )
        )
        adapter.registerTo(mViewBinding.rvList)
        // The helper gets the adapter, list and layout manager, with inDetail set to false, and
        // registers auto-play on scroll.
        VideoScrollHelper(
            requireContext(), this, adapter, mViewBinding.rvList,
            manager, inDetail = false
        )
            .registerAutoPlayScroll()

        mViewBinding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Visible positions are recorded only once the list comes to rest, not on
                    // every scroll frame.
                    recycleViewExport()
                }
            }
        })
    }

    // Remembers the positions of visible square feeds once scrolling stops
    private fun recycleViewExport() {
        try {
            // Each array gets one entry per span, and only the last entry is used. For example,
            // first [0,1] and last [6,7] give start 1 and end 7, so positions 1..7 are scanned. -1
            // means no visible item.
            val firstVisibleItemPositions = manager.findFirstVisibleItemPositions(IntArray(2))
            val startPosition = firstVisibleItemPositions.lastOrNull().toSafe()
            val lastVisibleItemPositions = manager.findLastVisibleItemPositions(IntArray(2))
            val endPosition = lastVisibleItemPositions.lastOrNull().toSafe()
            if(endPosition == -1 || startPosition == -1){
                return
            }
            for ( i in  startPosition..endPosition){
                // Indexing can go past the adapter list; that exception is caught below.
                val dataBean = adapter.list[i]
                if(dataBean is SquareFeed && !cacheID.contains(i)) {
                    cacheID.add(i)
                }
            }

        }catch (e: Exception){
            // Failures are logged and reported through SenSorsHelper instead of crashing the
            // scroll callback.
            LogUtils.d(TAG, "recycleViewExport error ${e.message}")
            SenSorsHelper.throwableEvent(TAG, "recycleViewExport", e)
        }
    }
}
