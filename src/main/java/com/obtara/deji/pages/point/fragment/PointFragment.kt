/*
 * Shows the points mall page: a collapsing header with the user's credit and a cart badge, above a
 * 60-span grid of menu sections built from the view model's menu list. initView first works out
 * whether the fragment sits inside MainActivity or stands alone, because the app-bar listener, the
 * click listeners and initUserView all read showRightTopPointNum afterwards. A load starts with
 * getData, goes to PointPresenter.getPointMenuList, and comes back through the menuData or
 * menuDataFailedEvent observers. On success, getPointMenuSuccess calls zipData, which flattens
 * each menu into typed beans and sets the span sizes before the adapter loads them. The login
 * state in GlobalViewModel.logined decides which header views, cart count and click targets apply,
 * and a value of 2 from MainTabViewModel.autoRefresh scrolls to the top and starts a refresh.
 */
package com.obtara.deji.pages.point.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.aracoix.register.RegisterAdapter
import com.obtara.basemodule.BaseApplication
import com.obtara.basemodule.CURRENT_ENV
import com.obtara.common_ui.adpter.register.SimpleSpanSizeLookup
import com.obtara.common_ui.base.AbstractDataBindingFragment
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.LogUtils
import com.obtara.common_ui.util.PageState
import com.obtara.common_ui.util.setViewMargin
import com.obtara.common_ui.util.statusBarHeight
import com.obtara.common_ui.util.uiState
import com.obtara.deji.R
import com.obtara.deji.base.bean.EmptyBean
import com.obtara.deji.base.bean.FooterBean
import com.obtara.deji.base.utils.DialogUtils
import com.obtara.deji.base.utils.StrUtil
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.base.utils.show
import com.obtara.deji.common.router.page.OnlineServiceRouter
import com.obtara.deji.databinding.FragmentPointBinding
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.globledata.GlobalViewModel
import com.obtara.deji.helper.AdHelper
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.model.h5.H5IntentBean
import com.obtara.deji.pages.main.activity.MainActivity
import com.obtara.deji.pages.main.activity.MainTabViewModel
import com.obtara.deji.pages.point.bean.PointMenu
import com.obtara.deji.pages.point.presenter.PointPresenter
import com.obtara.deji.pages.point.viewholder.PointBannerBean
import com.obtara.deji.pages.point.viewholder.PointBannerViewHolder
import com.obtara.deji.pages.point.viewholder.PointExchangeBean
import com.obtara.deji.pages.point.viewholder.PointExchangeGiftViewHolder
import com.obtara.deji.pages.point.viewholder.PointListBean
import com.obtara.deji.pages.point.viewholder.PointListViewHolder
import com.obtara.deji.pages.point.viewholder.PointProductRecommendBean
import com.obtara.deji.pages.point.viewholder.PointProductRecommendViewHolder
import com.obtara.deji.pages.point.viewholder.PointShowMoreBean
import com.obtara.deji.pages.point.viewholder.PointShowMoreViewHolder
import com.obtara.deji.pages.point.viewholder.PointTitleBean
import com.obtara.deji.pages.point.viewholder.PointTitleViewHolder
import com.obtara.deji.pages.point.viewholder.PointTypeGameBean
import com.obtara.deji.pages.point.viewholder.PointTypeGameViewHolder
import com.obtara.deji.pages.point.viewholder.PointTypeGuideBean
import com.obtara.deji.pages.point.viewholder.PointTypeGuideViewHolder
import com.obtara.deji.profile.bean.UserInfo
import com.obtara.deji.ui.login.view.LoginActivity
import com.obtara.deji.ui.order.CartListActivity
import com.obtara.deji.ui.order.GiftOrderActivity
import com.obtara.deji.ui.viewholder.EmptyViewHolder
import com.obtara.deji.ui.viewholder.FooterViewHolder
import com.obtara.deji.ui.webview.WebViewActivity
import com.obtara.deji.util.launch
import com.obtara.deji.util.observeCreate
import com.obtara.deji.widget.refresh.CustomRefreshHeader
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import kotlin.math.abs
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/mall/point")
class PointFragment : AbstractDataBindingFragment<FragmentPointBinding>() {

    companion object {

        /**
         * Always attaches an empty Bundle, so the ARouter injector finds non-null arguments; with
         * no "title" key, getString falls back to the current title, which keeps the default.
         */
        fun newInstance(): PointFragment {
            val fragment = PointFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
        private const val TAG: String = "PointFragment"

    }

    /**
     * Holds every row of the page; its contents are replaced as a whole on each successful load.
     */
    private val adapter = RegisterAdapter()
    /**
     * Assigned in initRecycleView, so that must run before zipData, which replaces its span lookup
     * on every load.
     */
    lateinit var gridLayoutManager: GridLayoutManager

    val viewModel: PointPresenter by viewModels()
    val mainTabViewModel: MainTabViewModel by activityViewModels()
    /**
     * Loading and empty states are drawn over llList, and the onEmptyClick retry is wired to them.
     */
    val uiState: PageState by uiState { mViewBinding.llList }
    /**
     * True only when the host is MainActivity; it enables the toolbar credit text, its click and
     * the collapse listener.
     */
    var showRightTopPointNum = false
    var title: String = "积分兑礼"

    override fun getLayoutId(): Int {
        return R.layout.fragment_point
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before tvTitleName is set, so that a routed "title" argument replaces the
        // default.
        ARouter.getInstance().inject(this);
        val activity = activity
        val statusBar = ImmersionBar.with(this)
        // If activity is null, showRightTopPointNum stays false and no back button is set up.
        activity?.also { fragmentActivity ->
            if (fragmentActivity is MainActivity) {//作为首页其中的一个fragment的时候
                mViewBinding.ivBack.hide()
                mViewBinding.toolbar.setViewMargin(statusBarHeight)
                // Embedded in the tab host: no back arrow, a toolbar pushed down by the status bar
                // height, and the credit shown at top right.
                showRightTopPointNum = true
            } else {//独立展示的时候
                showRightTopPointNum = false
                mViewBinding.ivBack.show().multiClickListener {
                    fragmentActivity.finish()
                }
                statusBar.fitsSystemWindows(true)
            }
        }
        // Runs after the branch above, so the standalone case's fitsSystemWindows(true) is already
        // set on the same ImmersionBar builder before init.
        statusBar
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()

        mViewBinding.ivPhone.setBackgroundResource(R.mipmap.ic_call_point)

        if(showRightTopPointNum){
            mViewBinding.tvToolBarUserName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    mContext,
                    R.mipmap.ic_point_titlebar
                ), null, null, null
            )
            mViewBinding.tvToolBarUserName.setTextColor(ContextCompat.getColor(mContext,R.color.black));
        }
        mViewBinding.tvTitleName.text = title
        mViewBinding.tvTitleName.setTextColor(ContextCompat.getColor(mContext,R.color.black));
        mViewBinding.fragmentPointHead.background = ContextCompat.getDrawable(mContext,R.drawable.bg_white_head)
        mViewBinding.llPointRecord.setBackgroundResource(R.mipmap.bg_point_head);
        mViewBinding.tvRecord.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_next), null);
        mViewBinding.tvRecord.setTextColor(Color.WHITE);
        mViewBinding.tvRecord.setTypeface(Typeface.DEFAULT_BOLD)
        mViewBinding.tvRecord.setTranslationY(DensityUtils.dp2px(mContext, 0f).toFloat())
        mViewBinding.tvTotalPoint.setTextColor(Color.WHITE);
        mViewBinding.tvTotalPointTxt.setTextColor(Color.WHITE);
        mViewBinding.tvUnLogin.setTextColor(Color.WHITE);
        AdHelper.showAdInfo(context, 3, "")

        // These calls depend on showRightTopPointNum, which the host check above has already set.
        // initSmartRefreshView also starts the first load, so it runs after the recycler view and
        // adapter exist.
        initAppBarListener()
        initClickListener()
        initRecycleView()
        initSmartRefreshView()

        // On success, the pull-to-refresh animation and any loading or empty overlay are cleared
        // before the new rows are built.
        viewModel.menuData.observeCreate(this) { data ->
            mViewBinding.smartRefreshLayout.finishRefresh()
            uiState.hideEmpty()
            uiState.hideLoading()
            getPointMenuSuccess(data)
        }

        // The failure event carries a pair of error code and message, which picks the empty-page
        // text.
        viewModel.menuDataFailedEvent.observeCreate(this){ data ->
            mViewBinding.smartRefreshLayout.finishRefresh()
            initEmptyDataView(data.first,data.second)
        }

        viewModel.cartNum.observeCreate(this) { cartNum ->
            getCartNumSuccess(cartNum)
        }

        // Runs on every login change. Logging out also resets the cart badge, because onResume
        // only fetches the count while logged in.
        GlobalViewModel.logined.observeCreate(this) { aBoolean ->
            initUserView()

            if (!aBoolean) {//未登录空置购物车按钮
                getCartNumSuccess(0)
            }
        }
    }

    private fun initClickListener() {
        // Opens the exchange record with status "all" and reports the click to the analytics
        // helper.
        mViewBinding.tvRecord.multiClickListener {
            startActivity(
                Intent(
                    activity,
                    GiftOrderActivity::class.java
                ).putExtra("status", "all")
            )

            SenSorsHelper.pointPageClickEvent("兑换记录","2","1","总积分","")
        }

        mViewBinding.tvTotalPoint.multiClickListener {
            clickPointDetail()
        }

        //如果不独立展示积分
        if(showRightTopPointNum) {
            mViewBinding.tvToolBarUserName.multiClickListener {
                clickPointDetail()
            }
        }

        // A cart requires login and a member card number. Without a card, a bind-card dialog is
        // shown and the listener returns early. Without login, the login screen opens.
        mViewBinding.ivCart.multiClickListener {
            if (GlobalViewModel.logined.value) {
                val userInfo: UserInfo = AppContext.getUserInfo()
                if (TextUtils.isEmpty(userInfo.getCrmVipCard())) {
                    DialogUtils.showBindCardDialog(
                        context, "请绑定会员卡后再兑换哦"
                    )
                    return@multiClickListener
                }
                CartListActivity.start(activity)
            } else {
                LoginActivity.start(context)
            }
        }
        // The record panel acts only as a login prompt; once logged in, a tap here does nothing.
        mViewBinding.llPointRecord.multiClickListener {
            if (!GlobalViewModel.logined.value) {
                LoginActivity.start(context)
            }
        }
    }

    /**
     * Builds an H5IntentBean that points at CURRENT_ENV.MY_POINT, with the page title and the
     * user's credit as a string parameter "credit", then opens it in WebViewActivity and logs the
     * click.
     */
    private fun clickPointDetail() {
        val h5IntentBean = H5IntentBean()
        val dataBean = H5IntentBean.DataBean()
        dataBean.title = "我的积分"
        h5IntentBean.url = CURRENT_ENV.MY_POINT

        h5IntentBean.data = dataBean
        val paramMap = HashMap<String, String>()
        paramMap["credit"] = "" + AppContext.getUserInfo().credit
        h5IntentBean.param = paramMap
        startActivity(
            Intent(
                activity,
                WebViewActivity::class.java
            ).putExtra("H5_INTENT_BEAN", h5IntentBean)
        )

        SenSorsHelper.pointPageClickEvent("总积分","1","1","总积分","")
    }

    /**
     * Switches the header between the logged-in state (credit, record link) and the logged-out
     * state (login prompt). The toolbar credit only appears when the title is hidden, which
     * matches the state set by the collapse listener.
     */
    fun initUserView(){
        if (GlobalViewModel.logined.value) {
            val userInfo: UserInfo = AppContext.getUserInfo()
            if(showRightTopPointNum){
                mViewBinding.tvToolBarUserName.text = "" + userInfo.credit
                mViewBinding.tvToolBarUserName.visibility = if (mViewBinding.tvTitleName.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            mViewBinding.tvTotalPointTxt.visibility = View.VISIBLE
            mViewBinding.tvTotalPoint.visibility = View.VISIBLE
            mViewBinding.tvTotalPoint.text = "" + userInfo.credit
            mViewBinding.tvRecord.visibility = View.VISIBLE
            mViewBinding.tvUnLogin.visibility = View.GONE
        } else {
            // The title is forced visible when logged out, because the collapse listener only
            // swaps title and credit while logged in.
            mViewBinding.tvTitleName.visibility = View.VISIBLE
            if(showRightTopPointNum){
                mViewBinding.tvToolBarUserName.text = "0"
                mViewBinding.tvToolBarUserName.visibility = View.GONE
            }
            mViewBinding.tvTotalPointTxt.visibility = View.GONE
            mViewBinding.tvTotalPoint.visibility = View.GONE
            mViewBinding.tvRecord.visibility = View.GONE
            mViewBinding.tvUnLogin.visibility = View.VISIBLE
        }
    }

    private fun initAppBarListener() {
        if(showRightTopPointNum){
            // Swaps the title for the credit once the bar has collapsed at least half its range.
            // Example: with totalScrollRange 200, an offset of -99 keeps the title, and -100 shows
            // the credit.
            mViewBinding.apbAppbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val totalScrollRange = appBarLayout.totalScrollRange
                val vOffsetAbs = abs(verticalOffset)
                if (GlobalViewModel.logined.value) {
                    if (vOffsetAbs < totalScrollRange / 2) {
                        mViewBinding.tvToolBarUserName.visibility = View.GONE
                        mViewBinding.tvTitleName.visibility = View.VISIBLE
                    } else {
                        mViewBinding.tvToolBarUserName.visibility = View.VISIBLE
                        mViewBinding.tvTitleName.visibility = View.GONE
                    }
                }
            })
        }
        // The phone icon always opens online service, whatever the host or login state.
        mViewBinding.ivPhone.multiClickListener {
            OnlineServiceRouter.routeOnlineService(activity)
        }
    }

    private fun initRecycleView() {
        // 60 spans allow 2, 3, 4 or 5 items per row with span sizes 30, 20, 15 and 12, the values
        // used in zipData.
        gridLayoutManager = GridLayoutManager(requireContext(), 60)
        mViewBinding.lRVRecyclerView.layoutManager = gridLayoutManager
        // Each bean type placed in the list by zipData, plus the footer and empty beans, needs its
        // view holder registered here before the adapter is attached.
        adapter.register(PointBannerViewHolder::class.java)
        adapter.register(PointExchangeGiftViewHolder::class.java)
        adapter.register(PointListViewHolder::class.java)
        adapter.register(PointProductRecommendViewHolder::class.java)
        adapter.register(PointShowMoreViewHolder::class.java)
        adapter.register(PointTitleViewHolder::class.java)
        adapter.register(PointTypeGameViewHolder::class.java)
        adapter.register(PointTypeGuideViewHolder::class.java)
        adapter.register(FooterViewHolder::class.java)
        adapter.register(EmptyViewHolder::class.java)
        adapter.registerTo(mViewBinding.lRVRecyclerView)
    }

    private fun initSmartRefreshView() {
        mViewBinding.smartRefreshLayout.setRefreshHeader(CustomRefreshHeader(activity))
        // Only pull-to-refresh is used; the menu list arrives whole, so load-more is turned off.
        mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
        mViewBinding.smartRefreshLayout.setEnableRefresh(true)
        mViewBinding.smartRefreshLayout.setFooterHeight(40f)
        mViewBinding.smartRefreshLayout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white)
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            getData(false)
        }
        // The first load shows the full-page loading state, while pull-to-refresh relies on the
        // refresh header. The empty view's retry shows loading again before reloading.
        uiState.showLoading()
        getData(true)
        uiState.onEmptyClick {
            uiState.showLoading()
            getData(true)
        }
        launch {
            // Other values emitted by autoRefresh are ignored.
            mainTabViewModel.autoRefresh.collect {
                if (it == 2) autoRefresh()
            }
        }
    }


    /**
     * Scrolls the list to the top, expands the app bar by setting its behavior offset to 0, and
     * then starts a refresh. Any exception, such as the layout params cast failing, is only
     * logged.
     */
    fun autoRefresh(){
        try {
            mViewBinding.lRVRecyclerView.scrollToPosition(0)
            val lp = mViewBinding.apbAppbar.layoutParams
            val behavior = (lp as CoordinatorLayout.LayoutParams).behavior
            val appBarLayoutBehavior = behavior as? AppBarLayout.Behavior
            if (appBarLayoutBehavior?.topAndBottomOffset != 0)
                appBarLayoutBehavior?.topAndBottomOffset = 0
            mViewBinding.smartRefreshLayout.autoRefresh()
        } catch (e: Exception) {
            LogUtils.d(TAG,"autoRefresh error ${e.message}")
        }
    }

    /**
     * Results come back asynchronously through the menuData and menuDataFailedEvent observers set
     * up in initView.
     */
    private fun getData(showDialog: Boolean) {
        viewModel.getPointMenuList()
    }

    /**
     * An empty list shows the empty state without a refresh button. Otherwise every existing row
     * is dropped and replaced. zipData runs before loadData, so the new span lookup is in place
     * first.
     */
    fun getPointMenuSuccess(menuList:List<PointMenu>){
        if(menuList.isNullOrEmpty()){
            uiState.showEmpty(
                EmptyBean(
                    desc = "还没有积分兑换数据",
                    userRefresh = false
                )
            )
            mViewBinding.smartRefreshLayout.finishRefresh()
        }else{
            adapter.removeAllData()
            adapter.loadData(zipData(menuList))
            mViewBinding.smartRefreshLayout.finishRefresh()
        }
    }

    /**
     * Flattens the menus, in order, into one list of typed beans by drawerType. Menus with status
     * "2" are skipped, as is any unknown drawerType. The list ends with a footer, or with an empty
     * bean if nothing was produced.
     */
    private fun zipData(fromList:List<PointMenu>): List<Any> {
        val zipData = ArrayList<Any>()

        val filterList = fromList.filter { it.status != "2" }//过滤状态

        // span size of a guide item in the 60-span grid
        var spanCount = 15

        for (pointMenu in filterList) {
            when(pointMenu.drawerType){
                "1" -> {
                    if(pointMenu.listDrawerData.isNotEmpty()){
                        var guideList = pointMenu.listDrawerData;

                        val size = guideList.size
                        // Example traces: 3 items keep 12 (up to 5 per row); 4 or 8 items give 15
                        // (4 per row); 6 items are cut to 5 at 12; 9 are cut to 8; 11 are cut to
                        // 10 (two rows of 5).
                        spanCount = 12

                        if(size < 4){//5个一行

                        }else if(size == 4 || size == 8){
                            spanCount = 15 //4个一行
                        }
                        else if(size in 5..7){
                            guideList = guideList.subList(0,5)  //5个一行
                            spanCount = 12
                        }
                        else if(size == 9){
                            guideList = guideList.subList(0,8)  //5个一行
                            spanCount = 12
                        }else{
                            guideList = guideList.subList(0,10) //5个一行
                            spanCount = 12
                        }

                        // The span value is a single one for the whole list, so if more than one
                        // guide menu has data, the last one processed decides the size of every
                        // guide item.
                        zipData.addAll(guideList.map { PointTypeGuideBean(fromList,pointMenu,it) })
                    }
                }
                "2" -> {
                    if(pointMenu.listDrawerData.isNotEmpty()){
                        zipData.add(PointBannerBean(pointMenu))
                    }
                }
                "3" -> {
                    if(pointMenu.listDrawerData.isNotEmpty()){
                        var listDrawerData = pointMenu.listDrawerData
                        // Game items are 30 spans, two per row, so an odd count drops its last
                        // item. Example: 5 items become 4, which fills two rows.
                        if(pointMenu.listDrawerData.size % 2 == 1){
                            listDrawerData = pointMenu.listDrawerData.subList(0,pointMenu.listDrawerData.size - 1);
                        }
                        zipData.addAll(listDrawerData.map { PointTypeGameBean(fromList,pointMenu,it) })
                    }
                }
                "4" -> {
                    // A subtitle that is null, blank, or the text null, nil or undefined in any
                    // case gets a default English subtitle. The menu object is changed in place.
                    if (pointMenu.subtitleName == null || pointMenu.subtitleName.isEmpty() || pointMenu.subtitleName.trim().equals("null", true)
                        || pointMenu.subtitleName.trim().equals("nil", true) || pointMenu.subtitleName.trim().equals("undefined", true) || pointMenu.subtitleName.isBlank()
                    )
                        pointMenu.subtitleName = "Recommend your";

                    zipData.add(PointTitleBean(pointMenu))
                    zipData.add(PointListBean(fromList,pointMenu))

                    // A show-more row is added unless moreStatus is "2"; the same rule applies to
                    // types 5 and 6.
                    if(pointMenu.moreStatus != "2")
                        zipData.add(PointShowMoreBean(pointMenu))
                }
                "5" -> {
                    if (pointMenu.subtitleName == null || pointMenu.subtitleName.isEmpty() || pointMenu.subtitleName.trim().equals("null", true)
                        || pointMenu.subtitleName.trim().equals("nil", true) || pointMenu.subtitleName.trim().equals("undefined", true) || pointMenu.subtitleName.isBlank()
                    )
                        pointMenu.subtitleName = "Exchange gifts"

                    // For type 5 the title row is added even when the menu has no items.
                    zipData.add(PointTitleBean(pointMenu))
                    val listDrawerData = pointMenu.listDrawerData
                    if(listDrawerData.isNotEmpty())
                        zipData.addAll(listDrawerData.map { PointExchangeBean(fromList,pointMenu,it) })
                    if(pointMenu.moreStatus != "2")
                        zipData.add(PointShowMoreBean(pointMenu))
                }
                "6" -> {
                    if (pointMenu.subtitleName == null || pointMenu.subtitleName.isEmpty() || pointMenu.subtitleName.trim().equals("null", true)
                        || pointMenu.subtitleName.trim().equals("nil", true) || pointMenu.subtitleName.trim().equals("undefined", true) || pointMenu.subtitleName.isBlank()
                    )
                        pointMenu.subtitleName = "Beauty selection"

                    zipData.add(PointTitleBean(pointMenu))
                    // Unlike the other types, type 6 adds its title without checking
                    // listDrawerData; product items take 20 spans, three per row.
                    zipData.addAll(pointMenu.listDrawerData.map { PointProductRecommendBean(fromList,pointMenu,it) })

                    if(pointMenu.moreStatus != "2")
                        zipData.add(PointShowMoreBean(pointMenu))
                }
                else -> {

                }
            }
        }


        if (zipData.isEmpty()) {
            zipData.add(EmptyBean(desc = "暂无数据", userRefresh = false))
        } else {
            // A 100 dp footer leaves room below the last row; it is added only when there is real
            // content.
            zipData.add(FooterBean(height = DensityUtils.dp2px(BaseApplication.getApp(), 100)))
        }

        // Span sizes per bean class out of 60; the spanCount worked out in the guide branch sets
        // the guide width.
        val overSpanCountValidator = hashMapOf<Class<*>, Int>()
        overSpanCountValidator[PointTypeGameBean::class.java] = 30
        overSpanCountValidator[PointExchangeBean::class.java] = 30
        overSpanCountValidator[PointProductRecommendBean::class.java] = 20
        overSpanCountValidator[PointTypeGuideBean::class.java] = spanCount

        gridLayoutManager.spanSizeLookup = SimpleSpanSizeLookup(adapter, overSpanCountValidator, 60)

        return zipData
    }

    /**
     * 购物车数量
     *
     * @param cartNum
     */
    private fun getCartNumSuccess(cartNum: Int) {
        // Any count above 0 shows the badge with text from StrUtil.getHidNumString; zero or a
        // negative count hides it and sets the text to "0".
        mViewBinding.tvCartNumber.visibility = if (cartNum > 0) View.VISIBLE else View.GONE
        if (cartNum > 0) {
            mViewBinding.tvCartNumber.text = StrUtil.getHidNumString(cartNum)
        } else {
            mViewBinding.tvCartNumber.text = "" + 0
        }
    }


    /**
     * Code 600 shows a fixed message asking the user to check the network; any other code shows
     * the message as received. Both allow a user refresh, which reloads through onEmptyClick.
     */
    private fun initEmptyDataView(code: Int, msg: String) {
        uiState.hideLoading()
        //开启空页面
        val emptyBean: EmptyBean =
            if (code == 600)EmptyBean(
                R.mipmap.ic_data_empty,
                desc = "请检查网络状态后刷新重试",
                userRefresh = true
            )
            else EmptyBean(R.mipmap.ic_data_empty, desc = msg, userRefresh = true)
        uiState.showEmpty(emptyBean)
    }

    override fun onResume() {
        super.onResume()
        // The cart count is refetched on every resume, so changes made elsewhere show up when the
        // user returns.
        if (GlobalViewModel.logined.value) {
            viewModel.getCartNum()
        } else {
            getCartNumSuccess(0)
        }
    }

    override fun onPause() {
        super.onPause()
    }

}
