/*
 * Hosts the app's main tabbed screen: a ViewPager2 whose pages can't be swiped, with a Compose
 * bottom bar above it that highlights the tab held in selectedTabIndex. initView runs the setup in
 * a fixed order, and isCultural fetches remote config and only then builds the pager with 4 or 5
 * tabs. Tab clicks, new intents and view-model collectors all switch pages through showIndex,
 * which keeps index, selectedTabIndex, the pager item and the drag icon in step. initStatus starts
 * the flow and LiveData observers, most of them bounded by lifecycle states, and these drive
 * popups, badges and member data.
 */
package com.obtara.deji.pages.main.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.graphics.Color as AndroidColor
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mobstat.StatService
import com.bumptech.glide.Glide
import com.obtara.common_ui.base.AbstractDataBindingActivity
import com.obtara.common_ui.widget.relativelayout.listener.OnViewClickListener
import com.obtara.common_ui.ui.theme.red_D0021B
import com.obtara.common_ui.util.LogUtils
import com.obtara.deji.R
import com.obtara.deji.adapter.viewPager2Adapter
import com.obtara.deji.base.utils.ActivityUtil
import com.obtara.deji.base.utils.FileUtils
import com.obtara.deji.base.utils.ToastUtil
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.show
import com.obtara.deji.common.pop_manager.PopTask
import com.obtara.deji.common.pop_manager.PopWindowController
import com.obtara.deji.databinding.ActivityMainTabBinding
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.globledata.FeedGlobalViewModel
import com.obtara.deji.globledata.GlobalViewModel
import com.obtara.deji.helper.PreferHelper
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.pages.main.helper.MainViewFloatHelper
import com.obtara.deji.pay.bean.OrderPayment
import com.obtara.deji.retrofit.bookingUrl
import com.obtara.deji.ui.webview.HtmlCollector
import com.obtara.deji.util.FixFragmentHelper
import com.obtara.deji.util.launch
import com.obtara.deji.util.observeCreate
import com.obtara.deji.util.repeatOnResumed
import com.obtara.deji.util.ex.context
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.tinker.TinkerPatchUtils
import com.obtara.network.getSystemConfig
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.getOrThrow
import com.gyf.immersionbar.ImmersionBar
import com.mpaas.mas.adapter.api.MPLogger
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import org.json.JSONObject
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Registered under "/app/main" so it can be opened through ARouter; ARouter.inject in initView
 * fills route fields after a state restore.
 */
@Route(path = "/app/main")
class MainActivity : AbstractDataBindingActivity<ActivityMainTabBinding>() {

    /**
     * Single source for which bottom tab is highlighted. Only refreshTab writes it, and BottomTabs
     * collects it with collectAsState, so each new value recomposes the bar. It starts at 0, the
     * first tab.
     */
    var selectedTabIndex = MutableStateFlow(0)

    /**
     * viewModels() scopes the model to this activity, so it outlives configuration changes but not
     * the activity's final destroy.
     */
    val mainModel: MainTabViewModel by viewModels()

    /**
     * Compose state, so the badge lambda in BottomTabs recomposes when it flips. It is set to true
     * after the tab labelled "我的" is clicked while logged in, and after that the red dot stays
     * hidden for the life of this activity instance.
     */
    var mineRedDotShowOnce by mutableStateOf(false)

    var mallID: Long = 0

    var tm: Long = 0

    companion object {
        private const val TAG = "MainActivityTAG"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main_tab
    }

    /**
     * Order of the calls matters. The pager is built asynchronously by isCultural, so
     * refreshTab(0) only seeds the StateFlow that the tab bar will read once it exists.
     * initDragView then uses the current index, which is 0 on a fresh instance.
     */
    override fun initView(savedInstanceState: Bundle?) {
        FixFragmentHelper().apply { intercept(this@MainActivity, savedInstanceState) }
        if (savedInstanceState != null) {
            FixFragmentHelper().intercept(this, savedInstanceState)
            ARouter.getInstance().inject(this)
        }
        StatService.start(this@MainActivity)
        StatService.autoTrace(this@MainActivity, true, false)
        //极光 推送信息
        mainModel.initPushInfo(this)
        checkUp()
        //获取系统配置
        isCultural()
        initFloat()
        //初始化StatusBar
        initStateBar()
        //页面点击事件
        initBackClick()
        //初始化 监听处理状态
        initStatus()
        //初始化首页数据
        refreshTab(0)
        // Only an explicit false runs PopTask.initAll; if logined is still null the first-install
        // popups are skipped.
        if (GlobalViewModel.logined.value == false) {// 未登录 首次安装首页弹窗;
            PopTask.initAll(this)
        }
        TinkerPatchUtils.initTinkerPatch(this)
        // mPaas
        mPaasMethod()
        initDragView(index)
    }

    /**
     * Builds the bottom bar and the pager for tabSize pages; the caller passes 4 or 5. The
     * semaphore gives the same permit pool to the fragment factory and to the coroutine below.
     */
    fun initViewPager(tabSize: Int) {
        mViewBinding.composeTabs.setContent {
            BottomTabs(tabSize)
        }
        // Semaphore(3, 3) starts with all three permits already acquired, so withPermit below
        // suspends until code holding this semaphore, here the factory, releases one.
        val semaphore = Semaphore(3, 3)
        val adapter = viewPager2Adapter(tabSize, ViewPagerFragmentFactory(tabSize, semaphore))
        launch {
            semaphore.withPermit {
                AppHelper.checkAndToggle(this@MainActivity, mViewBinding.composeTabs)
            }
        }
        // User swipes are disabled, so the page changes only through setCurrentItem in showIndex,
        // which keeps the tab bar in sync.
        mViewBinding.vpContainer.isUserInputEnabled = false
        mViewBinding.vpContainer.adapter = adapter
    }

    fun initFloat(){
        with(MainViewFloatHelper) { registerFloat(mViewBinding.ivFloat) }
    }

    /**
     * Decides whether the extra tab is shown. It reads "app_config_list", parses it as JSON and
     * compares "secondTabEnable" to the exact string "true". For example
     * {"secondTabEnable":"true"} gives 5 tabs, while "True", a missing key (optString returns "")
     * or invalid JSON give 4.
     */
    private fun isCultural() {
        launch {
            val isCulturalTab = try {
                val appConfigList = getSystemConfig("app_config_list")
                // Literal "null", "nil" and "undefined" strings, with any case and surrounding
                // blanks, are treated like an empty config and give false without parsing.
                if (!appConfigList.isNullOrEmpty()
                    && !"null".equals(appConfigList.trim(), true)
                    && !"nil".equals(appConfigList.trim(), true)
                    && !"undefined".equals(appConfigList.trim(), true)
                    && !appConfigList.isBlank()
                ) {
                    val optString = JSONObject(appConfigList)
                        .optString("secondTabEnable")
                    LogUtils.d("isCulturalTAG " + "$optString + $appConfigList")
                    (optString == "true").apply { LogUtils.d("isCulturalTAG $this") }
                } else {
                    false
                }
            } catch (e: Throwable) {
                false
            }
            // Runs inside the coroutine after the config call, so the pager has no adapter until
            // the request finishes or fails.
            initViewPager(if (isCulturalTab) 5 else 4)
        }
    }


    /**
     * 申请存储写入权限
     */
    private fun checkStorePermission() {
        // The prompt is asked for at most once per install, because "CheckWrite" is stored as true
        // right after the request, whatever the user answers. On API below 23 nothing is
        // requested. The request code is 1.
        launch {
            if (!PreferHelper.getBool("CheckWrite", false) && Build.VERSION.SDK_INT >= 23) {
                if (ActivityCompat.checkSelfPermission(
                        this@MainActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(
                        this@MainActivity,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1
                    )
                    //应用请求权限设置为ture
                    PreferHelper.setBool("CheckWrite", true)
                }
            }
        }
    }

    /**
     * mPaas 初始化
     */
    private fun mPaasMethod() {
        // Reports launch time and then the user identity. An empty member id or "0" counts as
        // logged out and clears the user id with null.
        MPLogger.reportLaunchTime(context)
        val memberId: String = AppContext.getMemberId()
        if (memberId.isNotEmpty() && memberId != "0") {
            MPLogger.setUserId(memberId)
            MPLogger.reportUserLogin(memberId)
        } else {
            MPLogger.setUserId(null)
        }
    }

    //判断弹窗
    private fun checkUp() {
        // checkUp, applyInitWindowPopup and applyUpdate form a plain chain whose only effect is
        // queueing the update popup.
        applyInitWindowPopup()
    }

    private fun applyInitWindowPopup() {
        applyUpdate()
    }

    private fun applyUpdate() {
        // Capacity 1 for the single extra. The popup controller finds the UpdateWatcher under the
        // key "tag watcher key", so the key text must match what the controller reads.
        val extras = HashMap<String, Any>(1)
        extras["tag watcher key"] = UpdateWatcher()
        PopWindowController.getInstance().showPopWindow(
            PopWindowController.Priority.UPDATE,
            this,
            extras
        )
    }

    /**
     * Requests the questionnaire state and the member message, then collects isUserQnFinished.
     * Each call starts one more collector, and it can be called both from the isMember observer
     * and at the end of initStatus.
     */
    private fun initMemberMessage() {
        mainModel.getUserQnFinished()
        mainModel.getMemberMessage()
        launch { mainModel.isUserQnFinished.collect(UserQnCollector(this, this@MainActivity)) }
    }

    private fun initIm() {}

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // A new intent reaching an existing instance goes through the same tab-switching logic as
        // newIntent.
        newIntent(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stored as "savedIndex", the same extra name that newIntent reads from incoming intents.
        outState.putInt("savedIndex", index)
        super.onSaveInstanceState(outState)
    }


    fun setImToken() {
        launch {
            setImTokenTask()
        }
    }

    private fun jumpWxPr() {
        ARouter.getInstance().build("/web/openwxmp")
            .withString("path", "")
            .withString("userName", "<MINI_PROGRAM_USER_NAME>")
            .withInt("type", AppContext.miniProgramType())
            .navigation(context)
    }

    /**
     * Updated only when the intent carries "savedIndex", but its value comes from the "aimIndex"
     * extra and defaults to -1.
     */
    var aimIndex = -1
    /**
     * Chooses the tab from the intent. Example: with savedIndex=2 while index is 0, index becomes
     * 2 and showIndex(2) runs. With savedIndex=0 plus "circleType" while on tab 3, it calls
     * refreshTab(0) and then showIndex(0). Any value outside 1..4 falls to the else branch and
     * shows tab 0.
     */
    fun newIntent(intent: Intent?) {
        LogUtils.d("MainActivity", "onNewIntent....." + hashCode())
        HtmlCollector.clearHtmlList()
        if (null != intent && intent.hasExtra("savedIndex")) {
            aimIndex = intent.getIntExtra("aimIndex", -1)
        }
        if (null != intent && intent.hasExtra("savedIndex")) {
            val index = intent.getIntExtra("savedIndex", 0)
            initDragView(index)
            intent.getStringExtra("circleType")

            // this.index is written before showIndex, but showIndex compares against the pager's
            // currentItem and not index, so the switch still happens.
            if (this.index != index) {
                this.index = index
                when (index) {
                    1 -> {
                        showIndex(1)
                    }

                    2 -> {
                        showIndex(2)
                    }

                    3 -> {
                        showIndex(3)
                    }

                    4 -> {
                        showIndex(4)
                    }

                    else -> {
                        if (intent.hasExtra("circleType")) {
                            refreshTab(index)
                            showIndex(0)
                        } else {
                            showIndex(0)
                        }
                    }
                }
            } else if (index == 0 && intent.hasExtra("circleType")) {
                refreshTab(this@MainActivity.index)
            }
        } else {
            // Without "savedIndex", tab 0 is shown. PUBLISH=true turns autoRefresh off, so an
            // activity already on tab 0 doesn't emit a refresh. A null intent gives null != true,
            // so autoRefresh stays on.
            showIndex(
                0, intent?.getBooleanExtra("PUBLISH", false) != true
            )
        }
    }

    /**
     * 初始化状态栏
     */
    fun initStateBar() {
        // Transparent status bar with dark status and navigation icons, for light page
        // backgrounds.
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarDarkIcon(true)
            .transparentStatusBar().init()
    }

    /**
     * 返回事件栈
     */
    fun initBackClick() {
        // exitTime lives in the callback's closure and is replaced by the timestamp that exit
        // returns. The callback is created enabled, so it handles every back press and the default
        // back behaviour never runs.
        var exitTime = 0L
        val onBackCallBack = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                exitTime = exit(exitTime)
            }
        }
        onBackPressedDispatcher.addCallback(onBackCallBack)
    }


    /**
     * Last tab shown through showIndex or newIntent. It is saved to the bundle, decides the drag
     * icon's visibility and gates the tab-2 view event on resume.
     */
    var index = 0
    fun initStatus() {
        // "notification_switch_hide" is reset to false each time status tracking starts.
        PreferHelper.setBool(
            "notification_switch_hide", false
        )
        launch {
            // Every true emission of isMember calls initMemberMessage again; false and null are
            // ignored.
            GlobalViewModel.isMember.observe(this@MainActivity) {
                if (it == true) {
                    LogUtils.d(TAG, " obser$it")
                    initMemberMessage()
                }
            }
        }
        launch {
            // repeatOnLifecycle(CREATED) keeps these collectors running from creation until
            // destroy. getCheckPinCode() and getAppDescription() are called inside the block, so
            // each start of the block collects a new flow.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch { mainModel.sendTokenInput.collect(SendTokenCollector(this@MainActivity)) }
                launch { mainModel.types.onField.collect(NavigateTypeCollector(this@MainActivity)) }
                launch {
                    mainModel.userTypes.onField.collect(
                        NavigateUserTypeCollector(this@MainActivity)
                    )
                }
                launch { mainModel.getCheckPinCode().collect(CheckPinHandler(this@MainActivity)) }
                launch {
                    mainModel.getAppDescription().collect(AppDescriptionHandler(this@MainActivity))
                }
            }
        }
        launch {
            // These collectors are cancelled when the activity pauses and restarted on resume, and
            // getScoreNoticeStatus() is called again on each restart.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    mainModel.getScoreNoticeStatus()
                        .collect(ScoreNoticeStatusCollector(this@MainActivity))
                }
                launch {
                    mainModel.msgUnRead.collect(UnReadStatusCollector(this@MainActivity))
                }
                launch {
                    mainModel.privately.collect(PrivatelyCollector(this@MainActivity, lifecycle))
                }
                launch {
                    mainModel.selectTabIndex.collect(CommonLongItemCollector(this@MainActivity))
                }
            }
        }
        launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    AppContext.getInstance()
                        .newGlobalViewModel.cancelMsgLiveData.collect(CancelMsgCollector(this@MainActivity))
                }
                launch {
                    AppContext.getInstance()
                        .newGlobalViewModel.selectIndex.collect(SelectIndexCollector(this@MainActivity))
                }
                launch {
                    AppContext.getInstance()
                        .newGlobalViewModel.hideWaterMark.collect(HideWaterCollector(this@MainActivity))
                }
            }
        }
        launch {
            PushInitFilter(
                GlobalViewModel.pushInit
            ).collect(PushInitCollector(this@MainActivity))
        }
        launch {
            PushReceiveFilter(
                GlobalViewModel.pushReceive
            ).collect(PushReceiveCollector(this@MainActivity))
        }
        // The block requests member info and attaches MemberInfoHandler to onGetMemberInfo, so the
        // handler sees the response.
        repeatOnResumed {
            mainModel.getMemberInfo()
            GlobalViewModel.onGetMemberInfo.observeCreate(
                this@MainActivity, MemberInfoHandler(this@MainActivity)
            )
        }
        repeatOnResumed {
            loadAppRequestAddHeaders()
        }
        // Any value posted refetches member info, and the value "login" also fetches the message
        // count.
        GlobalViewModel.toRequestMemberInfo.observeForever(this) {
            mainModel.getMemberInfo()
            LogUtils.d("login once" + it)
            if ("login" == it) {
                LogUtils.d("login once")
                initIm()
                mainModel.getMsgNum()
            }
        }
        // On every ON_RESUME, logged-in users get member info refetched and, when on tab 2, a
        // page-view event. The drag icon is re-evaluated on every resume, logged in or not.
        LifecycleEventObserver { _, event: Lifecycle.Event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    if (GlobalViewModel.logined.value == true) {
                        mainModel.getMemberInfo()
                        if (index == 2) {
                            SenSorsHelper.pointViewEvent()
                        }
                    }
                    initDragView(index)
                }

                else -> {}
            }
        }.apply {
            lifecycle.addObserver(this)
        }
        launch {
            // distinctUntilChanged lets PostFeedCollector handle an event once even if the same
            // value is posted several times in a row.
            FeedGlobalViewModel.postFeedEventFlow
                .distinctUntilChanged()
                .collect(PostFeedCollector(this@MainActivity))
        }
        // Covers users already logged in at startup. The isMember observer may call
        // initMemberMessage as well.
        if (AppContext.getInstance().isHasLogined) {
            initMemberMessage()
            initIm()
        }
    }

    /**
     * Central tab switch. If the pager is already on the tab, it only emits index to autoRefresh
     * when that is allowed and returns, leaving index and the highlight as they were. Otherwise it
     * updates index, the highlight, the pager (no smooth scroll) and the drag icon. Example:
     * tapping tab 1 while on tab 1 emits 1 to autoRefresh, and the page is not reloaded by the
     * pager.
     */
    fun showIndex(index: Int, autoRefresh: Boolean = true) {
        Log.d(
            "DJTest",
            "showIndex index:${index},autoRefresh:${autoRefresh}"
        )
        if (mViewBinding.vpContainer.currentItem == index) {
            if (autoRefresh) {
                launch { mainModel.autoRefresh.emit(index) }
            }
            return
        }
        this.index = index
        refreshTab(index)
        mViewBinding.vpContainer.setCurrentItem(index, false)
        initDragView(index)
    }

    fun jinluntuFun() {
        launch {
            // getOrThrow throws with DJNetException when the response is unusable, which ends this
            // coroutine before the GIF or the click listener is set.
            val response = bookingUrl.getArtInfoAll()
            val bean = response.getOrThrow(DJNetException)
            Glide.with(this@MainActivity)
                .asGif()
                .load(R.mipmap.gif_jin_lin_tu)
                .into(mViewBinding.ivDragViewArt.icon)
            // async followed by an immediate await runs exhibitionGameUri sequentially. The result
            // is captured once, so the click handler uses the URI from this run.
            val gameDeferred = async {
                exhibitionGameUri()
            }
            val gameUri = gameDeferred.await()
            // The art icon is shown only when userHasWristbandFlag is true; false, a null
            // bangleInfo or a null flag hide it.
            if (bean.bangleInfo?.userHasWristbandFlag == true) {
                mViewBinding.ivDragViewArt.show()
            } else {
                mViewBinding.ivDragViewArt.hide()
            }
            mViewBinding.ivDragViewArt.setOnViewClickListener(object : OnViewClickListener {
                override fun onClickListener() {
                // Navigation happens only for a non-blank URI that isn't the literal "null", "nil"
                // or "undefined" in any case; other taps do nothing.
                if (!gameUri.isNullOrEmpty()
                    && !"null".equals(gameUri.trim(), true)
                    && !"nil".equals(gameUri.trim(), true)
                    && !"undefined".equals(gameUri.trim(), true)
                    && !gameUri.isBlank()
                ) {
                    ARouter.getInstance().buildUriFrom(gameUri.toSafe())
                        .navigation(this@MainActivity.context)
                }
                }
            })
        }

    }


    /**
     * The floating icon is shown only when all three hold: the tab isn't 3, AppContext.isShowIcon
     * is set and logined is true. Tapping it clears isShowIcon, so later calls keep it hidden, and
     * opens the webview task activity.
     */
    fun initDragView(index: Int) {
        AppContext.getInstance().isHasLogined
        if (index != 3 && AppContext.getInstance().isShowIcon && GlobalViewModel.logined.value == true) {
            mViewBinding.ivDragView.show()

            mViewBinding.ivDragView.setOnViewClickListener(object : OnViewClickListener {
                override fun onClickListener() {
                AppContext.getInstance().isShowIcon = false
                ActivityUtil.startWebviewTaskActivity(this@MainActivity)
                mViewBinding.ivDragView.hide()
                }
            })
        } else {
            mViewBinding.ivDragView.hide()
        }
    }


    /**
     * Changes only the bar highlight; the pager page is set separately in showIndex.
     */
    fun refreshTab(position: Int) {
        selectedTabIndex.value = position
    }

    @Composable
    fun BoxScope.TextBadge(num: Int){
            val modifier = Modifier
                .border(1.dp,Color.White, RoundedCornerShape(8.5.dp))
                .height(16.dp)
                .background(red_D0021B, RoundedCornerShape(8.5.dp))
                .sizeIn(minWidth = 17.dp)
                .padding(horizontal = 4.dp)
            Box(modifier = modifier.align(Alignment.Center)){
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text =  if (num > 99) "99+" else num.toString(),
                    color = Color.White,
                    fontSize = 9.sp,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                )
            }
    }

    /**
     * Double-press-to-exit. Example: a press at t=10000 with exitTime 0 shows the toast and
     * returns 10000. A press at 11500 is within 2000 ms, so it deletes publish cache files,
     * finishes and ends the process. A press at 13000 would only show the toast again.
     */
    fun exit(exitTime: Long): Long {
        if (System.currentTimeMillis() - exitTime > 2000L) {
            ToastUtil.shortToast(getString(R.string.string_ensure_exit))
        } else {
            FileUtils.deletePublishCacheFiles()
            finish()
            // Ends the whole process after finish, so no other activity in the app stays alive.
            System.exit(0)
        }
        return System.currentTimeMillis()
    }

    /**
     * Draws tabSize tabs whose positions match the pager pages. With 5 tabs the exchange-point tab
     * is inserted at position 1, shifting art, store and mine to 2 to 4. tabSize comes from one
     * setContent call, so the branch that swaps the remembered arrays doesn't change between
     * recompositions.
     */
    @Composable
    fun BottomTabs(tabSize: Int) {
        Row(
            modifier = Modifier
                .padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            val tabWidth = 80.dp
            var textArray = remember {
                arrayOf(
                    getString(R.string.home_tab_index),
                    getString(R.string.home_tab_art),
                    getString(R.string.home_tab_store),
                    getString(R.string.home_tab_mine)
                )
            }
            var iconRes = remember {
                arrayOf(
                    R.drawable.ic_main_home_select,
                    R.drawable.ic_main_art_select,
                    R.drawable.ic_main_store_select,
                    R.drawable.ic_main_mine_select
                )
            }
            var iconUnSelect = remember {
                arrayOf(
                    R.mipmap.ic_main_home_un_select,
                    R.mipmap.ic_main_art_un_select,
                    R.mipmap.ic_main_store_un_select,
                    R.mipmap.ic_main_mine_un_select
                )
            }
            val itemSize = 44.dp
            if (tabSize == 5) {
                textArray = remember {
                    arrayOf(
                        getString(R.string.home_tab_index),
                        getString(R.string.home_tab_exchange_point),
                        getString(R.string.home_tab_art),
                        getString(R.string.home_tab_store),
                        getString(R.string.home_tab_mine)
                    )
                }
                iconRes = remember {
                    arrayOf(
                        R.drawable.ic_main_home_select,
                        R.drawable.selectexchange,
                        R.drawable.ic_main_art_select,
                        R.drawable.ic_main_store_select,
                        R.drawable.ic_main_mine_select
                    )
                }
                iconUnSelect = remember {
                    arrayOf(
                        R.mipmap.ic_main_home_un_select,
                        R.drawable.unselectexchange,
                        R.mipmap.ic_main_art_un_select,
                        R.mipmap.ic_main_store_un_select,
                        R.mipmap.ic_main_mine_un_select
                    )
                }
            }

                val selectedIndex by selectedTabIndex.collectAsState()
                // Both colors are opaque: "#969696" is RGB, and "#FFD0BF91" is ARGB with full
                // alpha.
                val unSelectColor = AndroidColor.parseColor("#969696")
                val selectColor = AndroidColor.parseColor("#FFD0BF91")
                for (i in 0 until tabSize) {
                    // Each tab keeps its own interaction source, and indication = null removes the
                    // ripple on tap.
                    val interactionSource = remember { MutableInteractionSource() }
                    Box(
                        modifier = Modifier.clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = {
                                showIndex(i)
                                SenSorsHelper.singleParamsClickEvent(
                                    "homeTabClick",
                                    "tab_name",
                                    textArray[i]
                                )
                                if (textArray[i] == "我的" && GlobalViewModel.logined.value == true) {
                                    this@MainActivity.mineRedDotShowOnce = true
                                }
                            }).padding(vertical = 6.dp).size(itemSize, 44.dp)
                    ) {
                        // The red dot appears only on the tab labelled "我的" until
                        // mineRedDotShowOnce turns true.
                        Box(modifier = Modifier.align(Alignment.TopCenter)) {
                            BadgedBox(
                                badge = {
                                    if (textArray[i] == "我的" && !mineRedDotShowOnce) {
                                        Spacer(
                                            modifier = Modifier.size((4.95).dp)
                                                .border(1.dp, Color.White, CircleShape)
                                                .background(Color.Red, CircleShape)
                                        )
                                    }
                                },
                                modifier = Modifier.size(24.dp)
                            ) {
                                Image(
                                    modifier = Modifier.size(24.dp),
                                    painter = painterResource(
                                        id = (if (selectedIndex == i) iconRes[i] else iconUnSelect[i]),
                                    ),
                                    contentDescription = textArray[i]
                                )
                            }
                        }
                        Text(
                            modifier = Modifier.align(Alignment.BottomCenter)
                                .alpha(if (selectedIndex == i) 1f else 1f),
                            text = textArray[i],
                            color = if (selectedIndex == i) Color(selectColor) else Color(unSelectColor),
                            fontSize = 10.sp
                        )
                    }
                    // Weighted spacers go between tabs but not after the last one, so the tabs
                    // spread over the row's width. iconUnSelect.size equals tabSize in both the 4-
                    // and 5-tab cases.
                    if (i != iconUnSelect.size - 1) {
                        Spacer(Modifier.weight(1f))
                    }

                }
        }
    }

    /**
     * Lays the badge over the anchor without growing it. The badge is measured with min width and
     * height set to 0 so it keeps its own small size, and the layout takes the anchor's size.
     * Example: anchor 72 px and badge 15 px gives the badge x = 72 - 7 = 65 and y = -7, with
     * integer division, so it sticks out past the anchor's top-right edge.
     */
    @Composable
    fun BadgedBox(
        badge: @Composable BoxScope.() -> Unit,
        modifier: Modifier = Modifier,
        content: @Composable BoxScope.() -> Unit,
    ) {
        Layout(
            content = {
                Box(
                    modifier = Modifier.layoutId("anchor"),
                    contentAlignment = Alignment.Center
                ) {
                    content()
                }
                Box(
                    modifier = Modifier.layoutId("badge"),
                ) {
                    badge()
                }
            },
            modifier = modifier,
        ) { measurables, constraints ->
            // the badge is centred on the top-end corner of the anchor
            val badgePlaceable = measurables.first { it.layoutId == "badge" }
                .measure(constraints.copy(minWidth = 0, minHeight = 0))
            val anchorPlaceable = measurables.first { it.layoutId == "anchor" }.measure(constraints)
            layout(anchorPlaceable.width, anchorPlaceable.height) {
                anchorPlaceable.placeRelative(0, 0)
                badgePlaceable.placeRelative(
                    anchorPlaceable.width - badgePlaceable.width / 2,
                    -badgePlaceable.height / 2
                )
            }
        }

    }

    var appkey: String = ""

    var appUid: String = ""

    var appVersion: String = ""

    var clientSource: String = ""

    var clientType: String = ""

    var depositFee: String = ""

    var description: String = ""

    var deviceID: String = ""

    var deviceToken: String = ""

    var mid: String = ""

    var orderPayments: List<OrderPayment> = ArrayList()

    var osVersion: String = ""

    var source: String = ""

}
