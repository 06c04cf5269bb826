/*
 * Shows a vertical, page-snapping list that starts with one feed's detail and then appends pages
 * of recommended feeds as the user nears the end. initView injects the arguments, sets up the
 * adapter and asks FeedVideoDetailViewModel for the detail; the LiveData results first replace the
 * loading placeholder and then drive paging. A one-permit semaphore keeps at most one
 * recommendation request in flight: it is taken before each request and given back by the list
 * success or fail observer. Whenever scrolling settles, the feed at the first visible position is
 * bound to the layout through FeedViewModel, which also backs the more button.
 */
package com.obtara.deji.ui.feed.view

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.aracoix.register.RegisterAdapter
import com.aracoix.register.RegisterClickListener
import com.obtara.common_ui.base.AbstractDataBindingFragment
import com.obtara.deji.R
import com.obtara.deji.base.bean.EmptyBean
import com.obtara.deji.base.bean.LoadingBean
import com.obtara.deji.base.utils.show
import com.obtara.deji.databinding.FragmentFeedVideoDetailBinding
import com.obtara.deji.feed.bean.Feed
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.globledata.FeedGlobalViewModel
import com.obtara.deji.helper.VideoScrollHelper
import com.obtara.deji.ui.feed.holder.FeedVideoDetailViewHolder
import com.obtara.deji.ui.feed.listener.RvOnItemTouchListener
import com.obtara.deji.ui.feed.viewmodel.FeedVideoDetailViewModel
import com.obtara.deji.ui.feed.viewmodel.FeedViewModel
import com.obtara.deji.ui.viewholder.EmptyViewHolder
import com.obtara.deji.ui.viewholder.LoadingViewHolder
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.launch

import kotlinx.coroutines.sync.Semaphore

class FeedVideoDetailFragment : AbstractDataBindingFragment<FragmentFeedVideoDetailBinding>() {

    /**
     * When scrolling stops with at most this many items after the last visible one, the next page
     * is requested; for example, lastIndex 29 and last visible 19 leave 10, which triggers a load.
     */
    private val loadNextPageTag = 10

    companion object {

        @JvmStatic
        fun newInstance(feedId: String?, feedUserId: String?, targetType: String): FeedVideoDetailFragment {
            return FeedVideoDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("feedId", feedId)
                    putString("userId", feedUserId)
                    putString("targetType", targetType)
                }
            }
        }

    }

    var feedId: String? = null

    var feedUserId: String? = null

    /**
     * Kept when the arguments carry no targetType.
     */
    var targetType = "1"

    /**
     * Last recommendation page requested; 0 means none yet, so the first request asks for page 1.
     */
    private var pageNum = 0

    private var registerAdapter: RegisterAdapter = RegisterAdapter()
    private val semaphore = Semaphore(1)

    private lateinit var linearLayoutManager: LinearLayoutManager

    private lateinit var viewModel: FeedVideoDetailViewModel
    private lateinit var feedViewModel: FeedViewModel

    override fun initView(savedInstanceState: Bundle?) {
        initRecycleView()
        // Must run before initViewModel, which reads feedId and feedUserId for the first detail
        // request.
        initStartData()
        initViewModel()
        initViewClick()

    }

    private fun initViewClick() {
        mViewBinding.feedVideoBack.setOnClickListener {
            requireActivity().finish()
        }

        mViewBinding.feedVideoMore.setOnClickListener {
            val currentFeed = findCurrentFeed()
            currentFeed?.let { feed ->
                if (AppContext.getMemberId() == feed.feedUser?.userId) {
                    feedViewModel.showDelBottomDialog(it, feed)
                } else {
                    feedViewModel.showTipOffBottomDialog(requireContext(), feed)
                }
            }
        }

        mViewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && registerAdapter.list.isNotEmpty()
                ) {
                    val findLastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
                    // Checking availablePermits instead of acquiring skips the request while one
                    // is pending, rather than queueing another.
                    if (semaphore.availablePermits > 0
                        && registerAdapter.list.lastIndex - findLastVisibleItemPosition <= loadNextPageTag
                    ) {
                        loadRecommendFeed()
                    }
                    val currentFeed = findCurrentFeed()
                    currentFeed?.let(::onchange)
                }
            }
        })
    }

    private fun findCurrentFeed(): Feed? {
        val findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
        // Returns null for an empty list (position -1) and for loading or empty placeholders.
        if (findFirstVisibleItemPosition >= 0 && registerAdapter.list.lastIndex >= findFirstVisibleItemPosition) {
            val feed = registerAdapter.list[findFirstVisibleItemPosition]
            return if (feed is Feed) {
                feed
            } else {
                null
            }
        }
        return null
    }

    private fun initRecycleView() {
        val pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(mViewBinding.recyclerView)

        registerAdapter.registerTo(mViewBinding.recyclerView, lifecycle)
        linearLayoutManager = LinearLayoutManager(requireContext())
        mViewBinding.recyclerView.layoutManager = linearLayoutManager
        registerAdapter.register(LoadingViewHolder::class.java)
        // Tapping the empty placeholder retries the detail request.
        registerAdapter.register(EmptyViewHolder::class.java, object : RegisterClickListener {
            override fun onClick(view: View, position: Int) {
                viewModel.getFeedDetail(feedId.toSafe(), feedUserId.toSafe())
            }
        })
        registerAdapter.register(FeedVideoDetailViewHolder::class.java)
        // Placeholder shown until the detail request answers; either detail observer clears it.
        registerAdapter.loadData(LoadingBean())

        // 自动播放
        VideoScrollHelper(
            requireActivity(),
            this,
            registerAdapter,
            mViewBinding.recyclerView,
            linearLayoutManager,
            true
        ).registerAutoPlayScroll()

        mViewBinding.recyclerView.addOnItemTouchListener(object : RvOnItemTouchListener {

        })
    }

    private fun initStartData() {
        ARouter.getInstance().inject(this)
    }

    // 加载推荐数据
    private fun loadRecommendFeed() {
        launch {
            // Suspends until any pending request releases the permit, so callers that skip the
            // availablePermits check wait rather than overlap.
            semaphore.acquire()
            viewModel.getRecommendFeed(
                requireContext(), feedId.toSafe(), feedUserId.toSafe(), targetType, ++pageNum
            )
        }
    }

    private fun initViewModel() {
        feedViewModel = ViewModelProvider(this)[FeedViewModel::class.java]
        viewModel = ViewModelProvider(this)[FeedVideoDetailViewModel::class.java]
        viewModel.getFeedDetail(feedId.toSafe(), feedUserId.toSafe())
        viewModel.onFeedListGetSuccess.observe(this) {
            semaphore.release()
            registerAdapter.loadData(it)
            mViewBinding.feedVideoMore.show()
        }

        viewModel.onFeedListGetFail.observe(this) {
            // Undoes the pre-increment so that the next attempt asks for the same page.
            pageNum--
            semaphore.release()
        }

        viewModel.onFeedGetFail.observe(this) {
            registerAdapter.removeAllData()
            // Replaces the list with a single empty placeholder, whose registered click listener
            // retries the detail request.
            registerAdapter.loadData(EmptyBean(desc = "帖子不见了再试一次吧", userRefresh = true))
        }

        viewModel.onFeedGetSuccess.observe(this) {
            mViewBinding.feedVideoMore.show()
            // Clearing first drops the loading placeholder, so the detail feed sits at position 0
            // ahead of the recommendations.
            registerAdapter.removeAllData()
            registerAdapter.loadData(it)
            loadRecommendFeed()

            onchange(it)
        }

        // Removing the feed shown as the detail closes the screen; removing a recommended feed
        // drops it from the list, and an emptied list restarts paging from page 1.
        FeedGlobalViewModel.onFeedRemove.observeForever(this) {
            if (it == feedId) {
                requireActivity().finish()
            } else {
                registerAdapter.list.firstOrNull { lit ->
                    lit is Feed && lit.feedId == it
                }?.apply {
                    registerAdapter.removeData(this)
                    if (registerAdapter.list.isEmpty()) {
                        pageNum = 0
                        loadRecommendFeed()
                    }
                }
            }
        }
    }

    private fun onchange(feed: Feed) {
        feedViewModel.setFeed(this, feed, "8")
        mViewBinding.model = feedViewModel
        mViewBinding.lifecycleOwner = this
        // Flushes the binding now, so the views show the new feed without waiting for the next
        // frame.
        mViewBinding.executePendingBindings()
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_feed_video_detail
    }

}
