/*
 * Builds the square tab screen: a Compose title bar hosted in a ComposeView, a CMS list, a
 * horizontal tab strip kept in step with a ViewPager2, and a pull-to-refresh layout. initView
 * registers the adapters, calls modelBind to subscribe to flows from the activity-scoped
 * SquareMainViewModel and MainTabViewModel, and only then asks for the first tab data and CMS
 * load. positionSelected is the state they share: tab clicks and pager swipes write it, while
 * refresh, retry, auto-refresh and login all reload with it. CMS floor data goes through loadUrlH5
 * into GlobalViewModel, where the bonus and parking icons in the title bar read their targets.
 */
package com.obtara.deji.pages.square

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.material.BadgedBox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.aracoix.register.RegisterAdapter
import com.aracoix.register.RegisterOnClick
import com.obtara.basemodule.CURRENT_ENV
import com.obtara.common_ui.base.AbstractDataBindingFragment
import com.obtara.common_ui.ui.component.titleLayout.StatusBarSpace
import com.obtara.common_ui.ui.theme.DejiThemeTransparent
import com.obtara.common_ui.util.LogUtils
import com.obtara.common_ui.util.PageState
import com.obtara.common_ui.util.uiState
import com.obtara.deji.R
import com.obtara.deji.base.utils.DialogUtils
import com.obtara.deji.base.utils.PermissionUtil
import com.obtara.deji.base.utils.registerOnPageChangeCallback
import com.obtara.deji.common.AppBarStateChangeListener
import com.obtara.deji.databinding.FragmentSquareMainBinding
import com.obtara.deji.globledata.FeedGlobalViewModel
import com.obtara.deji.globledata.GlobalViewModel
import com.obtara.deji.pages.cms.bean.CmsAverage
import com.obtara.deji.pages.cms.bean.CmsHelper
import com.obtara.deji.pages.main.activity.MainTabViewModel
import com.obtara.deji.pages.mine.CmsMineViewModel
import com.obtara.deji.pages.square.bean.HomeTabBean
import com.obtara.deji.pages.square.viewholder.SquareRadioViewHolder
import com.obtara.deji.pages.square.viewholder.SquareTabViewHolder
import com.obtara.deji.pages.square.viewmodel.SquareMainViewModel
import com.obtara.deji.pages.square.viewmodel.loadData
import com.obtara.deji.ui.zxing.android.CaptureActivity
import com.obtara.deji.util.launch
import com.obtara.deji.util.observeCreate
import com.obtara.deji.util.ex.observerEvent
import com.obtara.deji.util.ex.rememberGlide
import com.obtara.deji.widget.refresh.CustomRefreshFooterV2
import com.obtara.deji.widget.refresh.CustomRefreshHeaderV2
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach

class SquareMainFragment :
    AbstractDataBindingFragment<FragmentSquareMainBinding>() {

    val TAG = "SquareMainFragmentTAG"

    private val mainModel: MainTabViewModel by activityViewModels()
    /**
     * Scoped to the activity, so this model is shared with anything else in the same activity that
     * asks for it.
     */
    internal val squareModel: SquareMainViewModel by activityViewModels()
    val viewModel: CmsMineViewModel by viewModels()

    internal val cmsAdapter = RegisterAdapter()
    internal val tabAdapter = RegisterAdapter()

    /**
     * Index of the chosen tab, or -1 while none has been chosen; every loadData call passes it,
     * and the first tab is highlighted automatically only while it is still -1.
     */
    var positionSelected = -1


    companion object {
        const val PAOPAO_LOTTIE_WIDTH = 1125.0f
        const val PAOPAO_LOTTIE_HEIGHT = 3000.0f

        /**
         * Fragment built with an empty arguments bundle.
         */
        fun newInstance(): SquareMainFragment {
            val bundle = Bundle()
            val fragment = SquareMainFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_square_main

    /**
     * Page-state helper over the binding's viewState view, used here for the loading and empty
     * states and the empty-view retry.
     */
    val uiState: PageState by uiState { mViewBinding.viewState }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The superclass inflates the layout and sets up mViewBinding, so this must run before
        // composeTitle is reached.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // 使用ComposeView标题栏
        mViewBinding.composeTitle.setContent {
            Content()
        }
        return view
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.rvCms.let { rv ->
            rv.layoutManager = CmsHelper.getCmsLayoutManager(cmsAdapter, requireContext())
            // CMS item types are registered with a no-op click handler; the square radio holder is
            // added after them, and registerTo binds the adapter to the list only once all types
            // are known.
            CmsHelper.getCmsRegisterItems(RegisterOnClick { }, cmsAdapter).forEach {
                cmsAdapter.register(it)
            }

            cmsAdapter.register(SquareRadioViewHolder::class.java)

            cmsAdapter.registerTo(rv)
        }

        initTabAdapter()

        mViewBinding.srlRefreshLayout.init()

        // Collectors are set up before the first load is requested.
        modelBind()

        // On first start positionSelected is still -1, so this load is made for no chosen tab.
        squareModel.loadData(positionSelected)
        squareModel.loadCms()

        // Tapping the empty view shows loading again and retries with the current tab; pageError
        // below is what puts the empty view up.
        uiState.onEmptyClick {
            uiState.showLoading(0)
            squareModel.loadData(positionSelected)
        }

        mViewBinding.coordinatorLayout.setInnerViewPager2(mViewBinding.vp2, R.id.rvList)
        // A swipe highlights the new tab and stores its index, so later reloads use the page the
        // user landed on.
        mViewBinding.vp2.registerOnPageChangeCallback { position ->
            changeTabListData(position)
            positionSelected = position
        }

        initSkin()

        // Each emission of CMS floors is rescanned for the bonus and parking links used by the
        // title-bar icons.
        squareModel.cmsFloor.observeCreate(this) { cmsAverage ->
            loadUrlH5(cmsAverage)

        }

    }

    /**
     * Applies the transparent theme and stacks a status-bar spacer above the 44dp title row.
     */
    @Composable
    private fun Content() {
        DejiThemeTransparent {
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                StatusBarSpace()
                Title()
            }
        }
    }

    @Composable
    private fun Title() {
        // Icons are grouped at the right end of the box, and the greeting header sits at the start
        // inside a BadgedBox.
        Box(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .fillMaxWidth()
                .height(44.dp)
        ) {
            val ctx = LocalContext.current
            Row(
                Modifier
                    .fillMaxHeight()
                    .align(Alignment.CenterEnd)
            ) {

                //会员码
                Image(
                    painter = rememberGlide(R.drawable.ic_more_code_black),
                    contentDescription = "会员码",
                    modifier = Modifier
                        .clickable {
                            DialogUtils.showEcode(DialogUtils.DialogShowReason.MANUAL, ctx)
                        }
                        .size(43.dp)
                )

                //扫一扫
                Image(
                    painter = rememberGlide(R.drawable.ic_scon),
                    contentDescription = "扫一扫",
                    modifier = Modifier
                        .padding(5.dp)
                        .clickable {
                            goCapture()
                        }
                        .size(43.dp)
                )

                //积分兑礼
                Image(
                    painter = rememberGlide(R.drawable.ic_bonus_points),
                    contentDescription = "积分兑礼",
                    modifier = Modifier
                        .clickable {
                            LogUtils.d(TAG, "boundsPointsValue ${GlobalViewModel.bonusPoints.value}")
                            // A stored link is used only if it is non-empty, not blank and not the
                            // literal word null, nil or undefined after trimming, ignoring case;
                            // for example " NULL " fails and CURRENT_ENV.BOUND_POINTS opens
                            // instead. The elvis branch runs only when takeIf yields null, because
                            // goH5 returns Unit.
                            GlobalViewModel.bonusPoints.value
                                ?.takeIf { url -> !url.isNullOrEmpty() && !url.trim().equals("null", true) && !url.trim().equals("nil", true) && !url.trim().equals("undefined", true) && url.isNotBlank() }
                                ?.let {
                                    goH5(it)
                                } ?: let {
                                goH5(CURRENT_ENV.BOUND_POINTS)
                            }
                        }
                        .size(43.dp)
                )

                //停车缴费
                Image(
                    painter = rememberGlide(R.drawable.ic_parking),
                    contentDescription = "停车缴费",
                    modifier = Modifier
                        .clickable {
                            // Same filter as the bonus icon; a rejected or unset value opens the
                            // fixed parking route instead.
                            GlobalViewModel.parkingPayment.value
                                ?.takeIf { url -> !url.isNullOrEmpty() && !url.trim().equals("null", true) && !url.trim().equals("nil", true) && !url.trim().equals("undefined", true) && url.isNotBlank() }
                                ?.let {
                                    goH5(it)
                                }
                                ?: let {
                                    goH5("mallapp://o2o.mall.example/membership/parking")
                                }
                        }
                        .size(43.dp)
                )
            }

            // The badge slot is empty, so only the header content shows.
            BadgedBox(
                badge = { },
                modifier = Modifier
                    .padding(top = 7.dp, end = 8.dp)
                    .align(Alignment.CenterStart)
            ) {
                MainHeader()
            }
        }
    }

    private fun goCapture() {
        // Without camera permission only the tips dialog is shown and the scanner is not started;
        // with it, CaptureActivity opens.
        if (!PermissionUtil.checkPermission(requireContext(), Manifest.permission.CAMERA)) {
            //相机权限需要申请
            DialogUtils.showCaptureTipsDialog(requireContext(), "星河商城想要访问您的相机，二维码扫码需要启用摄像头", 1)
        } else {
            CaptureActivity.start(context)
        }
    }

    private fun goH5(url: String) {
        // The string goes to ARouter as a route URI, so both app routes and the fallback constants
        // must be in a form ARouter can resolve.
        ARouter.getInstance().buildUriFrom(url).navigation(context)
    }

    /**
     * Scans a CMS floor list for CmsAverage items; other item types are skipped. An entry titled
     * "全部" sets the bonus link and one titled "停车缴费" sets the parking link, preferring urlApp and
     * falling back to urlH5 when urlApp fails the same empty or placeholder check used by the
     * icons. If several entries share a title, the last one scanned is the value left in place.
     */
    internal fun loadUrlH5(it: List<Any>) {
        if (it.isNotEmpty()) {
            for (i in it.indices) {
                if (it.get(i) is CmsAverage) {
                    val cmsAverage = it.get(i) as CmsAverage
                    for (j in cmsAverage.list.indices) {
                        val vos = cmsAverage.list[j]
                        LogUtils.d(TAG, vos.urlH5)
                        LogUtils.d(TAG, vos.title)
                        if (vos.title == ("全部")) {
                            // Example: urlApp " Nil " trims to a placeholder, so urlH5 is posted;
                            // postValue allows this to run off the main thread.
                            GlobalViewModel.bonusPoints.postValue(
                                if (vos.urlApp == null || vos.urlApp.length == 0 || vos.urlApp.trim().equals("null", true) || vos.urlApp.trim().equals("nil", true) || vos.urlApp.trim().equals("undefined", true) || vos.urlApp.isBlank()) vos.urlH5 else vos.urlApp
                            )
                        } else if (vos.title == ("停车缴费")) {
                            GlobalViewModel.parkingPayment.postValue(
                                if (vos.urlApp == null || vos.urlApp.length == 0 || vos.urlApp.trim().equals("null", true) || vos.urlApp.trim().equals("nil", true) || vos.urlApp.trim().equals("undefined", true) || vos.urlApp.isBlank()) vos.urlH5 else vos.urlApp
                            )
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun MainHeader() {

        // A 60dp row with a 22dp lead space, the avatar drawable, and a single-line greeting
        // capped at 160dp that ellipsizes if longer.
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
            ) {

                Spacer(Modifier.width(22.dp))

                //头像
                Image(
                    painter = rememberGlide(R.drawable.deji),
                    contentDescription = "头像",
                    contentScale = ContentScale.Fit,
                )

                Spacer(Modifier.width(8.dp))

                Text(
                    text = "欢迎！",
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    modifier = Modifier
                        .sizeIn(maxWidth = 160.dp)
                        .align(Alignment.CenterVertically)
                )
            }
        }
    }

    private fun initSkin() {
        launch {
        }
    }

    private fun modelBind() {


        launch {
            squareModel.twoLevelHeight.collect {
            }
        }

        launch {
            // Only a 0 triggers a reload; emitting -1 afterwards means the 0 request does not stay
            // as the latest value.
            mainModel.autoRefresh.filter { it == 0 }.collect {
                squareModel.loadData(positionSelected)
                mainModel.autoRefresh.tryEmit(-1)
            }
        }

        launch {
            // onEach sits before distinctUntilChanged, so the pull-to-refresh spinner stops on
            // every emission, even one equal to the last that is not re-rendered.
            squareModel.cmsData.onEach {
                mViewBinding.srlRefreshLayout.finishRefresh()
            }.distinctUntilChanged().collect {
                cmsAdapter.notifyDataSetChanged(it)
            }
        }

        launch {
            squareModel.pageBgColor.collect {
            }
        }
        launch {
            // A load error ends any refresh and shows the empty view, whose click retries the
            // load.
            squareModel.pageError.collect {
                mViewBinding.srlRefreshLayout.finishRefresh()
                uiState.showEmpty()
            }
        }

        launch {
            FeedGlobalViewModel.postFeedEventFlow.collect {
                // CMS is reloaded after a feed post only for error code 0 or the one other listed
                // code; any other code is ignored.
                if (it.postFeedErrorCode == 0 || it.postFeedErrorCode == 800004) {
                    squareModel.loadCms()
                }
            }
        }

        launch {
            squareModel.tabData.distinctUntilChanged().collect {
                // TabListCollector gives the pager a page per tab
                TabListCollector(this@SquareMainFragment).emit(it)
                // The CMS list is redrawn whenever the tab list changes, not only when CMS data
                // does.
                cmsAdapter.notifyDataSetChanged()
                tabAdapter.notifyDataSetChanged(it)
                // When no tab has been chosen yet, the first tab is marked selected and only that
                // item is redrawn; positionSelected itself stays -1.
                if (positionSelected == -1 && tabAdapter.dataCount > 0){
                    tabAdapter.list[0].apply {
                        if(this is HomeTabBean){
                            isSelect = true
                            tabAdapter.notifyItemChanged(0)
                        }
                    }
                }
            }
        }

        launch {
            // The first value received is skipped, and each later true reloads data for the
            // current tab.
            GlobalViewModel.logined.drop(1).filter { it }.collect {
                squareModel.loadData(positionSelected)
            }
        }

        lifecycle.observerEvent(Lifecycle.Event.ON_RESUME) {
        }


        launch {
            // Observed with the activity as owner; null or empty data hides the robot group,
            // otherwise it is shown and imgChange updates the two image views.
            squareModel.cmsDataMine.observeCreate(requireActivity()) {
                if (it.isNullOrEmpty()) {
                    mViewBinding.groupRobot.visibility = View.GONE
                } else {
                    mViewBinding.groupRobot.visibility = View.VISIBLE
                    squareModel.imgChange(it, mViewBinding.ivQiu, mViewBinding.ivRobot)
                }
            }
        }
    }

    private fun initTabAdapter() {

        // With no item animator, the full-range change notifications from changeTabListData redraw
        // tabs without change animations.
        mViewBinding.rvTab.itemAnimator = null

        // A tab click goes through changeTab, which also moves the pager.
        tabAdapter.register(
            SquareTabViewHolder::class.java,
            RegisterOnClick { (_, position) ->
                changeTab(position)
            }
        )

        mViewBinding.rvTab.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        tabAdapter.registerTo(mViewBinding.rvTab)
    }

    /**
     * Stores the index, updates highlighting and jumps the pager without smooth scrolling; any
     * exception from setCurrentItem is swallowed. When the page actually changes, the pager
     * callback from initView repeats the same highlight and index update.
     */
    internal fun changeTab(position: Int) {

        positionSelected = position
        changeTabListData(position)

        runCatching {
            mViewBinding.vp2.setCurrentItem(position, false)
        }
    }

    /**
     * Sets isSelect only on the HomeTabBean whose index matches and clears it on the rest; other
     * item types are left alone. With 4 tabs and position 2, only index 2 ends up selected, and an
     * index such as -1 clears them all. Every item is then notified, not just the two that
     * changed.
     */
    private fun changeTabListData(position: Int) {

        tabAdapter.list.forEachIndexed { index, any ->
            if (any is HomeTabBean) {
                any.isSelect = index == position
            }
        }

        tabAdapter.notifyItemRangeChanged(0,tabAdapter.itemCount)

    }

    /**
     * Load-more is turned off and a pull reloads the current tab; the refresh is finished by the
     * cmsData and pageError collectors.
     */
    fun SmartRefreshLayout.init() {
        setEnableLoadMore(false)
        setRefreshFooter(CustomRefreshFooterV2(requireContext()))
        setRefreshHeader(CustomRefreshHeaderV2(requireContext()))
        setOnRefreshListener {
            squareModel.loadData(positionSelected)
        }
    }

    override fun initStatusBar() {

        //初始化沉浸式
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
        }.init()

        var statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        // The toolBar view, if the layout has one, is resized to the status bar height so content
        // below starts under the bar.
        mViewBinding.root.findViewById<View>(R.id.toolBar)?.let {
            val lp = it.layoutParams
            lp.height = statusBarHeight
            it.layoutParams = lp
        }

        mViewBinding.apbAppbar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout?,
                state: State?
            ) {
                if (state === State.COLLAPSED) {
                    mViewBinding.apbAppbar.setBackgroundColor(Color.TRANSPARENT)
                } else {
                    mViewBinding.apbAppbar.setBackgroundColor(Color.TRANSPARENT)
                }

            }
        })


    }

}
