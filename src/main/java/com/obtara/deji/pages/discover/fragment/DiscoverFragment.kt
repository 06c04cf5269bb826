/*
 * Builds a discover screen from the presenter's CMS tab data. It shows a full-page body pager, a
 * small banner pager with a sliding indicator, and a bottom sheet that lists the same tabs.
 * initView asks the presenter for data, and loadSuccess or loadEmpty answer it; a successful load
 * runs initUI, which links the two pagers, sizes the indicator, fills the list and sets up the
 * sheet. The current selection lives in the tabs' isCheck flags, the pagers' current item and the
 * indicator's translationX, and list clicks and page changes update all three together. The sheet
 * runs in one of two modes chosen by onlyShowHalf: a fitted half-height sheet, or a full sheet
 * with a half-expanded stop whose slide fades the banner and then the list.
 */
package com.obtara.deji.pages.discover.fragment

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter
import com.aracoix.register.RegisterAdapter
import com.aracoix.register.RegisterOnClick
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.base.BaseFragment
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.LogUtils
import com.obtara.common_ui.util.StatusBarUtils
import com.obtara.common_ui.util.getScreenHeight
import com.obtara.common_ui.util.getStatusBarHeight
import com.obtara.common_ui.util.uiState
import com.obtara.deji.R
import com.obtara.deji.base.bean.EmptyBean
import com.obtara.deji.base.bean.LineBean
import com.obtara.deji.base.bean.mixinLine
import com.obtara.deji.base.bean.mixinSpace
import com.obtara.deji.base.utils.hide
import com.obtara.deji.databinding.FragmentDiscoverBinding
import com.obtara.deji.pages.cms.bean.CmsResponse.CmsNewFloor.CmsNewChildTabVOList
import com.obtara.deji.pages.cms.bean.CmsSubTap
import com.obtara.deji.pages.discover.adapter.DiscoverBannerAdapter
import com.obtara.deji.pages.discover.adapter.DiscoverBottomListViewHolder
import com.obtara.deji.pages.discover.adapter.DiscoverFragmentAdapter
import com.obtara.deji.pages.discover.widget.AlphaTransformer
import com.obtara.deji.pages.discover.widget.OnViewpagerTouchListener
import com.obtara.deji.pages.discover.widget.ViewPager
import com.obtara.deji.pages.main.activity.MainActivity
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.ui.viewholder.LineViewHolder
import com.obtara.deji.ui.viewholder.SpaceBean
import com.obtara.deji.ui.viewholder.SpaceViewHolder
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe
import com.google.android.material.bottomsheet.BottomSheetBehavior

import kotlin.math.abs

class DiscoverFragment : BaseFragment<DiscoverPresenter, FragmentDiscoverBinding>(),
    DiscoverContract.View {

    companion object {
        fun newInstance(): DiscoverFragment {
            val args = Bundle()
            val fragment = DiscoverFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_discover
    lateinit var bottomBehavior: BottomSheetBehavior<View>
    var hasShowTip = false
    var lastCms: CmsSubTap? = null
    var onUIComplete: (() -> Unit)? = null
    /**
     * Peek height of the sheet in both modes, and the lower edge of the slide bands in
     * setBehavior: 130 dp converted to pixels.
     */
    val bottomMinHintHeight = DensityUtils.dp2px(BaseApplication.getApp(), 130f)
    var bottomHalfExpandRate = 0.40F//bottomHalfExpandHintHeight/expandHeight
    /**
     * Starting full height is the screen height minus 100 dp and the status bar. setHalfBehavior
     * sizes the sheet to half of it, and setBehavior's onSlide replaces it with the sheet's real
     * height while dragging.
     */
    var expandHeight =
        getScreenHeight() - DensityUtils.dp2px(BaseApplication.getApp(), 100f) - getStatusBarHeight()
    /**
     * Computed once here from the starting values; setBehavior may change the rate, and onSlide
     * recomputes this product. Example: 2000 px at 0.40 gives 800 px.
     */
    var bottomHalfExpandHintHeight = expandHeight * bottomHalfExpandRate
    val gifLocation = "file:///android_asset/ic_top_discover.gif"
    private val bottomListAdapter = RegisterAdapter()
    /**
     * The loading and empty views are drawn over the binding root, which is read lazily on first
     * use.
     */
    private val uiState by uiState {
        mViewBinding?.root
    }

    /**
     * The behavior is fetched before any load so the touch and click handlers installed later can
     * read and set its state.
     */
    override fun initView(savedInstanceState: Bundle?) {
        bottomBehavior = BottomSheetBehavior.from(mViewBinding!!.designBottomSheet)
        uiState.showLoading()
        mPresenter?.loadData()

        // The empty view retries the same load and shows the spinner again first.
        uiState.onEmptyClick {
            uiState.showLoading()
            mPresenter?.loadData()
        }
    }

    /**
     * The first result always builds the screen. Later results rebuild only when the tab count
     * differs, so a reload with the same number of tabs keeps both the old views and the old
     * lastCms. The loading and empty views are hidden in every case.
     */
    override fun loadSuccess(data: CmsSubTap, onlyShowHalf: Boolean) {
        if (lastCms == null) {
            lastCms = data
            mViewBinding?.apply {
                initUI(this, data, onlyShowHalf)
            }
        } else {
            // 列表数量变化时才重新构建界面
            if (lastCms?.list?.size != data.list.size) {
                mViewBinding?.apply {
                    initUI(this, data, onlyShowHalf)
                }
                lastCms = data
            }
        }
        uiState.hideLoading()
        uiState.hideEmpty()
    }

    /**
     * isEmpty true shows a no-data text and false shows a check-the-network text. Both allow a
     * user refresh, which runs the retry set in initView.
     */
    override fun loadEmpty(isEmpty: Boolean) {
        uiState.showEmpty(
            EmptyBean(
                desc = if (isEmpty) "暂无数据" else "请检查网络状态后刷新重试", userRefresh = true
            )
        )
    }


    /**
     * Order matters: the pagers must follow each other before their listeners and adapters are
     * set, and the list click handler needs the banner and indicator returned by
     * bindFollowAdapter.
     */
    private fun initUI(binding: FragmentDiscoverBinding, data: CmsSubTap, onlyShowHalf: Boolean) {
        val list = data.list
        val (vpBanner, vIndicator) = bindFollowAdapter(binding)
        setBottomBanner(binding, vpBanner, list, vIndicator)
        setMainViewPager(binding, list, onlyShowHalf)
        upDateIndicatorWidth(vIndicator, list)
        setBottomList(binding, list, vpBanner, vIndicator, onlyShowHalf)
        setBottomBehavior(binding, onlyShowHalf)
        //回调
        setUIComplete()
    }

    /**
     * The indicator is exactly one segment wide. If the 295 dp track is 885 px, 4 tabs make it 221
     * px wide after truncation.
     */
    private fun upDateIndicatorWidth(
        vIndicator: View, list: List<CmsNewChildTabVOList>
    ) {
        val layoutParams = vIndicator.layoutParams
        (layoutParams as ViewGroup.LayoutParams).width =
            getIndicatorPartDistance(list.size).toInt()
        vIndicator.layoutParams = layoutParams
    }

    private fun setBottomList(
        binding: FragmentDiscoverBinding,
        list: List<CmsNewChildTabVOList>,
        vpBanner: ViewPager,
        vIndicator: View,
        onlyShowHalf: Boolean
    ) {
        // mapIndexed returns the same objects, so the first tab is marked checked in place and the
        // others keep whatever isCheck they already had.
        val tempList = list.mapIndexed { i, data ->
            if (i == 0) {
                data.isCheck = true
            }
            data
        }
        // The tabs then pass through mixinLine and mixinSpace with 15 dp sizes, so the adapter
        // list can hold line and space rows besides the tabs.
        val spaceLoadListData = tempList.toMutableList().mixinLine(
            LineBean(DensityUtils.dp2px(BaseApplication.getApp(), 15f))
        ).mixinSpace(DensityUtils.dp2px(BaseApplication.getApp(), 15f)).toMutableList()
        // With more than three tabs, a 100 dp space row is appended at the end.
        if (list.size > 3) {
            spaceLoadListData.add(SpaceBean(DensityUtils.dp2px(BaseApplication.getApp(), 100)))
        }
        //底部
        bottomListAdapter.register(
            DiscoverBottomListViewHolder::class.java,
            RegisterOnClick { (_, position) ->

                val bindItem = bottomListAdapter.list[position]
                // The click position counts every row, so it is mapped to the tab's index among
                // tab rows only; that index drives both pagers and the indicator. A click on a
                // line or space row gives -1 and is ignored.
                val filterIsInstance =
                    bottomListAdapter.list.filterIsInstance<CmsNewChildTabVOList>()
                val indexOf = filterIsInstance.indexOf(bindItem)
                if (indexOf == -1) {
                    return@RegisterOnClick
                }
                if (bindItem is CmsNewChildTabVOList) {
                    // urlApp is used unless it is empty, blank, or the text null, nil or undefined
                    // in any letter case. In that case urlH5 is taken and checked the same way.
                    val urlApp = bindItem.urlApp
                    val noApp = urlApp.isNullOrEmpty()
                            || "null".equals(urlApp.trim(), true)
                            || "nil".equals(urlApp.trim(), true)
                            || "undefined".equals(urlApp.trim(), true)
                            || urlApp.isBlank()
                    val ocTargetUrl = if (noApp) bindItem.urlH5 else bindItem.urlApp
                    if (!(ocTargetUrl.isNullOrEmpty()
                        || "null".equals(ocTargetUrl.trim(), true)
                        || "nil".equals(ocTargetUrl.trim(), true)
                        || "undefined".equals(ocTargetUrl.trim(), true)
                        || ocTargetUrl.isBlank())
                    ) {
                        // 跳转成功则结束，失败时继续切换页面
                        kotlin.runCatching {
                            // runCatching is inline, which is what lets the labelled return below
                            // leave the click handler from inside its block.
                            val buildUriFrom = ARouter.getInstance().buildUriFrom(ocTargetUrl)
                            buildUriFrom.navigation(context)
                            return@RegisterOnClick
                        }
                    }
                    // Reached when there is no usable URL or when navigation threw.
                    onListSelect(bindItem.pageCode)
                }
                // Both pagers jump without animation, and the indicator is placed directly at the
                // tab's segment. Example: index 2 with 295 px segments gives 590 px.
                vpBanner.setCurrentItem(indexOf, false)
                binding.apply {
                    vpBodyContainer.setCurrentItem(indexOf, false)
                }
                val partDistance = getIndicatorPartDistance(filterIsInstance.size)
                vIndicator.translationX = partDistance * indexOf
                // Half-only mode drops the sheet to its peek; full mode parks it at the
                // half-expanded stop.
                if (onlyShowHalf) {
                    bottomBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                } else {
                    bottomBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                }
            }
        )
        // Every row type must be registered before registerTo and loadData so each row in the
        // mixed list has a holder.
        bottomListAdapter.register(SpaceViewHolder::class.java)
        bottomListAdapter.register(LineViewHolder::class.java)
        bottomListAdapter.registerTo(binding.bottomRecycleview)
        bottomListAdapter.loadData(spaceLoadListData)
    }

    /**
     * Only tabs whose pageCode equals the argument become checked. The Unit payload asks for a
     * partial rebind of every row rather than a full redraw.
     */
    fun onListSelect(pageCode: String?) {
        bottomListAdapter.list.forEach {
            if (it is CmsNewChildTabVOList) {
                it.isCheck = it.pageCode == pageCode
            }
        }
        bottomListAdapter.notifyItemRangeChanged(0, bottomListAdapter.itemCount, Unit)
    }

    private fun setBottomBanner(
        binding: FragmentDiscoverBinding,
        vpBanner: ViewPager,
        list: List<CmsNewChildTabVOList>,
        vIndicator: View
    ) {
        vpBanner.adapter = DiscoverBannerAdapter(list)
        vpBanner.setPageTransformer(
            true,
            AlphaTransformer()
        )
        vpBanner.offscreenPageLimit = 3
        val partDistance = getIndicatorPartDistance(list.size)
        // Both pagers report through the same formula: the reported value is divided by the
        // banner's width and scaled by one segment. A value equal to one banner width therefore
        // moves the indicator exactly one segment; the body pager also divides by the banner
        // width.
        vpBanner.setViewPagerScrolledListener { position ->
            vIndicator.translationX =
                position * 1F / vpBanner.width * partDistance
        }
        binding.apply {
            vpBodyContainer.setViewPagerScrolledListener { position ->
                vIndicator.translationX =
                    position * 1F / vpBanner.width * partDistance
            }
        }
    }

    private fun setBottomBehavior(binding: FragmentDiscoverBinding, onlyShowHalf: Boolean) {
        if (onlyShowHalf) {
            setHalfBehavior(binding)
        } else
            setBehavior(binding)
    }

    /**
     * The first build only stores an empty callback. Every later rebuild calls whatever callback
     * is stored at that time, including one assigned from outside.
     */
    private fun setUIComplete() {
        if (onUIComplete == null) {
            onUIComplete = {
            }
        } else {
            onUIComplete?.invoke()
        }
    }

    private fun setMainViewPager(
        binding: FragmentDiscoverBinding,
        list: List<CmsNewChildTabVOList>,
        onlyShowHalf: Boolean
    ) {
        //防止 vp 按压时候，bottomSheet 的 draggable 捕获触发
        mViewBinding?.vpBodyContainer?.setOnViewpagerTouchListener(object :
            OnViewpagerTouchListener {
            // Two touch states from the body pager are handled. State 1 collapses an expanded or
            // half-expanded sheet. State 2 lowers a fully expanded sheet to half-expanded, except
            // in half-only mode.
            override fun onTouch(state: Int, event: MotionEvent) {

                when (state) {
                    1 -> {
                        if (bottomBehavior.state == BottomSheetBehavior.STATE_EXPANDED
                            || bottomBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED
                        ) {
                            bottomBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                        }
                    }

                    2 -> {
                        if (bottomBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                            if (!onlyShowHalf) {
                                bottomBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                            }
                        }
                    }
                }
            }
        })
        binding.vpBodyContainer.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // The page's pageCode is read only when the adapter is a DiscoverFragmentAdapter,
                // and the bottom list is re-checked to match it, keeping the list in step after a
                // swipe.
                val adapter = binding.vpBodyContainer.adapter
                val isDiscoverAdapter = adapter is DiscoverFragmentAdapter
                if (isDiscoverAdapter) {
                    val adapter1 = adapter as DiscoverFragmentAdapter
                    val bindData =
                        (adapter1.mList[position] as CmsNewChildTabVOList).pageCode
                    onListSelect(bindData)
                }

                // Pages 0 and 1 each send a current_page event with their own fixed value; every
                // page then sends a current_page_code event with an empty value.
                when (position) {
                    0 -> {
                        SenSorsHelper.singleParamsClickEvent(
                            eventName = "brandPageView",
                            "current_page",
                            "水"
                        )
                    }

                    1 -> {
                        SenSorsHelper.singleParamsClickEvent(
                            eventName = "brandPageView",
                            "current_page",
                            "Mamo"
                        )
                    }
                }
                SenSorsHelper.singleParamsClickEvent(
                    eventName = "brandPageView",
                    "current_page_code",
                    ""
                )

                if (hasShowTip) return
                if (isDiscoverAdapter) {
                    if (((adapter as DiscoverFragmentAdapter).mList[position] as CmsNewChildTabVOList).pageCode == "132521D0910B") {
                    }
                }
            }
        })
        // The adapter is set last, after the listeners, and gets the child fragment manager so its
        // page fragments belong to this fragment.
        binding.vpBodyContainer.offscreenPageLimit = 3
        binding.vpBodyContainer.adapter = DiscoverFragmentAdapter(childFragmentManager, list)
    }


    /**
     * Each pager is registered as the other's follow pager. The banner and indicator are returned
     * for the later setup steps.
     */
    private fun bindFollowAdapter(binding: FragmentDiscoverBinding): Pair<ViewPager, View> {
        val vpBanner = binding.discoverBottomInternalBanner.vpBannerInternal
        val vIndicator = binding.discoverBottomInternalBanner.vIndicatorInternal
        vpBanner.setFollowViewPager(binding.vpBodyContainer)
        binding.vpBodyContainer.setFollowViewPager(vpBanner)
        binding.vpBodyContainer.setMoveAble(false)
        return vpBanner to vIndicator
    }

    /**
     * The indicator track is 295 dp (310 minus 15) split evenly among the tabs. A count of zero or
     * less is treated as one, so the division never uses zero. Example: at 3 px per dp the track
     * is 885 px, giving 295 px per segment for three tabs.
     */
    private fun getIndicatorPartDistance(partCount: Int): Float {
        val bottomLineTotalDistance = DensityUtils.dp2px(BaseApplication.getApp(), 310 - 15)
        return bottomLineTotalDistance * 1F / partCount.coerceAtLeast(1)
    }

    /**
     * Half-only mode: the sheet fits its content, the tab list is hidden and the sheet's height is
     * set to half of expandHeight. The sheet then moves between the 130 dp peek and that height
     * with no half-expanded stop.
     */
    fun setHalfBehavior(binding: FragmentDiscoverBinding) {
        val bannerContainer = binding.discoverBottomInternalBanner.clBannerInternalContainer
        bottomBehavior.isFitToContents = true
        binding.bottomRecycleview.hide()
        bottomBehavior.peekHeight = bottomMinHintHeight
        binding.designBottomSheet.apply {
            val layoutParams = this.layoutParams as ViewGroup.LayoutParams
            layoutParams.height = (expandHeight * 0.5F).toInt()
            this.layoutParams = layoutParams
        }
        bottomBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        binding.ivDrag.rotation = 0F
        binding.ivDrag.setUrl(gifLocation)
        // The banner starts transparent and its alpha follows slideOffset, so it is clear at the
        // peek and opaque when fully expanded.
        bannerContainer.alpha = 0F
        var startX = 0F
        var startY = 0F
        // On the banner, a drag of more than 20 px that moves more vertically than horizontally is
        // handed to the sheet and consumed. ACTION_CANCEL is also rewritten to a move. Other drags
        // return false and reach the banner, and ACTION_UP resets the start point.
        binding.discoverBottomInternalBanner.vpBannerInternal.setOnTouchListener { _, event ->

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = event.x
                    startY = event.y
                }

                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_CANCEL -> {
                    val distanceX: Float = event.x - startX
                    val distanceY: Float = event.y - startY
                    if (abs(distanceX) < abs(distanceY) && abs(distanceY) > 20F) {
                        // 竖向滑动时改为 ACTION_MOVE，交给 BottomSheetBehavior 手动拖拽
                        event.action = MotionEvent.ACTION_MOVE
                        bottomBehavior.onTouchEvent(
                            binding.clListContainer,
                            binding.designBottomSheet,
                            event
                        ).toSafe()
                        return@setOnTouchListener true
                    }
                }

                MotionEvent.ACTION_UP -> {
                    startX = 0F
                    startY = 0F
                }
            }
            return@setOnTouchListener false
        }
        bottomBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            // When collapsed, the drag icon points up and shows the animated image. When fully
            // expanded, it turns 180 degrees and shows a static line image. Other states leave it
            // unchanged.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding.ivDrag.rotation = 0F
                        binding.ivDrag.setUrl(gifLocation)
                    }

                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding.ivDrag.rotation = 180F
                        binding.ivDrag.setUrl(R.mipmap.ic_discover_line)
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                bannerContainer.alpha = slideOffset
            }
        })
    }

    /**
     * Full mode: a fresh behavior from the same sheet view replaces the field, and fitToContents
     * is turned off so the half-expanded ratio takes effect as a middle stop.
     */
    fun setBehavior(binding: FragmentDiscoverBinding) {
        val bannerContainer = binding.discoverBottomInternalBanner.clBannerInternalContainer
        bottomBehavior = BottomSheetBehavior.from(binding.designBottomSheet)
        bottomBehavior.isFitToContents = false
        // The half-expanded ratio is 290 dp over the sheet height, capped at 1. A ratio of 1, as
        // before layout, keeps the previous rate. Example: 870 px over 1740 px gives 0.5.
        val halfRate = (DensityUtils.dp2px(
            BaseApplication.getApp(),
            290F
        ) * 1F / binding.designBottomSheet.height.coerceAtLeast(
            DensityUtils.dp2px(BaseApplication.getApp(), 290F)
        ))
        if (halfRate < 1F) bottomHalfExpandRate = halfRate
        bottomBehavior.halfExpandedRatio = bottomHalfExpandRate
        //避免与 viewpager 的走马灯手势冲突
        var startX = 0F
        var startY = 0F
        // Same banner drag hand-off as in setHalfBehavior: a drag of more than 20 px that is
        // mostly vertical goes to the sheet and is consumed.
        mViewBinding?.discoverBottomInternalBanner?.vpBannerInternal?.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = event.x
                    startY = event.y
                }

                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_CANCEL -> {
                    val distanceX: Float = event.x - startX
                    val distanceY: Float = event.y - startY
                    if (abs(distanceX) < abs(distanceY) && abs(distanceY) > 20F) {
                        // 竖向滑动时改为 ACTION_MOVE，交给 BottomSheetBehavior 手动拖拽
                        event.action = MotionEvent.ACTION_MOVE
                        bottomBehavior.onTouchEvent(
                            binding.clListContainer,
                            binding.designBottomSheet,
                            event
                        ).toSafe()
                        return@setOnTouchListener true
                    }
                }

                MotionEvent.ACTION_UP -> {
                    startX = 0F
                    startY = 0F
                }
            }
            return@setOnTouchListener false
        }
        // Starts collapsed at the 130 dp peek with the banner hidden; the callback below makes the
        // banner visible again in intermediate states.
        bottomBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomBehavior.peekHeight = bottomMinHintHeight
        binding.ivDrag.rotation = 0F
        binding.ivDrag.setUrl(gifLocation)
        bannerContainer.hide()
        bottomBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            // The banner is invisible when fully expanded or collapsed, and visible in every other
            // state such as half-expanded, dragging or settling. The drag icon shows the animated
            // image in those two end states and the line image otherwise.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding.ivDrag.rotation = 0F
                    }

                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding.ivDrag.rotation = 180F
                    }
                }
                val isExpand =
                    newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_COLLAPSED
                bannerContainer.visibility = if (isExpand) View.INVISIBLE else View.VISIBLE
                if (isExpand) {
                    binding.ivDrag.setUrl(gifLocation)
                } else {
                    binding.ivDrag.setUrl(R.mipmap.ic_discover_line)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // The real sheet height replaces expandHeight on each slide, and the half
                // threshold is recomputed from it, so the bands below follow the laid-out size.
                expandHeight = bottomSheet.height
                bottomHalfExpandHintHeight = expandHeight * bottomHalfExpandRate
                val bannerContainer =
                    mViewBinding?.discoverBottomInternalBanner?.clBannerInternalContainer
                //计算相对于 顶部 的偏移
                val calculateTop = bottomSheet.height - bottomSheet.top
                // First band, up to the peek: the list and the banner are both transparent.
                if (calculateTop <= bottomMinHintHeight) {
                    if (binding.bottomRecycleview.alpha != 0F) {
                        binding.bottomRecycleview.alpha =
                            0F
                    }
                    if (bannerContainer?.alpha != 0F) {
                        bannerContainer?.alpha =
                            0F
                    }
                } else if ((calculateTop > bottomMinHintHeight) && (calculateTop <= (bottomHalfExpandHintHeight + 0.9F).toInt())) {
                    // Second band, between the peek and the half threshold (raised by 0.9, then
                    // truncated): the list stays hidden while the banner fades in and rises.
                    // Example: peek 390 px, threshold 870 px and calculateTop 630 px give alpha
                    // 0.5 and translationY (870 - 630) * 0.4 = 96 px.
                    binding.bottomRecycleview.apply {
                        if (alpha != 0F) alpha = 0F
                    }
                    val part = (calculateTop - bottomMinHintHeight) * 1F / (bottomHalfExpandHintHeight - bottomMinHintHeight)
                    bannerContainer?.apply {
                        if (alpha != part) {
                            alpha = (part)
                        }
                    }
                    bannerContainer?.apply {
                        if (translationY != ((bottomHalfExpandHintHeight - calculateTop) * 0.4F)) {
                            translationY =
                                (bottomHalfExpandHintHeight - calculateTop) * 0.4F
                        }
                    }
                } else if (calculateTop > bottomHalfExpandHintHeight && calculateTop <= expandHeight) {
                    // Third band, between the half threshold and the full height: the list fades
                    // in as the banner fades out. Example: threshold 870 px, height 2175 px and
                    // calculateTop 1740 px give a list alpha of about 0.67 and a banner alpha of
                    // about 0.33.
                    val part = (calculateTop - bottomHalfExpandHintHeight) * 1F / (expandHeight - bottomHalfExpandHintHeight)
                    binding.bottomRecycleview.apply {
                        if (alpha != part) {
                            alpha = part
                        }
                    }
                    bannerContainer?.apply {
                        if (alpha != 1 - part) {
                            alpha = 1 - part
                        }
                    }
                }
                LogUtils.e("onSlide", "bottomRecycleview.alpha:${binding.bottomRecycleview.alpha} bannerContainer.alpha:${bannerContainer?.alpha}")
            }
        })
    }

    /**
     * Every hide or show asks for data again, but loadSuccess rebuilds only when the tab count has
     * changed. On show, the status bar is set up again and its text colour is switched.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        mPresenter?.loadData()
        super.onHiddenChanged(hidden)
        if (!hidden) {
            StatusBarUtils.with(activity).init()
            StatusBarUtils.changeStatusBarTextColor(activity, true)
        }
    }

    /**
     * Data is reloaded on resume only when the host activity is MainActivity.
     */
    override fun onResume() {
        if (requireActivity() is MainActivity) {
            mPresenter?.loadData()
            StatusBarUtils.changeStatusBarTextColor(activity, true)
        }
        super.onResume()
    }

    /**
     * The binding is unbound after the parent's view teardown has run.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mViewBinding?.unbind()
    }
}
