/*
 * Shows one feed post in detail in a single list: a header row (image or PK variant), a
 * header-info row, one comment block and pages of recommended posts. A bottom comment bar and the
 * toolbar user info swap with tvMoreContent as the list scrolls. initView injects the route
 * arguments, registers global observers, then calls loadFeed. Once a post arrives,
 * showOrHiddenBottomView, initViewModel and initRecycleView run in that order, and the list's
 * page-1 load goes to onRefresh to fill the rows. Global LiveData events for removed posts, PK
 * votes and new comments patch adapter rows, either by changing row data when the row is scrolled
 * off or by sending a payload when it may be visible.
 */
package com.obtara.deji.ui.feed.view

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.animation.TranslateAnimation
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.svideo.common.utils.ScreenUtils
import com.aracoix.register.MultiRegister
import com.aracoix.register.RegisterAdapter
import com.aracoix.register.RegisterClickListener
import com.aracoix.register.RegisterItem
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.base.AbstractDataBindingFragment
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.LogUtils
import com.obtara.common_ui.util.SingleRunner
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.common_ui.widget.rvfrg.contract.BaseRVContract
import com.obtara.deji.R
import com.obtara.deji.base.bean.LoadingBean
import com.obtara.deji.base.utils.ActivityUtil
import com.obtara.deji.databinding.FragmentFeedDetailBinding
import com.obtara.deji.feed.bean.Feed
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.globledata.FeedGlobalViewModel
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.helper.VideoScrollHelper
import com.obtara.deji.retrofit.feedUrl
import com.obtara.deji.ui.feed.holder.FeedComment
import com.obtara.deji.ui.feed.holder.FeedCommentViewHolder
import com.obtara.deji.ui.feed.holder.FeedDiaryUserViewHolder
import com.obtara.deji.ui.feed.holder.FeedHeaderImgHolder
import com.obtara.deji.ui.feed.holder.FeedHeaderInfoViewHolder
import com.obtara.deji.ui.feed.holder.FeedHeaderPkHolder
import com.obtara.deji.ui.feed.holder.FeedImgHolder
import com.obtara.deji.ui.feed.holder.FeedNoSubscribeViewHolder
import com.obtara.deji.ui.feed.holder.FeedPkViewHolder
import com.obtara.deji.ui.feed.holder.FeedRecommendViewHolder
import com.obtara.deji.ui.feed.holder.FeedUnSupportHolder
import com.obtara.deji.ui.feed.holder.LeftTitle
import com.obtara.deji.ui.feed.holder.LeftTitleViewHolder
import com.obtara.deji.ui.feed.viewmodel.FeedPKViewModel
import com.obtara.deji.ui.feed.viewmodel.FeedViewModel
import com.obtara.deji.ui.viewholder.EmptyViewHolder
import com.obtara.deji.ui.viewholder.FooterViewHolder
import com.obtara.deji.ui.viewholder.LoadingViewHolder
import com.obtara.deji.util.launch
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.toast
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.MyObserverException
import com.obtara.network.helper.errorLongToast
import com.obtara.network.helper.getOrThrow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.JvmStatic

class FeedDetailFragment :
    AbstractDataBindingFragment<FragmentFeedDetailBinding>() {

    /**
     * Post being shown. It is null until loadFeed stores the fetched post, and it is reset to null
     * when a removal event names feedId, which makes onRefresh show the empty state.
     */
    var feed: Feed? = null

    /**
     * Last state applied by showOrHiddenBottomView. It starts true, so the first call with false
     * runs the hide branch, and any call repeating the current value returns early.
     */
    private var isShow = true

    /**
     * Created in initRecycleView and handed to the list through getLayoutManager. Scroll, exposure
     * and comment observers read its visible positions, and it is null before initRecycleView
     * runs.
     */
    var layoutManager: LinearLayoutManager? = null

    val model by viewModels<FeedViewModel>()

    /**
     * Filled from the "feedId" argument by ARouter injection. It is sent with every detail,
     * comment and recommend request and used to match global events to this post.
     */
    var feedId: String? = null

    /**
     * Filled from the "userId" argument, not a "feedUserId" key. It is sent with requests and
     * compared to the current member to decide whether the join button shows.
     */
    var feedUserId: String? = null

    /**
     * Kept when the "targetType" argument is absent; sent as the first parameter of the recommend
     * request.
     */
    var targetType: String = "1"

    /**
     * Uptime in milliseconds of the first toolbar tap in doubleClick; 0 means no tap is waiting
     * for a second one.
     */
    private var firstTimeClick: Long = 0L

    private val singleRunner = SingleRunner()

    /**
     * Version from the last non-empty recommend response, sent back with the next recommend
     * request; starts at 0.
     */
    var version: Long = 0

    /**
     * Set in registerItem. The comment observers and feedExport skip their work while it is null.
     */
    var adapter: RegisterAdapter? = null

    val pageType = "8"

    /**
     * First adapter position not yet reported as exposed. feedExport reports from here up to the
     * last fully shown row, then moves it past that row.
     */
    private var startExposurePos = 0

    // 断言帖子已存在
    private fun Feed?.toSafe(): Feed {
        // Throws NullPointerException when feed is null, so initViewModel and onRefresh check feed
        // before reaching this call.
        return this!!
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_feed_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Copies the route arguments into feed, feedId, feedUserId and targetType before anything
        // below reads them.
        ARouter.getInstance().inject(this)

        mViewBinding.ivBack.setOnClickListener {
            requireActivity().finish()
        }

        // Observers are registered before the post is loaded, so a removal or vote event during
        // loading is already handled.
        initGlobal()

        launch {

            // Because isShow starts true, this call actually runs the hide path: the comment bar
            // and toolbar user info are hidden while loading.
            showOrHiddenBottomView(false)

            mViewBinding.tvMoreContent.isVisible = false

            feed = null

            // Without both ids the detail request cannot be made, so the page closes with a toast.
            if (feed == null && (this@FeedDetailFragment.feedId == null || this@FeedDetailFragment.feedUserId == null)) {
                "帖子不存在".toast()
                requireActivity().finish()
                return@launch
            }

            if (feed != null) {
                initRecycleView()
                showOrHiddenBottomView(true)
                initViewModel()
            }

            loadFeed()
        }

    }

    private fun initGlobal() {
        // When the removed post is this one, feed is cleared and onRefresh replaces the list with
        // the empty row. When it matches a listed Feed row, that row is removed.
        FeedGlobalViewModel.onFeedRemove.observeForever(this) { id ->

            if (id == feedId) {
                feed = null

                launch {
                    onRefresh()
                }
            }

            // Rows are typed Any; only Feed rows with a matching feedId match, so comment blocks
            // and title rows are never removed here.
            val find = adapter?.list?.find {
                it is Feed && it.feedId == id
            }

            if (find != null) {
                adapter?.removeData(find)

                if (adapter?.list?.isEmpty().toSafe()) {
                    launch {
                        getRecommendFeed(0, 20)
                    }
                }

            }
        }

        // A vote event changes this page only if it is for this post and is a different object
        // from the one held. Its votePkDetail is then copied onto feed and onto the first list
        // row.
        FeedPKViewModel.pkVoteChange.observe(this) { feed ->

            val first = this.feed?.feedId == feed.feedId
            if (first && this.feed != feed) {
                this.feed?.votePkDetail = feed.votePkDetail

                if (adapter?.list != null && adapter?.list?.first() is Feed) {
                    (adapter?.list?.first() as Feed).votePkDetail = feed.votePkDetail

                    // If the header is scrolled off screen a full rebind is enough. While it may
                    // be visible, the vote detail goes as a payload, which RecyclerView hands to
                    // the holder's partial bind.
                    if ((layoutManager?.findFirstVisibleItemPosition())
                            .toSafe() > 0
                    ) {
                        adapter?.notifyItemChanged(0)
                    } else {
                        adapter?.notifyItemRangeChanged(0, 1, feed.votePkDetail)
                    }
                }
            }
        }

    }

    fun loadFeed() {
        launch {
            singleRunner.afterPrevious {
                kotlin.runCatching {
                    val feed = feedUrl
                        .getFeedDetail(feedUserId.toSafe(), feedId.toSafe())
                        .getOrThrow(DJNetException)

                    // The setup calls run only while no post with an id is held; if feed already
                    // has a feedId, the fetched copy is dropped.
                    if (this@FeedDetailFragment.feed?.feedId == null) {
                        this@FeedDetailFragment.feed = feed

                        // feed is stored before this call because showOrHiddenBottomView(true)
                        // reads feed?.feedUser for the dresser badge.
                        showOrHiddenBottomView(true)
                        initViewModel()

                        initRecycleView()
                    }
                }.onFailure { e ->
                    if (e is MyObserverException) {
                        // Known server codes choose a specific message. Any MyObserverException,
                        // including other codes that get "加载失败", shows a long toast and closes the
                        // page.
                        val message = when (e.code) {
                            800003 -> "帖子不见了，看看其他的吧~"

                            800007 -> "用户不存在！"

                            800028 -> "帖子扩展信息不存在"

                            800031 -> "帖子选项不存在"

                            else -> "加载失败"
                        }
                        e.errorLongToast(message)

                        requireActivity().finish()
                    } else {
                        // Failures that are not MyObserverException only toast and leave the page
                        // open.
                        e.errorLongToast("加载失败")
                    }
                }
            }
        }
    }

    fun initViewModel() {
        // Returns early when no post is loaded, since setFeed and the bindings below need it.
        if (feed == null) {
            return
        }
        model.setFeed(this, feed.toSafe(), pageType)

        // Binds the view model, post and author into the layout; executePendingBindings applies
        // them now instead of on the next frame.
        with(mViewBinding) {
            this.model = this@FeedDetailFragment.model
            this.feed = this@FeedDetailFragment.feed
            this.user = this@FeedDetailFragment.feed?.feedUser
            this.lifecycleOwner = this@FeedDetailFragment
            executePendingBindings()
        }

        // Handles a reply to a first-level comment of this post. The event's first value
        // identifies the post, the second the parent comment, and the third is passed to
        // addTopSecondCommentList.
        FeedGlobalViewModel.secondCommentChange.observeForever(this) {

            if (adapter == null || it.first.feedId != feedId) {
                return@observeForever
            }

            // All comments live in one FeedComment row, found by type. A null list returns here,
            // and -1 means no comment block has been loaded yet.
            val indexOfFirst = adapter?.list?.indexOfFirst { it is FeedComment } ?: return@observeForever
            if (indexOfFirst == -1) {
                return@observeForever
            }

            // If the comment row sits above the first visible position, the reply is added to the
            // matching comment and the row rebound. Otherwise only the event is sent as a payload.
            // Example: comment row at 2 and first visible 5 takes the data path; first visible 2
            // or less takes the payload path.
            if ((layoutManager?.findFirstVisibleItemPosition())
                    .toSafe() > indexOfFirst
            ) {
                val findCommend = (adapter?.list?.get(indexOfFirst) as? FeedComment)
                    ?.list
                    ?.find { comment -> comment.commentId == it.second.commentId }

                findCommend?.addTopSecondCommentList(it.third)
                adapter?.notifyItemChanged(indexOfFirst)
            } else {
                adapter?.notifyItemRangeChanged(indexOfFirst, 1, it)
            }
            // Either way the list scrolls to the comment block so the new reply comes into view.
            mViewBinding.rvwdList.mViewBinding.recyclerView
                .smoothScrollToPosition(indexOfFirst)


        }

        // Same pattern for a new first-level comment. it.second is inserted at index 0 of the
        // block's list when the row is off screen, or sent as a payload when it may be visible.
        FeedGlobalViewModel.firstCommentChange.observeForever(this) {

            if (adapter == null || it.first.feedId != feedId) {
                return@observeForever
            }

            val indexOfFirst = adapter?.list?.indexOfFirst {
                it is FeedComment
            } ?: return@observeForever

            if (indexOfFirst != -1) {
                if ((layoutManager?.findFirstVisibleItemPosition())
                        .toSafe() > indexOfFirst
                ) {
                    (adapter?.list?.get(indexOfFirst) as? FeedComment)?.
                    list?.add(0, it.second)
                    adapter?.notifyItemChanged(indexOfFirst)
                } else {
                    adapter?.notifyItemRangeChanged(indexOfFirst, 1, it.second)
                }

                mViewBinding.rvwdList.mViewBinding.recyclerView
                    .smoothScrollToPosition(indexOfFirst)

            }
        }

        mViewBinding.toolbar.setOnClickListener {
            doubleClick()
        }
    }

    private fun doubleClick() {
        // A second tap within 500 ms of the first scrolls to the top. Example: taps at 1000 and
        // 1300 ms uptime scroll, while taps at 1000 and 1600 ms only restart the wait.
        if (firstTimeClick > 0 && SystemClock.uptimeMillis() - firstTimeClick < 500) {
            // Resetting to 0 makes a third quick tap start a new pair instead of scrolling again.
            firstTimeClick = 0
            mViewBinding.rvwdList.mViewBinding.recyclerView.smoothScrollToPosition(0)
            return
        }
        firstTimeClick = SystemClock.uptimeMillis()
    }

    fun initRecycleView() {
        val listBinding = mViewBinding.rvwdList.mViewBinding
        listBinding.recyclerView.addItemDecoration(ShadowItemDecoration())
        // Built before rvwdList.initView so getLayoutManager and the VideoScrollHelper below can
        // use it with !!.
        layoutManager = LinearLayoutManager(requireContext())

        // The presenter shows one skeleton row and disables pull-to-refresh. It routes page loads
        // to loadData and holder setup to registerItem.
        mViewBinding.rvwdList.initView(object : BaseRVContract.Presenter() {
            override fun getLifecycleOwner() = this@FeedDetailFragment

            override fun getSkeletonItem(): Int {
                return R.layout.item_skeleton_feed_detail
            }

            override fun getLayoutManager(context: Context): LinearLayoutManager {
                return this@FeedDetailFragment.layoutManager!!
            }

            override fun skeletonSize(): Int {
                return 1
            }

            override fun enAbleRefresh(): Boolean {
                return false
            }

            override fun loadData(pn: Int, ps: Int) {
                launch {
                    // Page 1 rebuilds the whole list through onRefresh; later pages append
                    // recommended rows through loadList.
                    if (pn == 1) {
                        onRefresh()
                        return@launch
                    }
                    val recommendFeed = getRecommendFeed(pn, ps)

                    mViewBinding.rvwdList.loadList(recommendFeed)
                }
            }

            override fun registerItem(adapter: RegisterAdapter) {
                // Stored so the global observers and feedExport can reach the rows.
                this@FeedDetailFragment.adapter = adapter

                InteractionImpl(this@FeedDetailFragment, adapter)

                with(adapter) {

                    val feedRecommendViewHolder = RegisterItem(FeedRecommendViewHolder::class.java)

                    val feedDiaryUserViewHolder = RegisterItem(FeedDiaryUserViewHolder::class.java)

                    val feedNoSubscribeViewHolder = RegisterItem(FeedNoSubscribeViewHolder::class.java)

                    val feedPkViewHolder = RegisterItem(FeedPkViewHolder::class.java)

                    val feedImgHolder = RegisterItem(FeedImgHolder::class.java)

                    val footerViewHolder = RegisterItem(FooterViewHolder::class.java)

                    val feedUnSupportHolder = RegisterItem(FeedUnSupportHolder::class.java)

                    val feedHeaderPkHolder = RegisterItem(FeedHeaderPkHolder::class.java)

                    val feedHeaderImgHolder = RegisterItem(FeedHeaderImgHolder::class.java)

                    val feedHeaderInfoViewHolder = RegisterItem(FeedHeaderInfoViewHolder::class.java)

                    multiRegister(object : MultiRegister<Feed>() {
                        // Rows 0 and 1 are the post itself, loaded twice by onRefresh. Row 0 uses
                        // the PK header when type is "4" and the image header otherwise. Row 1
                        // always uses the info header.
                        override fun pickItem(position: Int, data: Feed): RegisterItem? {
                            return when {
                                position == 0 -> {
                                    if ("4" == data.type) {
                                        feedHeaderPkHolder
                                    } else {
                                        feedHeaderImgHolder
                                    }
                                }

                                position == 1 -> {
                                    feedHeaderInfoViewHolder
                                }

                                // Later rows are checked in order: a non-empty recommendList picks
                                // the recommend holder, then type "98" picks the diary-user
                                // holder.
                                data.recommendList?.size.toSafe() > 0 -> {
                                    feedRecommendViewHolder
                                }

                                "98" == data.type -> {
                                    feedDiaryUserViewHolder
                                }

                                (!TextUtils.isEmpty(data.feedId) && "0" != data.feedId)
                                        || (!TextUtils.isEmpty(data.type) && "0" != data.type) -> {

                                    // A row with a usable feedId or type gets the PK holder for
                                    // "4" or the image holder when FEED_TYPES contains its type,
                                    // and the unsupported holder otherwise. Example: feedId "0"
                                    // with an empty type falls through to the no-subscribe holder.
                                    if (Feed.FEED_TYPES.contains(data.type)) {
                                        if ("4" == data.type) {
                                            feedPkViewHolder
                                        } else {
                                            feedImgHolder
                                        }
                                    } else {
                                        feedUnSupportHolder
                                    }
                                }

                                else -> {
                                    feedNoSubscribeViewHolder
                                }
                            }
                        }
                    })
                    register(footerViewHolder)
                    register(FeedCommentViewHolder::class.java)
                    register(LeftTitleViewHolder::class.java)
                    register(
                        RegisterItem(
                            EmptyViewHolder::class.java,
                            object : RegisterClickListener {
                                // Tapping the empty row clears the list, shows a loading row and
                                // requests the post again.
                                override fun onClick(view: View, position: Int) {

                                    launch {
                                        adapter.removeAllData()
                                        adapter.loadData(LoadingBean())

                                        this@FeedDetailFragment.loadFeed()
                                    }
                                }
                            }
                        )
                    )
                    register(RegisterItem(LoadingViewHolder::class.java))

                    VideoScrollHelper(
                        requireContext(),
                        this@FeedDetailFragment,
                        this,
                        listBinding.recyclerView,
                        layoutManager!!,
                        false
                    ).registerAutoPlayScroll()


                    listBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(
                            recyclerView: RecyclerView,
                            dx: Int,
                            dy: Int
                        ) {
                            // Scrolling down (dy > 0) hides the comment bar and shows
                            // tvMoreContent; scrolling up or no movement shows the bar. Nothing
                            // toggles before a post is loaded.
                            if (feed != null) {
                                showOrHiddenBottomView(dy <= 0)
                            }
                        }

                        override fun onScrollStateChanged(
                            recyclerView: RecyclerView,
                            newState: Int
                        ) {
                            // Exposure is reported only when scrolling stops, not on every scroll
                            // frame.
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                feedExport()
                            }
                        }
                    })


                    InteractionImpl(this@FeedDetailFragment, this)
                    Unit
                }
            }
        })
    }


    fun feedExport() {
        try {
            if(feed == null){
                return
            }

            var last = (layoutManager?.findLastVisibleItemPosition()).toSafe()


            // Nothing new to report when the last visible row is before the first unreported one.
            if (last < startExposurePos || adapter == null) {
                return
            }

            layoutManager?: return

            var view :View?=  layoutManager?.findViewByPosition(last) ?: return



                // location[1] is the row's top edge on screen, in pixels.
                val location = ScreenUtils.getViewScreenLocation(view)

            val screenHeight = DensityUtils.getScreenHeight(BaseApplication.getApp())
            val dp50 = DensityUtils.dp2px(BaseApplication.getApp(), 50f )

            // Example: on a 2000 px screen where 50 dp is 150 px, a row whose top is at 1900 px is
            // left out of this report.
            if (location[1] > (screenHeight - dp50)) {
                    //最后一个条目只露出一部分时不计入曝光
                    last--
                }

            // Only Feed rows are passed along with the start and end positions.
            val mutableList = adapter?.list?.filterIsInstance(Feed::class.java)

            if (mutableList != null) {
                SenSorsHelper.feedItemExposureEvent(
                    ActivityUtil.getCurrentPageName(context),
                    "",
                    startExposurePos,
                    last,
                    mutableList
                )
                // The next report starts after the last row just reported, so each row is reported
                // once.
                startExposurePos = last + 1
            }
        } catch (e: Exception) {
            // Any failure is only logged, so exposure reporting cannot interrupt scrolling.
            LogUtils.d(FeedImageActivity.TAG, "getSubscriptSuccess sensors error ${e.message}")
        }
    }

    fun showOrHiddenBottomView(showCommend: Boolean) {
        // Calls with the current state are ignored, so the scroll listener can call this on every
        // frame.
        if (showCommend && isShow) {
            return
        }

        if (!showCommend && !isShow) {
            return
        }

        isShow = showCommend

        // The bar animates when shown, or when hidden while still visible. Showing slides it up
        // from one own height below into place over 400 ms; hiding runs the reverse.
        if (showCommend || mViewBinding.rlComment.isVisible) {
            mViewBinding.rlComment.isVisible = showCommend
            val translateAnimation = TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, if (showCommend) 1f else 0f,
                TranslateAnimation.RELATIVE_TO_SELF, if (showCommend) 0f else 1f
            )
            translateAnimation.duration = 400
            mViewBinding.rlComment.startAnimation(translateAnimation)
        }

        if (showCommend) {
            mViewBinding.ivTitleHead.isVisible = true
            // The dresser badge is hidden for accountLevel "1", and the join button shows only
            // when the viewer is not the post's author.
            mViewBinding.ivDresser.isVisible =
                (feed?.feedUser?.accountLevel == "1").not()
            mViewBinding.tvToolBarUserName.isVisible = true

            mViewBinding.tvToolBarjoinStatus.isVisible = AppContext.getMemberId() != feedUserId
            mViewBinding.ivMore.isVisible = true

            mViewBinding.tvMoreContent.isVisible = false
        } else {
            mViewBinding.ivTitleHead.isVisible = false
            mViewBinding.ivDresser.isVisible = false
            mViewBinding.tvToolBarUserName.isVisible = false
            mViewBinding.tvToolBarjoinStatus.isVisible = false
            mViewBinding.ivMore.isVisible = false

            mViewBinding.tvMoreContent.isVisible = true
        }
    }

    suspend fun onRefresh() {

        // Uses the same runner as loadFeed, so the rows are filled through the same afterPrevious
        // queue as the post fetch.
        singleRunner.afterPrevious {

            // With no post, the list shows only the empty row, whose tap reloads, and the bar is
            // hidden.
            if (feed == null) {
                mViewBinding.rvwdList.removeAllData()
                mViewBinding.rvwdList.loadEmpty("帖子不见了")

                showOrHiddenBottomView(false)
                return@afterPrevious
            }

            mViewBinding.rvwdList.releaseSkeleton()

            // 头部图片/PK 与头部信息两个条目都由帖子本身生成
            mViewBinding.rvwdList.loadListSimple(feed.toSafe())
            mViewBinding.rvwdList.loadListSimple(feed.toSafe())

            // A failed comment request yields an empty comment block rather than an error.
            var commendList = kotlin.runCatching {
                feedUrl
                    .getFirstLevelComments(AppContext.getMemberId(), feedId.toSafe(), feedUserId.toSafe())
                    .getOrThrow(DJNetException)
            }.getOrNull()

            commendList = commendList ?: ArrayList()

            mViewBinding.rvwdList.loadListSimple(
                FeedComment(
                    feed.toSafe(),
                    commendList.toMutableList()
                ) as Any
            )


            // Page 1 of recommendations follows the comment block and starts with its title row.
            val recommendList = getRecommendFeed(1, mViewBinding.rvwdList.pageSize)

            if (recommendList.isEmpty()) {
                mViewBinding.rvwdList.onComplain()
                return@afterPrevious
            }

            mViewBinding.rvwdList.loadListSimple(recommendList)

        }
    }

    suspend fun getRecommendFeed(pn: Int, ps: Int): List<Any> {
        // Runs on the IO dispatcher and returns whatever rows were collected.
        return withContext(Dispatchers.IO) {

            val localData = mutableListOf<Any>()

            // Only page 1 gets the "推荐内容" title, so page 1 always yields at least that row, while
            // other pages may yield an empty list.
            if (pn == 1) {
                localData.add(LeftTitle("推荐内容"))
            }

            try {
                val data = feedUrl
                    .getRecommendFeed(
                        targetType,
                        AppContext.getMemberId(),
                        feedId.toSafe(),
                        feedUserId.toSafe(),
                        version,
                        pn.toString(),
                        ps.toString()
                    ).getOrThrow(DJNetException)

                if (data.data != null && data.data?.isNotEmpty().toSafe()) {
                    // version is updated only from a non-empty page and sent with the next
                    // request.
                    version = data.version.toSafe()
                    localData.addAll(data.data!!)
                }
            } catch (e: Exception) {
                // 请求失败时只返回已有的条目
            }

            localData
        }
    }

    companion object {

        /**
         * Puts the ids under the keys the ARouter injector reads: "feedId", "userId" and
         * "targetType".
         */
        @JvmStatic
        fun newInstance(
            feedId: String?,
            feedUserId: String?,
            targetType: String?
        ): FeedDetailFragment {
            return FeedDetailFragment().apply {
                arguments = bundleOf(
                    "feedId" to feedId,
                    "userId" to feedUserId,
                    "targetType" to targetType,
                )
            }
        }

        /**
         * Also stores the post under "feed", with its id and author id copied from it; a null feed
         * gives null ids.
         */
        @JvmStatic
        fun newInstance(feed: Feed?, targetType: String?): FeedDetailFragment {
            return FeedDetailFragment().apply {
                arguments = bundleOf(
                    "feed" to feed,
                    "feedId" to feed?.feedId,
                    "userId" to feed?.feedUser?.userId,
                    "targetType" to targetType,
                )
            }
        }

    }
}
