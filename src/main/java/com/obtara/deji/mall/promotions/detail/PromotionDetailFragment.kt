/*
 * Shows one promotion's detail page: a header with a banner and the status, a price and pay bar at
 * the bottom, and up to five titled rich-text sections with a tab strip that stays in sync with
 * the scroll position. initView checks the incoming id or bean, wires up the listeners, and
 * subscribes to viewModel.promotionBean; each emission redraws the header, bottom bar, sections
 * and tabs. tabList and contentTitles are index-aligned: the tab click handler and the scroll
 * listener both depend on that order. The pay button hands its click to an action object chosen
 * from the activity and register status. Payment results arrive through two global flows collected
 * in initPayEvent.
 */
package com.obtara.deji.mall.promotions.detail

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.TextAppearanceSpan
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.launcher.navigation as launchNavigation
import com.aracoix.register.RegisterAdapter
import com.aracoix.register.RegisterOnClick
import com.obtara.basemodule.BaseApplication
import com.obtara.basemodule.ex.getColor
import com.obtara.common_ui.base.AbstractDataBindingFragment
import com.obtara.common_ui.dialog.createDialog
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.PageState
import com.obtara.common_ui.util.ScrollBehavior
import com.obtara.common_ui.util.addViewPadding
import com.obtara.common_ui.util.getColor
import com.obtara.common_ui.util.screenHeight
import com.obtara.common_ui.util.statusBarHeight
import com.obtara.common_ui.util.uiState
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.deji.arouter.helper.doAfterLogin
import com.obtara.deji.arouter.services.JsonService
import com.obtara.deji.base.bean.EmptyBean
import com.obtara.deji.base.utils.addTopMargin
import com.obtara.deji.base.utils.getRectOnScreen
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.invisible
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.base.utils.show
import com.obtara.deji.mall.R
import com.obtara.deji.mall.common.MallNavigationActivity
import com.obtara.deji.mall.databinding.FragmentPromotionDetailBinding
import com.obtara.deji.mall.databinding.ItemExhibitionArtTabBinding
import com.obtara.deji.mall.promotions.bean.PromotionBean
import com.obtara.deji.mall.tickets.annualcard.IShareDialogProvider
import com.obtara.deji.pages.discover.ticket.holder.TicketArtTabBean
import com.obtara.deji.pages.discover.ticket.holder.TicketArtTabViewHolder
import com.obtara.deji.pay.PayGlobalViewModel
import com.obtara.deji.util.launch
import com.obtara.deji.util.observeCreate
import com.obtara.deji.util.ex.asTwoDecimalPriceIfFloat
import com.obtara.deji.util.ex.logE
import com.obtara.deji.util.ex.safeSubList
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.wrapHtmlText
import com.obtara.deji.widget.h5view.Html5Webview
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.indicator.RectangleIndicator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.Serializable
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Routed under the same path that both companion start helpers build, so either an id string or a
 * whole bean can open it.
 */
@Route(path = "/culture/acdetail")
class PromotionDetailFragment :
    AbstractDataBindingFragment<FragmentPromotionDetailBinding>(){

    /**
     * When set, this bean is shown at once and its activityId replaces promotionId before the
     * detail request is made.
     */
    var promotionBean: PromotionBean? = null


    var promotionId: String? = ""


    var phoneNum: String = ""
    var agreeNotice: MutableStateFlow<Boolean> = MutableStateFlow(false)


    override fun getLayoutId(): Int {
        return R.layout.fragment_promotion_detail
    }

    /**
     * Page state holder attached to the binding root; it switches between the empty, loading and
     * content views.
     */
    private val uiState: PageState by uiState {
        mViewBinding.root
    }

    val tabAdapter: RegisterAdapter =RegisterAdapter()
    /**
     * Tab items, one per shown content section; index i always corresponds to contentTitles[i].
     */
    var tabList: List<TicketArtTabBean> =emptyList()
    /**
     * Title views of the sections that are actually filled, in display order; they are the scroll
     * targets for tab clicks and the probes for scroll syncing.
     */
    var contentTitles: List<TextView> =emptyList()

    val viewModel: PromotionDetailViewModel by viewModels()
    /**
     * Order matters here: the route injection fills the fields first, then the id is validated,
     * listeners and the observer are registered, the passed-in bean (if any) is pushed into the
     * view model, and only then is the detail fetched.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // The host activity's own title bar is hidden because this page draws its own back and
        // share bar.
        if(activity is MallNavigationActivity){
            (activity as MallNavigationActivity).mViewBinding.includeTitleBar.root.hide()
        }

        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .transparentStatusBar()
            .init()

        // Must run before the id check below, since it fills the injected fields such as
        // promotionId and promotionBean.
        ARouter.getInstance().inject(this)
        // Example: " Undefined " trims to "Undefined", which matches case-insensitively, so it
        // counts as invalid just like null or "".
        val id = promotionId
        //活动id为空或为 null/nil/undefined 时视为无效
        val invalidId = id.isNullOrEmpty()
                || id.trim().let {
                    it.equals("null", true) || it.equals("nil", true) || it.equals("undefined", true)
                }
                || id.isBlank()
        // The page fails only when both inputs are unusable; a valid bean with a bad id still
        // works, because its activityId is copied into promotionId further down.
        if( invalidId
            &&promotionBean==null
        ){
            // On this error page the empty-state button closes the activity instead of retrying.
            uiState.onEmptyClick {
                requireActivity().finish()
            }

            uiState.showEmpty(
                EmptyBean(
                    title = "",
                    desc = "页面异常",
                    btText = "返回",
                    userRefresh = true
                )
            )
            return
        }

        // Retry handler for later load failures. By the time it can fire, promotionId has passed
        // the check above or been taken from the bean.
        uiState.onEmptyClick {
            uiState.showLoading()

            viewModel.getPromotionDetail(uiState,promotionId!!)
        }

        // Captured by the observer, so the banner adapter is built on the first emission and only
        // gets new data on later ones.
        var bannerAdapter: BannerImageAdapter<String>?=null


        mViewBinding.layoutAppbar.let {
            it.ivBack.setOnClickListener {
                requireActivity().finish()
            }

            //导航栏沉浸 (占位)
            it.appBarLayout.addTopMargin(statusBarHeight)
            // Bottom padding of one status-bar height offsets the top margin added to the app bar,
            // so the end of the scroll content is not cut off.
            mViewBinding.nsv.addViewPadding(bottom=statusBarHeight)




            it.appBarLayout.addOnOffsetChangedListener(
                object : AppBarLayout.OnOffsetChangedListener{

                    // Starts at 2 so the first offset inside the threshold re-applies the dark
                    // status-bar font; after that the call is skipped while preMode stays 1.
                    var preMode = 2

                    // 0.6 × 72 + 10 = 53.2 dp, converted to pixels; this is how close to fully
                    // collapsed the bar may get while still counting as expanded.
                    val maxReferenceLineHeight = DensityUtils.dp2px(BaseApplication.getApp(), 0.6f*72+10)
                    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                        // verticalOffset runs from 0 (expanded) down to -totalScrollRange
                        // (collapsed). Example: with a range of 500 px and a threshold of 150 px,
                        // any offset above -350 passes.
                        val totalScrollRange = appBarLayout?.totalScrollRange?:0
                        //未接近折叠时恢复状态栏深色字体
                        if(verticalOffset > -totalScrollRange+ maxReferenceLineHeight){
                            if(preMode !=1){
                                ImmersionBar.with(this@PromotionDetailFragment)
                                    .statusBarDarkFont(true)
                                    .transparentStatusBar()
                                    .init()
                            }
                            preMode = 1
                        }
                    }
                }
            )



            // Tab click: collapse the app bar, then scroll to the matching section title. Its y is
            // relative to the title's parent inside the scroll view.
            val tabClick = RegisterOnClick { (_, position): Pair<View, Int> ->
                mViewBinding.layoutAppbar.appBarLayout.setExpanded(false,true)
                // Marks the scroll as programmatic so the scroll listener does not re-select tabs
                // from the intermediate positions of the smooth scroll.
                mViewBinding.nsv.tag = true
                mViewBinding.nsv.smoothScrollTo(0,contentTitles[position].y.toInt())

                tabList.forEachIndexed { index, ticketArtTabBean ->
                    ticketArtTabBean.isSelect = index == position
                }
                // Selection lives in the beans, so the whole list is reloaded to redraw the
                // highlight.
                tabAdapter.removeAllData()
                tabAdapter.loadData(tabList)
            }
            tabAdapter.register(PromotionTabViewHolder::class.java,tabClick)
            it.rvTab.run {
                tabAdapter.registerTo(this)
            }

            // Any touch clears the programmatic-scroll mark, which gives tab syncing back to user
            // scrolls. Returning false leaves the touch for the scroll view to handle.
            mViewBinding.nsv.setOnTouchListener(object : View.OnTouchListener{
                override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                    view?.tag = null
                    return false
                }
            })
            mViewBinding.nsv.setOnScrollChangeListener(object: NestedScrollView.OnScrollChangeListener{
                override fun onScrollChange(
                    v: NestedScrollView,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int
                ) {
                    // Set by a tab click and kept until the next touch, so tabs stay as clicked
                    // during and after that animated scroll.
                    if(v.tag == true ){
                        return
                    }
                    // Picks the first section title with any part on screen. If none is visible,
                    // it falls back to the last title whose bottom is above mid-screen, i.e. the
                    // section being read.
                    var visibleContentTitle=contentTitles.firstOrNull { it.getGlobalVisibleRect(Rect()) }
                    if(visibleContentTitle ==null){

                        visibleContentTitle=contentTitles.lastOrNull { it.getRectOnScreen().bottom < screenHeight/2 }
                    }

                    //滚动时更新tab选中项
                    if(visibleContentTitle!=null){
                        // Uses contentTitles' index as the tab index, which relies on both lists
                        // being built from the same entries in the same order.
                        val selectIndex = contentTitles.indexOf(visibleContentTitle)
                        tabList.forEachIndexed { index, ticketArtTabBean -> ticketArtTabBean.isSelect = selectIndex ==index
                        }
                        tabAdapter.removeAllData()
                        tabAdapter.loadData(tabList)
                    }
                }
            })

            // The callback is suspending (it uses withContext below) and runs on every emission;
            // the header-background scroll wiring at the end runs even for a null value.
            viewModel.promotionBean.observeCreate(this){ it -> val scope = this
                if (it != null) {

                    //是否已售罄
                    val soldOut = it.limitFlag.run {
                        toSafe() && it.activityStatusType ==2
                        && it.restNum.toSafe() <=0 && it.bookingStatus!=true
                    }

                    mViewBinding.run {
                        // Reset on every emission; it is shown again only further down, for low
                        // quota on an active button.
                        ivBottomQuotaTight.hide()

                    }

                    it.run {
                        mViewBinding.layoutAppbar.run {
                            ivTipFinished.hide()

                            ivShare.setOnClickListener {
                                ARouter.getInstance().navigation(IShareDialogProvider::class.java).showShareDialog(
                                    requireActivity() ,shareTitle.toSafe()  ,  urlH5.toSafe(),  urlMp.toSafe()  , shareSubtitle.toSafe()
                                    , shareImage.toSafe() , mpImage.toSafe()   ,miniAppId.toSafe()
                                ) { }
                            }



                            // Null image entries are dropped so the banner only gets real URLs.
                            val banners = activityImage.toSafe().filterNotNull()

                            if (bannerAdapter==null) {
                                banner.setIndicator(RectangleIndicator(banner.context))
                                bannerAdapter = PromotionBannerAdapter(banners,this@PromotionDetailFragment,
                                    this@run)
                                banner.setAdapter(
                                    bannerAdapter,
                                    false
                                )

                            } else {
                                bannerAdapter?.setDatas(banners)
                            }

                            ivHeaderBg.scaleType  = ImageView.ScaleType.CENTER_CROP
                            ivHeaderBg.setUrl( backgroundImage  )

                            tvPromotionName.text = displayName


                            // The time and address lines are built off the main thread; size
                            // decides how many header lines appear.
                            val textPair = withContext(Dispatchers.IO) {
                                ActivityInfoValues(it).values()
                            }

                            when (textPair.size) {
                                0 -> {
                                    // With no lines the time view only becomes invisible while the
                                    // address view is hidden, so the two use different helpers
                                    // here.
                                    tvPromotionTime.invisible()
                                    tvPromotionAddress.hide()
                                }


                                1 -> {
                                    tvPromotionTime.show().text = textPair[0]
                                    tvPromotionAddress.hide()
                                }


                                else -> {
                                    tvPromotionTime.show().text = textPair[0]
                                    tvPromotionAddress.show().text = textPair[1]
                                }
                            }

                            //按钮文本
                            var payText: String

                            //按钮点击事件
                            var payAction: Any? = NoopAction

                            //价格
                            var price = "0"

                            var payBtnEnable: Boolean

                            // Status 1 means not started, 3 means finished, and anything else
                            // takes the in-progress branch; the two outer branches always disable
                            // the button.
                            when (activityStatusType) {
                                1 -> {
                                    //即将开始
                                    arrayOf<TextView>(tvPriceSign, tvPrice).forEach {
                                        it.setTextColor( ContextCompat.getColor(mContext,R.color.redF74549))
                                    }

                                    hide(*arrayOf<View>(tvQuotaValue1, tvQuotaValue2))

                                    payText = "即将开始"
                                    payBtnEnable = false
                                }
                                3 -> {
                                    //已结束
                                    ivTipFinished.show()

                                    arrayOf<TextView>(tvPriceSign, tvPrice).forEach {
                                        it.setTextColor( ContextCompat.getColor(mContext,R.color.black_c6))
                                    }

                                    // 限额,余额
                                    hide(*arrayOf<View>(tvQuotaValue1, tvQuotaValue2))

                                    payText = "预约已结束"
                                    payBtnEnable = false
                                }
                                else -> {
                                    //进行中逻辑
                                    val statusRegisterType = registerType
                                    // Register type 3 is paid sign-up, types 1 and 2 are deposit
                                    // reservation; any other value leaves the button text empty
                                    // while it stays enabled unless sold out.
                                    if (statusRegisterType == 3) {
                                        payAction = RegisterListener(this@PromotionDetailFragment, it) {
                                            return@RegisterListener price
                                        }
                                        payText = "点击报名"
                                    } else if (statusRegisterType != null && statusRegisterType in 1..2) {
                                        payAction = object : ReservationListener(this@PromotionDetailFragment, it, {
                                            price
                                        }){

                                        }
                                        payText = "支付押金预约"
                                    } else {
                                        payText = ""
                                    }

                                    // Sold out replaces any action chosen above with a no-op and
                                    // disables the button.
                                    if (soldOut) {
                                        payAction = NoopAction
                                        payText = "已抢光"
                                        payBtnEnable = false
                                    } else {
                                        payBtnEnable = true
                                    }

                                    // Applied last so an existing booking always turns the button
                                    // into a link to the user's booking; the button stays enabled
                                    // because soldOut is false when booked.
                                    if (bookingStatus == true) {
                                        payAction = OpenMyPromotionDetail(this@PromotionDetailFragment, it)
                                        payText = "查看预约"
                                    }

                                    arrayOf<TextView>(tvPriceSign, tvPrice).forEach {
                                        it.setTextColor(getColor(R.color.redF74549))
                                    }

                                    // Limited quota shows remaining over total. Example: rest 7
                                    // and limit 50 gives "7/50" in red, and below 10 the low-quota
                                    // badge also appears if the user is not booked and the button
                                    // is active.
                                    if (limitFlag.toSafe() ) {
                                        // 限额,余额
                                        tvQuotaValue1.show().run {
                                            setTextColor(getColor(R.color.black_99))
                                            text= "剩余名额："
                                        }


                                        //前余后总
                                        tvQuotaValue2.show().run {
                                            val rest = restNum.toSafe()

                                            val colorRes = if(rest < 10){
                                                if(bookingStatus!=true
                                                    &&payBtnEnable ){
                                                    mViewBinding.ivBottomQuotaTight.show()
                                                }

                                                R.color.redF74549
                                            }else{
                                                R.color.black_33
                                            }

                                            setTextColor(getColor(colorRes))
                                            text = "$rest/${limitNum.toSafe()}"
                                        }
                                    } else {
                                        // Without a quota the same two views show the attendee
                                        // count followed by a fixed label.
                                        tvQuotaValue1.show().run {
                                            setTextColor(getColor(R.color.black_33))
                                            text = "${attendNum.toSafe()}"
                                        }
                                        tvQuotaValue2.show().run {
                                            setTextColor(getColor(R.color.black_99))
                                            text = "人已预约"
                                        }
                                    }
                                }
                            }


                            //价格展示
                            val priceRegisterType = registerType
                            // The prefix depends on register type: types 1 and 2 keep the deposit
                            // label, type 3 uses the fee label, and other types get an empty
                            // prefix while price stays "0".
                            var currencySign = "押金"
                            if (priceRegisterType != null && priceRegisterType in 1..2) {
                                tvPrice.text = "免费"
                                tvPriceSign.hide()

                                val priceResult = depositAmount.asTwoDecimalPriceIfFloat()
                                // Only the exact string "0" hides the deposit rule; this compares
                                // the formatted text, not a number.
                                if(priceResult == "0"){
                                    tvDepositRule.hide()

                                }else{
                                    tvDepositRule.text = "押金" + priceResult + "元，到场后退还"
                                    tvDepositRule.show()
                                }
                                // Passes the deposit amount to the reservation listener through
                                // its price closure.
                                price = priceResult

                            } else if (priceRegisterType != 3) {
                                currencySign = ""
                            } else {
                                price = feeAmount.asTwoDecimalPriceIfFloat()

                                tvPrice.text = price
                                tvPriceSign.show()
                                tvDepositRule.hide()
                                currencySign = "报名费用"
                            }

                            // Example: deposit formatted as 12.50 gives "押金：￥12.50"; with an empty
                            // prefix and price "0" it becomes "：￥0".
                            currencySign += "：￥"+ price
                                    .asTwoDecimalPriceIfFloat()


                            mViewBinding.tvBottomPrice.apply {
                                val text =currencySign
                                val spannable = SpannableString(text)


                                // "￥" 的位置
                                val firstColonIndex = text.indexOf('￥')

                                // 计算 "." 的位置
                                var decimalPointIndex = text.indexOf('.')
                                // 如果 "." 不存在，设置为字符串的长度
                                decimalPointIndex =
                                    decimalPointIndex.takeIf { it != -1 } ?: text.length

                                // Bold 12 sp from the currency sign to the end; the size spans
                                // below then override parts of it. The size argument is in pixels,
                                // hence sp2px.
                                spannable.setSpan(
                                    TextAppearanceSpan(
                                        null,
                                        Typeface.BOLD,
                                        DensityUtils.sp2px(BaseApplication.getApp(), 12f),
                                        null,
                                        null
                                    ),
                                    firstColonIndex ,
                                    text.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )

                                // The integer part gets the largest size. In "押金：￥12.50" that is
                                // indices 4 to 6, the digits "12".
                                spannable.setSpan(
                                    AbsoluteSizeSpan(DensityUtils.sp2px(BaseApplication.getApp(), 22f)),
                                    firstColonIndex + 1,
                                    decimalPointIndex ,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )

                                // The label and currency sign, indices 0 to 4 in the example, are
                                // sized at 12 sp.
                                spannable.setSpan(
                                    AbsoluteSizeSpan(DensityUtils.sp2px(BaseApplication.getApp(), 12f)),
                                    0,
                                    firstColonIndex + 1,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )

                                // Only when a decimal point exists: ".50" (indices 6 to 9) gets 14
                                // sp. With no point the 22 sp span already runs to the end.
                                if(decimalPointIndex < text.length){

                                    spannable.setSpan(
                                        AbsoluteSizeSpan(DensityUtils.sp2px(BaseApplication.getApp(), 14f)),
                                        decimalPointIndex  ,
                                        text.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }

                                setText(spannable)
                            }

                            mViewBinding.tvPay.run {
                                text = payText

                                // The click handler wraps whichever action the branches above
                                // chose; it is set again on every emission, so it follows the
                                // latest status.
                                multiClickListener(PayClickAction(payAction))
                            }


                            // Colors follow payBtnEnable only; the button still gets its handler,
                            // and in the disabled cases that handler wraps a NoopAction.
                            if(payBtnEnable){
                                mViewBinding.tvBottomPrice.setTextColor(getColor(R.color.redF74549))
                                mViewBinding.tvPay.setTextColor(getColor(R.color.white))
                                mViewBinding.tvPay.setBackgroundColor(getColor(R.color.color_2ADDC9))
                            }else{
                                mViewBinding.tvBottomPrice.setTextColor(getColor(R.color.black_c6))
                                mViewBinding.tvPay.setTextColor(getColor(R.color.black_99))
                                mViewBinding.tvPay.setBackgroundColor(getColor(R.color.black_E7))

                            }

                        }


                    }

                    // The whole bottom bar is visible only when activityStatus is set, whatever
                    // the pay state above.
                    if(!it.activityStatus.toSafe()){
                        mViewBinding.flBottom.hide()
                    }else{
                        mViewBinding.flBottom.show()
                    }

                    //填充内容
                    it.activityDesc.run {
                        // activityDesc is expected to be a JSON array of objects with
                        // activityDescTitle and activityDescContent string fields.
                        val content1 = JsonService.gson.fromJson<List<Map<String, String>>>(this,
                            object : TypeToken<List<Map<String, String>>>(){}.type).toSafe()
                        scope.logE(content1)
                        //遍历数据,对应展示,多余的不展示

                        if(content1.isNotEmpty()){

                            // A linked map keeps the five title/content slots in layout order, so
                            // key and value lists line up by index.
                            val titleViews = linkedMapOf<TextView,View>(
                                mViewBinding.tvContent1Subtitle to mViewBinding.vContent1,
                                mViewBinding.tvContent2Subtitle to mViewBinding.vContent2,
                                mViewBinding.tvContent3Subtitle to mViewBinding.vContent3,
                                mViewBinding.tvContent4Subtitle to mViewBinding.vContent4,
                                mViewBinding.tvContent5Subtitle to mViewBinding.vContent5,
                            )

                            val titleKeys = titleViews.keys.toMutableList()
                            val titleValues = titleViews.values.toMutableList()

                            // Titles for the first content1.size slots. With three entries, slots
                            // 1 to 3 are used and become the tab and scroll targets.
                            contentTitles = titleKeys.safeSubList(0, content1.size)

                            // At most five entries are rendered; anything beyond the fifth slot is
                            // dropped.
                            content1.take(titleKeys.size).forEachIndexed { index, map ->
                                titleKeys[index].run {
                                    show()
                                    text = map["activityDescTitle"].toSafe()
                                }

                                //富文本
                                with(titleValues[index] as Html5Webview) {
                                    // Content is wrapped into an HTML page and loaded as a string
                                    // with no base URL; the view is disabled after loading, and
                                    // the surrounding scroll view handles scrolling.
                                    loadDataWithBaseURL(
                                        null,
                                        map["activityDescContent"].toSafe().wrapHtmlText(),
                                        "text/html",
                                        "UTF-8",
                                        null
                                    )

                                    isEnabled = false
                                    show()
                                }

                            }

                            //隐藏多余的
                            titleViews.run {
                                // Map minus the used title keys leaves the unused slots; both the
                                // title and the content view are hidden. With three entries, slots
                                // 4 and 5 go.
                                minus(contentTitles.toSet())
                            }.forEach {
                                hide(*arrayOf<View>(it.key,it.value))
                            }


                            //初始化分类tab
                            tabList = content1.take(titleKeys.size).mapIndexed { index, map ->
                                TicketArtTabBean(map["activityDescTitle"].toSafe(), index.toString(),index==0 )
                            }

                            tabAdapter.removeAllData()
                            tabAdapter.loadData(tabList)

                        }
                    }
                }

                //initScroll

                mViewBinding.layoutAppbar.run {
                    (ivHeaderBg.layoutParams as CoordinatorLayout.LayoutParams).let {
                        (it.behavior as ScrollBehavior).run {
                            // The header background is tied to its target view and the scroll view
                            // through the ScrollBehavior that the layout attached to it; the cast
                            // fails if the layout uses another behavior.
                            setToView(ivHeaderBg  ,ivHeaderBgTarget
                                ,mViewBinding.nsv,1f)

                        }
                    }
                }
            }
        }

        // A passed-in bean is emitted right away so the page renders before the network reply, and
        // its activityId becomes the id used for the request.
        promotionBean?.let {
            viewModel.promotionBean.value = it
            promotionId = it.activityId.toSafe()
        }

        // The third argument is true only when no bean was passed, so the view model can tell a
        // fresh load from a refresh of data already shown.
        viewModel.getPromotionDetail(uiState, promotionId!!, promotionBean == null)

        // Collectors are started once per initView, after the first detail request.
        initPayEvent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Tab cell that reuses the base ticket tab binding and then forces fake-bold text on the tab
     * name, so it overrides any weight the base class set.
     */
    class PromotionTabViewHolder(mBinding: ItemExhibitionArtTabBinding): TicketArtTabViewHolder(mBinding){
        override fun bindData(data: TicketArtTabBean, payloads: List<Any>) {
            super.bindData(data, payloads)
            mBinding.tvTabName.paint.isFakeBoldText =true
        }
    }


    /**
     * Each global pay-result flow gets its own coroutine, so WeChat and Alipay results are handled
     * independently by collectors bound to this fragment.
     */
    private fun initPayEvent(

    ) {
        launch {
            PayGlobalViewModel.wechatPay.collect (WeixinPayResultCollector(
                this@PromotionDetailFragment
            ))
        }
        launch {
            PayGlobalViewModel.aliPay.collect (AliPayResultCollector(
                this@PromotionDetailFragment
            ))
        }

    }

    /**
     * The reservation dialog opens only after login, through the login-gated action; getPrice is
     * passed along so the deposit is read when the action runs.
     */
    internal fun showReservationDialog(bean: PromotionBean,  getPrice: () -> String) {
        doAfterLogin(requireContext(), ShowReservationDialogAction(bean ,   getPrice, this) )

    }

    /**
     * Centered dialog at 78% of the width; the binder gets the fragment, bean and price closure to
     * fill in and handle the phone-number view.
     */
    internal fun showCheckPhoneDialog(bean: PromotionBean, getPrice: () -> String) {
        createDialog(R.layout.dialog_promotion_check_phonenum     ) {
                setGravity(Gravity.CENTER)

                setWidthPercentSize(0.78f)

                setConvertViewListener(
                    CheckPhoneDialogBinder(
                        this@PromotionDetailFragment,
                        bean,getPrice)
                )

            }
            .show(context)
    }

    companion object {
        const val PROTOCOL_AGREE_FORM_PROMOTION = 3

        /**
         * Opens the page by id only, so the detail is fetched with no initial content.
         */
        fun start(context: Context, promotionId: String?) {
            ARouter.getInstance()
                .build("/culture/acdetail")

                .withString("acId", promotionId)
                .launchNavigation(context)
        }
        /**
         * Opens the page with a ready bean, which is shown at once and then refreshed by its
         * activityId.
         */
        fun start(context: Context, promotionBean: PromotionBean?) {
            ARouter.getInstance()
                .build("/culture/acdetail")

                .withSerializable("acBean", promotionBean as Serializable?)
                .launchNavigation(context)
        }
    }

}
