/*
 * Renders an art-space exhibition detail screen: a collapsing header with banner, price and
 * want-to-see count, a tab row that jumps the body to sections, recommendation lists, a voice
 * guide and locker and wristband tip cards. initView registers the adapters, subscribes to
 * TicketArtSpaceViewModel live data and then calls selectDate, which asks the model to load
 * everything for exhibitionId. Each observed result is drawn by its own init method. initDetail
 * calls initHeader, which sets the header margins and only then wires the scroll behaviors through
 * initTargetBehavior. The tab click handler and the scroll listener in initTab both write the
 * isSelect flags on TicketArtTabBean items and both measure against the offset field.
 */
package com.obtara.deji.pages.discover.ticket.frgment.artspace.exhibition

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.forEach
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.aracoix.register.RegisterAdapter
import com.aracoix.register.RegisterOnClick
import com.bumptech.glide.Glide
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.base.AbstractDataBindingFragment
import com.obtara.common_ui.dialog.createDialog
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.PageState
import com.obtara.common_ui.util.ScrollBehavior
import com.obtara.common_ui.util.ex.formatTime
import com.obtara.common_ui.util.ex.mainColor
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.common_ui.util.uiState
import com.obtara.common_ui.widget.relativelayout.listener.OnViewClickListener
import com.obtara.deji.R
import com.obtara.deji.arouter.helper.doAfterLogin
import com.obtara.deji.base.bean.EmptyBean
import com.obtara.deji.base.bean.mixin
import com.obtara.deji.base.bean.mixinSpaceH
import com.obtara.deji.base.utils.StrUtil
import com.obtara.deji.base.utils.addTopMargin
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.base.utils.setInColor
import com.obtara.deji.base.utils.show
import com.obtara.deji.base.utils.visibilityEnable
import com.obtara.deji.databinding.FragmentTicketArtSpaceBinding
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.globledata.GlobalViewModel
import com.obtara.deji.mall.helper.SenSorsMallHelper
import com.obtara.deji.mall.tickets.bean.ExhibitionBookBean
import com.obtara.deji.mall.tickets.bean.ITicketExhibitionVersion
import com.obtara.deji.mall.tickets.bean.TicketExhibitionResponse
import com.obtara.deji.mall.tickets.bean.startExhibition
import com.obtara.deji.mall.widget.TicketServiceView
import com.obtara.deji.pages.cms.bean.CmsSingleImgNormal
import com.obtara.deji.pages.discover.ticket.adapter.ExhibitionBannerAdapter
import com.obtara.deji.pages.discover.ticket.bean.BraceletAndCabinetBean
import com.obtara.deji.pages.discover.ticket.bean.ExhibitionVoiceGuideResp
import com.obtara.deji.pages.discover.ticket.dialog.TicketDialog
import com.obtara.deji.pages.discover.ticket.frgment.artspace.exhibition.locker.TicketLockerInfoFragment
import com.obtara.deji.pages.discover.ticket.frgment.main.center.TicketUserCenterFragment
import com.obtara.deji.pages.discover.ticket.frgment.venue.TicketVenueFragment
import com.obtara.deji.pages.discover.ticket.holder.ExhibitionVoiceGuideViewHolder
import com.obtara.deji.pages.discover.ticket.holder.RelativeBooksViewHolder
import com.obtara.deji.pages.discover.ticket.holder.TicketArtRecommendExhibitionViewHolder
import com.obtara.deji.pages.discover.ticket.holder.TicketArtTabBean
import com.obtara.deji.pages.discover.ticket.holder.TicketArtTabViewHolder
import com.obtara.deji.pages.discover.ticket.holder.TicketExhibitionTicketViewHolder
import com.obtara.deji.pages.discover.ticket.model.ExhibitionBannerViewModel
import com.obtara.deji.pages.discover.ticket.model.LocationViewModel
import com.obtara.deji.ui.viewholder.SpaceHBean
import com.obtara.deji.ui.viewholder.SpaceHViewHolder
import com.obtara.deji.ui.viewholder.SpaceViewHolder
import com.obtara.deji.util.ex.isNullOrBlankStr
import com.obtara.deji.util.ex.setBlurUrl
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.toSafeString
import com.obtara.deji.util.launch
import com.obtara.deji.util.ex.makeAbsSize
import com.obtara.deji.util.ex.wrapHtmlText
import com.obtara.deji.widget.FakeBoldTextView
import com.gyf.immersionbar.ImmersionBar
import com.youth.banner.indicator.RectangleIndicator
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Registered with ARouter under this path so navigation code can open the screen by route.
 */
@Route(path = "/culture/exhibitionArt")
class TicketArtSpaceFragment: AbstractDataBindingFragment<FragmentTicketArtSpaceBinding>(),
    ITicketArtSpace {

    private var TAG = "TicketArtSpaceFragment"

    companion object {
        /**
         * Characters passed as varargs to makeAbsSize when the ticket price is formatted in
         * initHeader; the fourth entry repeats the third.
         */
        val COIN_TYPE = charArrayOf('$', '\u00a5', '\uffe5', '\uffe5')
        /**
         * Delegates to the startExhibition extension on the given object, so the parameter is a
         * version object and not a plain id string.
         */
        fun start(context: Context?, exhibitionId: ITicketExhibitionVersion) {
            exhibitionId.startExhibition(context)
        }
    }
    /**
     * 30dp converted to pixels. It is the lead-in distance for tabs: a section counts as reached
     * once scrollY is within this many pixels above it, and a tab tap stops this far above the
     * section.
     */
    private val offset = DensityUtils.dp2px(BaseApplication.getApp(), 30)

    /**
     * Exhibition to load; selectDate and the empty-state retry in initClick both pass it to the
     * model, and it starts empty.
     */
    var exhibitionId:String = ""
    /**
     * All three view models are scoped to this fragment by viewModels(), so they keep their data
     * while the fragment's view model store lives.
     */
    private val model:TicketArtSpaceViewModel by viewModels()
    private val bannerViewModel: ExhibitionBannerViewModel by viewModels()
    private val locationModel:LocationViewModel by viewModels()
    /**
     * One RegisterAdapter per list (books, voice guide, recommended exhibitions and section tabs);
     * each can only render the holder types registered on it in initAdapter.
     */
    private val bookAdapter = RegisterAdapter()
    private val voiceAdapter = RegisterAdapter()
    private val exhibitionAdapter = RegisterAdapter()
    private val tabAdapter = RegisterAdapter()
    /**
     * Delegated page-state helper built around the binding root; it drives the loading overlay and
     * the empty or error view.
     */
    private val uiState:PageState by uiState { mViewBinding.root }

    /**
     * Adapters are attached and observers registered before selectDate starts the load, so every
     * result the model posts already has a view and an adapter to land in.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        this.initAdapter()
        this.initViewModel()
        this.initClick()
        selectDate(exhibitionId)

        TicketServiceView.data
    }

    /**
     * Binds each live result of the model to exactly one render method; the service-entry stream
     * and the floating GIF icon are set up here as well.
     */
    override fun initViewModel() {
        model.bookResp.observe(this){
            initBook(it)
        }
        model.voiceResp.observe(this){
            initVoice(it)
        }
        model.exhibitionResp.observe(this){
            initRecommendExhibition(it)
        }
        model.detailResp.observe(this){
            initDetail(it)
        }
        model.allLoading.observe(this){
            onAllLoading(it)
        }
        model.allError.observe(this){
            onAllError(it)
        }
        model.recommendIndex.observe(this){
            showRecommend(it)
        }
        model.tabResp.observe(this){
            initTab(it)
        }
        model.tipInfo.observe(this){
            initTipInfo(it)
        }
        model.adResp.observe(this){
            initCmsAd(it)
        }
        // The pair carries a route URI (first) and an enabled flag (second). Each emission sets
        // visibility again and replaces the click listener with one that navigates to the latest
        // URI.
        TicketServiceView.serviceEnable.observe(this) { pair ->
            mViewBinding.llService.visibilityEnable(pair.second.toSafe())
            mViewBinding.llService.multiClickListener {
                ARouter.getInstance().buildUriFrom(pair.first.toSafeString()).navigation(requireContext())
            }
        }
        // Loads an animated GIF into the draggable floating icon. The icon is hidden here for
        // logged-in users, and initTipInfo later shows or hides it again by wristband status.
        Glide
            .with(this)
            .asGif()
            .load(R.mipmap.gif_jin_lin_tu)
            .into(mViewBinding.ivDragViewArt.icon)
        if (AppContext.getInstance().isHasLogined){
            mViewBinding.ivDragViewArt.hide()
        }


    }

    /**
     * pair.first holds wristband and locker info, and pair.second a route URI used by both the
     * floating icon and the game card; a blank URI makes those taps do nothing.
     */
    override fun initTipInfo(pair: Pair<BraceletAndCabinetBean, String>) {
        val bean = pair.first
        val ticketKaId = pair.second
        // The floating icon appears only when the user has a wristband; a null bangleInfo counts
        // as no wristband.
        if (bean.bangleInfo?.userHasWristbandFlag == true){
            mViewBinding.ivDragViewArt.show()
        }else{
            mViewBinding.ivDragViewArt.hide()
        }
        mViewBinding.ivDragViewArt.setOnViewClickListener(object : OnViewClickListener {
            override fun onClickListener() {
            if (ticketKaId.isNullOrBlankStr()) return
            val postcard = ARouter.getInstance().buildUriFrom(ticketKaId)
            postcard.navigation(requireContext())
            }
        })
        // The tip area becomes visible whenever this data arrives, whatever the locker and
        // wristband states are.
        mViewBinding.clTip.show()
        mViewBinding.clGame.multiClickListener {
            if (ticketKaId.isNullOrBlankStr()) return@multiClickListener
            ARouter.getInstance().buildUriFrom(ticketKaId).navigation(requireContext())
        }
        // A non-empty cabinet list means a locker is in use, so the state text gets the main color
        // and a tap opens the locker page. Otherwise the text is grey, and the tap does nothing
        // when logged in or starts the login flow when not.
        if(!bean.cabinetInfo.isNullOrEmpty()){
            mViewBinding.tvCabinetState.setTextColor(mainColor)
            mViewBinding.tvCabinetState.text = resources.getString(R.string.onUse)
            mViewBinding.clCabinet.multiClickListener {
                TicketLockerInfoFragment.start(requireContext())
            }
        }else {
            mViewBinding.tvCabinetState.setTextColor(resources.getColor(R.color.black_c6))
            if (GlobalViewModel.logined.value!!) {
                // An empty listener replaces any locker-page handler left from an earlier emission
                // in which a cabinet was in use.
                mViewBinding.clCabinet.multiClickListener { }
                mViewBinding.tvCabinetState.text = resources.getString(R.string.unUse)
            } else {
                mViewBinding.tvCabinetState.text = "\u8bf7\u767b\u5f55"
                mViewBinding.clCabinet.multiClickListener {
                    doAfterLogin(requireContext()) { }
                }
            }
        }
        // Same state logic as the locker, with toSafe turning a null flag into false; the band
        // card only gets a click handler in the logged-out branch.
        if(bean.bangleInfo?.userHasWristbandFlag.toSafe()){
            mViewBinding.tvBraceletState.setTextColor(mainColor)
            mViewBinding.tvBraceletState.text = resources.getString(R.string.onUse)
        }
        else{
            mViewBinding.tvBraceletState.setTextColor(resources.getColor(R.color.black_c6))
            if (GlobalViewModel.logined.value!!) {
                mViewBinding.tvBraceletState.text = resources.getString(R.string.unUse)
            } else {
                mViewBinding.tvBraceletState.text = "\u8bf7\u767b\u5f55"
                mViewBinding.clBand.multiClickListener {
                    doAfterLogin(requireContext()) { }
                }
            }
        }
    }

    /**
     * Shows the CMS image block only once ad data has arrived, then hands the data to the view to
     * bind.
     */
    override fun initCmsAd(data: CmsSingleImgNormal) {
        mViewBinding.cmsImg.show()
        mViewBinding.cmsImg.bindData(data)
    }

    /**
     * Every bean type later loaded into an adapter needs its holder registered here first.
     * SpaceHViewHolder is registered on the three lists whose data is built with mixin or
     * mixinSpaceH.
     */
    override fun initAdapter() {
        bookAdapter.register(SpaceHViewHolder::class.java)
        bookAdapter.register(RelativeBooksViewHolder::class.java)
        bookAdapter.registerTo(mViewBinding.rvRecommendBook,lifecycle)
        voiceAdapter.register(SpaceHViewHolder::class.java)
        voiceAdapter.register(RelativeBooksViewHolder::class.java)
        voiceAdapter.register(ExhibitionVoiceGuideViewHolder::class.java)
        voiceAdapter.registerTo(mViewBinding.rvVoiceGuide,lifecycle)
        exhibitionAdapter.register(SpaceHViewHolder::class.java)
        exhibitionAdapter.register(TicketArtRecommendExhibitionViewHolder::class.java)
        exhibitionAdapter.registerTo(mViewBinding.rvRecommendExhibition,lifecycle)
        tabAdapter.register(
            TicketArtTabViewHolder::class.java,
            RegisterOnClick {
                // The click payload is the tapped item and its adapter position.
                val data = it.first
                val position = it.second
                // Marks only the tapped index as selected; items that are not TicketArtTabBean are
                // skipped.
                tabAdapter.list.forEachIndexed { index, any ->
                    if (any is TicketArtTabBean){
                        any.isSelect = position == index
                    }
                }
                // Unit as the payload asks for partial rebinds of all items, so only selection
                // state needs redrawing.
                tabAdapter.notifyItemRangeChanged(0, tabAdapter.itemCount, Unit)
                val bean = tabAdapter.list[position]
                if (bean is TicketArtTabBean){
                    val tag = bean.tag
                    // The tab's tag must match the tag of one section view inside llSticky; if
                    // none matches, only the tab selection changes.
                    val view =
                        mViewBinding.llSticky.findViewWithTag<View>(tag)
                    if (view != null){
                        // Collapses the app bar, then scrolls so the section sits offset pixels
                        // below the top. The target is the section's y inside llTags plus llTags'
                        // own y minus offset, clamped at 0. For example, a section at 400 in a
                        // container at 200 with an offset of 90px scrolls to 510.
                        mViewBinding.appBarLayout.setExpanded(false)
                        mViewBinding.hsvScroll.scrollTo(0,
                            (view.y.toInt() + mViewBinding.llTags.y.toInt() - offset)
                                .coerceAtLeast(0)
                        )
                    }
                }
            })
        tabAdapter.registerTo(mViewBinding.rvTab)
    }

    /**
     * The voice-guide entry is visible only when at least one audio id exists and host is not
     * blank; the visibility change runs inside launch.
     */
    private fun initTip(list:List<String>,host: String?) {
        launch {
            mViewBinding.tvVoiceGuide.visibilityEnable(list.isNotEmpty() && !host.isNullOrBlankStr())
        }
    }


    /**
     * The empty-state retry reloads the same exhibition. The two recommendation headers swap which
     * list is visible and highlight the chosen header through onSelect.
     */
    override fun initClick(){
        uiState.onEmptyClick {
            selectDate(exhibitionId)
        }
        mViewBinding.layoutRecomendTitle.llRecommendBook.multiClickListener {
            mViewBinding.rvRecommendBook.show()
            mViewBinding.rvRecommendExhibition.hide()
            // onSelect takes the header's child index in the title layout; books use 1 and
            // exhibitions use 0, here and in showRecommend.
            onSelect(1)
        }
        mViewBinding.layoutRecomendTitle.llRecommendExhibition.multiClickListener {
            mViewBinding.rvRecommendBook.hide()
            mViewBinding.rvRecommendExhibition.show()
            onSelect(0)
        }
        mViewBinding.llMine.multiClickListener {
            TicketUserCenterFragment.start(requireContext())
        }
    }

    /**
     * Walks the title layout's direct ViewGroup children. Every TextView inside the child at
     * position gets the selected look, and every other TextView turns grey. FakeBoldTextView
     * labels turn dark instead of the main color, and only TextViews that already have a
     * background get their pill drawable swapped, so plain labels keep none.
     */
    fun onSelect(position:Int){
        val root = mViewBinding.layoutRecomendTitle.root as ViewGroup
        for (index in 0 until root.childCount){
            val viewG = root.getChildAt(index)
            if(viewG is ViewGroup){
                for (i in 0 until viewG.childCount){
                    val view = viewG.getChildAt(i)
                    if(view is TextView){
                        if(index == position){
                            if (view is FakeBoldTextView) {
                                view.setTextColor(resources.getColor(R.color.black_33))
                            } else {
                                view.setTextColor(mainColor)
                            }
                            if (view.background != null) {
                                view.setBackgroundResource(R.drawable.bg_item_exhibition_recommend_select)
                            }
                        }else{
                            view.setTextColor(resources.getColor(R.color.black_99))
                            if(view.background != null){
                                view.setBackgroundResource(R.drawable.bg_item_exhibition_recommend_normal)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Expands the app bar so the header shows again on reload, then asks the model to load the
     * given id, passing this fragment's lifecycle along.
     */
    override fun selectDate(id:String) {
        mViewBinding.appBarLayout.setExpanded(true)
        model.loadData(id,lifecycle)
    }

    /**
     * Icons start white over the header image. Each ScrollBehavior links a view to its target
     * placeholder and to hsvScroll with a factor, and the process callbacks recolor views as
     * scroll progress grows.
     */
    override fun initTargetBehavior() {
        mViewBinding.ivCall.setInColor(Color.WHITE)
        mViewBinding.ivShare.setInColor(Color.WHITE)
        mViewBinding.ivBack.setInColor(Color.WHITE)
        mViewBinding.ivHome.setInColor(Color.WHITE)
        // These casts require the layout to attach a ScrollBehavior to each of these views; any
        // other behavior, or none, makes the cast throw.
        val bgBehavior =
            (mViewBinding.ivBg.layoutParams as CoordinatorLayout.LayoutParams).behavior as ScrollBehavior
        val callBehavior =
            (mViewBinding.ivCall.layoutParams as CoordinatorLayout.LayoutParams).behavior as ScrollBehavior
        val locationBehavior =
            (mViewBinding.ivLocation.layoutParams as CoordinatorLayout.LayoutParams).behavior as ScrollBehavior
        val titleBehavior =
            (mViewBinding.llTvRoot.layoutParams as CoordinatorLayout.LayoutParams).behavior as ScrollBehavior
        bgBehavior.setToView(
            mViewBinding.ivBg,
            mViewBinding.ivBgTarget,
            mViewBinding.hsvScroll,
            1f
        )
        callBehavior.setToView(
            mViewBinding.ivCall,
            mViewBinding.ivCallTarget,
            mViewBinding.hsvScroll,
            5 / 6f
        )
        locationBehavior.setToView(
            mViewBinding.ivLocation,
            mViewBinding.ivLocationTarget,
            mViewBinding.hsvScroll,
            5 / 6f
        )
        titleBehavior.setToView(
            mViewBinding.llTvRoot,
            mViewBinding.titleTarget,
            mViewBinding.hsvScroll,
            0.8f
        )
        // One evaluator serves all three callbacks. The call and location icons divide progress by
        // 5/6 and clamp it, so they are fully dark from progress 5/6 on; progress 0.5 gives 0.6 of
        // the way to dark.
        val aRGBEvaluator = ArgbEvaluator()
        // 随滚动进度由白色渐变为深色
        callBehavior.process = { process ->
            mViewBinding.ivCall.setInColor(
                aRGBEvaluator.evaluate(
                    (process / (5 / 6f)).coerceIn(0f, 1f),
                    Color.WHITE,
                    resources.getColor(R.color.black_33)
                ) as Int
            )
        }
        locationBehavior.process = { process ->
            mViewBinding.ivLocation.setInColor(
                aRGBEvaluator.evaluate(
                    (process / (5 / 6f)).coerceIn(0f, 1f),
                    Color.WHITE,
                    resources.getColor(R.color.black_33)
                ) as Int
            )
        }
        // The title divides by 1 - 0.8 = 0.2 instead, so it turns fully dark from progress 0.2 on;
        // progress 0.1 gives a half blend.
        titleBehavior.process = { process ->
            mViewBinding.tvTitle.setTextColor(
                aRGBEvaluator.evaluate(
                    (process / (1 - 0.8f)).coerceIn(0f, 1f),
                    Color.WHITE,
                    resources.getColor(R.color.black_33)
                ) as Int
            )
        }
    }

    /**
     * For exhibitionType 3 the purchase bar, price, avatar row, top background, divider and banner
     * count are hidden; all other types leave them as laid out.
     */
    override fun initHeader(resp: TicketExhibitionResponse) {
        if (resp.exhibitionType == 3) {
            mViewBinding.clBottom.hide()
            mViewBinding.textView.hide()
            mViewBinding.tvPrice.hide()
            mViewBinding.userHeaders.hide()
            mViewBinding.topBg.hide()
            mViewBinding.line.hide()
            mViewBinding.tvLikeNumBanner.hide()
        }
        // Passes coordinates, hall name and contact number to the location model and binds it into
        // the layout; lifecycleOwner lets data binding follow LiveData that the layout reads.
        locationModel.setLocation(resp.latitude, resp.longitude,resp.exhibitionHallName);
        locationModel.setPhoneCall(resp.contactWay);
        mViewBinding.locationModel = locationModel;
        mViewBinding.lifecycleOwner = this
        mViewBinding.tvTitle.text = resp.exhibitionHallName.toSafe()
        mViewBinding.tvExhibitionName.text = resp.exhibitionName.toSafe()
        // Begin and end seconds go through toSafe and formatTime; the first pattern ends in a
        // dash, so the two dates join into one range.
        val exhibitionTime = "\u5c55\u89c8\u65f6\u95f4\uff1a"+resp.effectiveTimeBeginSec.toSafe().formatTime("yyyy.MM.dd-") + resp.effectiveTimeEndSec.toSafe().formatTime("yyyy.MM.dd")
        mViewBinding.tvExhibitionTime.text = exhibitionTime
        // makeAbsSize gets the pixel size of 14sp and the COIN_TYPE characters spread as varargs.
        mViewBinding.tvPrice.text = resp.exhibitionTicketPrice.toSafe().makeAbsSize(
            DensityUtils.sp2px(BaseApplication.getApp(),14),*COIN_TYPE
        )
        // A dedicated background URL wins; otherwise mainPicture3 is loaded through the blur
        // variant.
        if (!resp.mainPictureBg.isNullOrBlankStr()) {
            mViewBinding.ivBg.setUrl(resp.mainPictureBg)
        } else {
            mViewBinding.ivBg.setBlurUrl(resp.mainPicture3)
        }

        // Without scrolling tips the marquee is hidden and the header views sit 24dp higher: 86dp
        // - 24dp = 62dp instead of 86dp.
        if (resp.scrollingTips.isNullOrBlankStr()) {
            setTopMargin(
                DensityUtils.dp2px(BaseApplication.getApp(), 86) - DensityUtils.dp2px(
                    BaseApplication.getApp(),
                    24
                )
            )
            mViewBinding.marqueeTextView.hide()
        } else {
            mViewBinding.marqueeTextView.text = resp.scrollingTips
            mViewBinding.marqueeTextView.show()
            setTopMargin(DensityUtils.dp2px(BaseApplication.getApp(), 86))
        }
        // Runs after setTopMargin, so the behaviors are linked once the views have their final
        // margins.
        this.initTargetBehavior()
        // Prefers the picture list. Only when it is null is a one-item list built from mainPicture
        // (through toSafe); an empty but non-null list stays empty.
        val pics: List<String> = resp.mainPicture3List ?: resp.mainPicture.toSafe().let {
            mutableListOf(it)
        }
        mViewBinding.banner.setAdapter(ExhibitionBannerAdapter(pics))
        // One picture or none needs no indicator, so any existing one is hidden; more pictures get
        // a new rectangle indicator.
        if (pics.size <= 1) {
            mViewBinding.banner.indicator?.indicatorView?.hide()
        } else {
            mViewBinding.banner.setIndicator(RectangleIndicator(mContext))
        }
        mViewBinding.ivShare.show()
        mViewBinding.ivShare.multiClickListener {
            showShareDialog(resp)
        }
        this.setUserLike(resp)

        // Tapping the hall title opens the venue page with the whole response.
        mViewBinding.llTvRoot.multiClickListener {
            TicketVenueFragment.start(requireContext(),resp)
        }
    }

    /**
     * Sets a transparent status bar with dark icons, then moves the app bar down by the status bar
     * height. The call and location icons move by status bar + topMargin + 8dp, and the title by
     * status bar + topMargin - 3dp. initStatusBar calls this with 86dp, and initHeader calls it
     * again with 86dp or 62dp.
     */
    private fun setTopMargin(topMargin: Int) {

        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true).init();
        val statusBarPadding = ImmersionBar.getStatusBarHeight(this)
        mViewBinding.appBarLayout.addTopMargin(statusBarPadding)
        mViewBinding.ivCall.addTopMargin(statusBarPadding + topMargin + DensityUtils.dp2px(BaseApplication.getApp(),8f))
        mViewBinding.ivLocation.addTopMargin(statusBarPadding + topMargin + DensityUtils.dp2px(BaseApplication.getApp(),8f))
        mViewBinding.llTvRoot.addTopMargin(
            statusBarPadding + topMargin - DensityUtils.dp2px(
                BaseApplication.getApp(),
                3
            )
        )
    }

    /**
     * Paints the heart and count texts for the current want-see flag, formats the count through
     * getTenThousandNum for both texts, and wires the like button to the banner model.
     */
    override fun setUserLike(data: TicketExhibitionResponse) {
        if (data.wantSeeflag.toSafe()) {
            mViewBinding.ivHeart.setImageResource(R.mipmap.ic_like_heart_s)
            mViewBinding.ivHeart.setInColor(resources.getColor(R.color.red_f7))
            mViewBinding.tvLikeNum.setTextColor(resources.getColor(R.color.red_f7))
        } else {
            mViewBinding.ivHeart.setImageResource(R.mipmap.ic_like_heart)
            mViewBinding.ivHeart.setInColor(resources.getColor(R.color.black_33))
            mViewBinding.tvLikeNum.setTextColor(resources.getColor(R.color.black_33))
        }
        val since = StrUtil.getTenThousandNum(data.wantSeeRealCount.toSafe())
        mViewBinding.tvLikeNumBanner.text = "${since}\u4eba\u60f3\u770b"
        mViewBinding.tvLikeNum.text = "\u60f3\u770b($since)"

        mViewBinding.llLike.multiClickListener {
            // The lambda reads the flag and count from data at click time, so values already
            // updated by the observer below are the ones sent to doLikeStatus.
            bannerViewModel.doLikeStatus(it.context, data.exhibitionId.toSafe(), data.wantSeeflag.toSafe(), data.wantSeeRealCount.toSafe())
            // 神策
            SenSorsMallHelper.exhibitionDetailsClick(data.exhibitionId.toSafe(), data.exhibitionName.toSafe(), "\u6536\u85cf")
        }
        // The avatar row is filled only for a non-empty list, with each entry made safe and a size
        // of 24dp.
        data.wantSeeMemberHeadList?.takeIf { it.isNotEmpty() }?.apply {
            mViewBinding.userHeaders.setData(
                map { it.toSafe() },
                DensityUtils.dp2px(BaseApplication.getApp(), 24),
                5
            )
        }
        // Listens to a shared stream of (exhibitionId, new count). An event for this exhibition
        // marks it as wanted, adds the user to the avatars and refreshes the heart and both
        // counts; this observer only ever moves to the liked state.
        ExhibitionBannerViewModel.exhibitionLikeStatus.observeForever(this) { pair ->
            if (pair.first == data.exhibitionId) {
                data.wantSeeflag = true
                mViewBinding.userHeaders.iWant()
                mViewBinding.ivHeart.setImageResource(R.mipmap.ic_like_heart_s)
                mViewBinding.ivHeart.setInColor(resources.getColor(R.color.red_f7))
                mViewBinding.tvLikeNum.setTextColor(resources.getColor(R.color.red_f7))
                data.wantSeeRealCount = pair.second
                val since = StrUtil.getTenThousandNum(data.wantSeeRealCount.toSafe())
                mViewBinding.tvLikeNumBanner.text = "${since}\u4eba\u60f3\u770b"
                mViewBinding.tvLikeNum.text = "\u60f3\u770b($since)"
            }
        }
    }
    /**
     * A null response does nothing. Otherwise the share fields are forwarded, with null strings
     * made safe, except the mini-app URL, which is passed as it is.
     */
    private fun showShareDialog(bean: TicketExhibitionResponse?){
        if (null == bean) return
        TicketDialog.showShareVenueDialog(
            requireActivity(),
            bean.shareTitle.toSafe(),
            bean.exhibitionShareH5Url.toSafe(),
            bean.exhibitionShareMiniAppUrl,
            bean.shareSecondTitle.toSafe(),
            bean.sharePicture.toSafe(),
            bean.miniappPicture.toString(),
            bean.exhibitionHallId.toSafeString()
        )
    }

    /**
     * Clears the old tabs every time; an empty list leaves the tab row hidden.
     */
    override fun initTab(list: List<TicketArtTabBean>) {
        tabAdapter.removeAllData()
        if (list.isNotEmpty()) {
            tabAdapter.loadData(list)
            mViewBinding.rvTab.show()
        }else{
            mViewBinding.rvTab.hide()
        }
        // tabs maps a tab index to the absolute y of its section, which is the section's y in
        // llTags plus llTags' y. A section view matches a tab by carrying the same tag, and global
        // layout listeners refresh the positions whenever layout changes.
        val tabs = mutableMapOf<Int,Float>()
        val tags = list.map { it.tag }
        mViewBinding.llTags.forEach { view ->
            val indexOf = tags.indexOf(view.tag)
            if(indexOf != -1){
                tabs[indexOf] = view.y+mViewBinding.llTags.y
                view.viewTreeObserver.addOnGlobalLayoutListener {
                    tabs[indexOf] = view.y+mViewBinding.llTags.y
                }
            }
        }
        // Selects the last entry whose section top minus offset is at or below scrollY, defaulting
        // to index 0. The map keeps insertion order, which is llTags child order. For example,
        // sections at 0, 800 and 1600 with offset 90 and scrollY 750 select index 1, because 750
        // >= 710.
        mViewBinding.hsvScroll.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            var findKey = 0
            tabs.forEach { (key, value) ->
                if (scrollY >= value - offset) {
                    findKey = key
                }
            }
            // Within offset of the maximum scroll the last inserted tab is selected, so a final
            // section that can never reach the top still gets its tab highlighted.
            if (scrollY >= mViewBinding.hsvScroll.computeVerticalScrollRange() - mViewBinding.hsvScroll.height - offset) {
                if(tabs.isNotEmpty()){
                    findKey = tabs.keys.last()
                }
            }
            // Selection flags are rewritten and all tabs partially rebound on every scroll event.
            tabAdapter.list.forEachIndexed { index, any ->
                if (any is TicketArtTabBean){
                    any.isSelect = findKey == index
                }
            }
            tabAdapter.notifyItemRangeChanged(0, tabAdapter.itemCount, Unit)
        }


    }

    /**
     * Draws the header first, then sets up the buy button by buttonShowType. Types 2 and the
     * default branch open the buy dialog, while 3 and 4 grey the button and give it an empty click
     * handler, replacing any earlier one.
     */
    override fun initDetail(resp: TicketExhibitionResponse) {

        this.initHeader(resp)
        when (resp.buttonShowType.toSafe()) {
            2 -> {
                mViewBinding.tvBuy.text = "\u7acb\u5373\u9884\u7ea6"
                mViewBinding.tvBuy.multiClickListener {
                    showBuyDialog(resp)
                }
            }

            3 -> {
                mViewBinding.tvBuy.setBackgroundColor(resources.getColor(R.color.black_E7))
                mViewBinding.tvBuy.text = "\u7acb\u5373\u8d2d\u4e70"
                mViewBinding.tvBuy.multiClickListener { }
            }

            4 -> {
                mViewBinding.tvBuy.setBackgroundColor(resources.getColor(R.color.black_E7));
                mViewBinding.tvBuy.text = "\u5c55\u89c8\u7ed3\u675f"
                mViewBinding.tvBuy.multiClickListener { }
            }

            else -> {
                mViewBinding.tvBuy.text = "\u7acb\u5373\u8d2d\u7968"
                mViewBinding.tvBuy.multiClickListener {
                    showBuyDialog(resp)
                }
            }
        }

        // 展览详情介绍
        if (!resp.exhibitionIntroduce.isNullOrBlankStr()) {
            // The web view is disabled and shows the intro as HTML wrapped by wrapHtmlText, with
            // no base URL or history URL; blank text hides it.
            mViewBinding.webViewDesc.show()
            mViewBinding.webViewDesc.isEnabled = false
            mViewBinding.webViewDesc.loadDataWithBaseURL(
                null,
                resp.exhibitionIntroduce.toSafe().wrapHtmlText(),
                "text/html",
                "UTF-8",
                null
            )
        } else {
            mViewBinding.webViewDesc.hide()
        }

        // 展览参观预约须知
        if (!resp.exhibitionNotice.isNullOrBlankStr()) {
            // Same handling as the intro, for the visit notice text.
            mViewBinding.webViewNotice.show()
            mViewBinding.webViewNotice.isEnabled = false
            mViewBinding.webViewNotice.loadDataWithBaseURL(
                null,
                resp.exhibitionNotice.toSafe().wrapHtmlText(),
                "text/html",
                "UTF-8",
                null
            )
        } else {
            mViewBinding.webViewNotice.hide()
        }
    }

    /**
     * Forwards the model's loading flag straight to the page-state overlay.
     */
    override fun onAllLoading(show: Boolean) {
        if(show){
            uiState.showLoading()
        }else{
            uiState.hideLoading()
        }
    }

    override fun onAllError(show: Boolean) {
        if(show){
            // Shows the empty state with userRefresh set, so tapping it runs the onEmptyClick
            // retry from initClick and reloads the same exhibition.
            uiState.showEmpty(EmptyBean(desc = "\u52a0\u8f7d\u5931\u8d25\u70b9\u51fb\u91cd\u8bd5", userRefresh = true))
        }else{
            uiState.hideEmpty()
        }
    }

    /**
     * index is a bit set: 0x01 turns on exhibition recommendations, selected by default, and 0x10
     * turns on books. Books become the visible, selected list only when index is exactly 16, that
     * is, books alone; with 0x11 the book header shows but exhibitions stay selected.
     */
    override fun showRecommend(index: Int) {
        if((index and 0x01) > 0){
            mViewBinding.layoutRecomendTitle.llRecommendExhibition.show()
            mViewBinding.rvRecommendExhibition.show()
            onSelect(0)
        }else{
            mViewBinding.layoutRecomendTitle.llRecommendExhibition.hide()
            mViewBinding.rvRecommendExhibition.hide()
        }
        if((index and 0x10) > 0){
            mViewBinding.layoutRecomendTitle.llRecommendBook.show()
            if(index == 16){
                onSelect(1)
                mViewBinding.rvRecommendBook.show()
            }else{
                mViewBinding.rvRecommendBook.hide()
            }
        }else{
            mViewBinding.layoutRecomendTitle.llRecommendBook.hide()
            mViewBinding.rvRecommendBook.hide()
        }

    }

    /**
     * Clears the list, then passes the books to mixin with a 10dp SpaceHBean and 0; an empty list
     * leaves the adapter empty.
     */
    override fun initBook(list: List<ExhibitionBookBean>) {
        bookAdapter.removeAllData()
        if(list.isNotEmpty()){
            bookAdapter.loadData(list.mixin(
                SpaceHBean(width = DensityUtils.dp2px(BaseApplication.getApp(),10)),0))
        }
    }

    /**
     * The Triple holds the voice items, a route URI for the guide entry and a host string. The
     * entry is visible only when some item has an audioId and the host is not blank, as decided in
     * initTip.
     */
    override fun initVoice(pair: Triple<List<ExhibitionVoiceGuideResp.ExhibitionVoiceGuideRespList.ExhibitionVoiceBean>, String, String>) {
        val list = pair.first
        val ticketKaId = pair.second
        val global = pair.third
        mViewBinding.tvVoiceGuide.multiClickListener {
            if (ticketKaId.isNullOrBlankStr()) return@multiClickListener
            ARouter.getInstance().buildUriFrom(ticketKaId).navigation(requireContext())
        }
        voiceAdapter.removeAllData()
        // With no items the whole voice block is hidden and the tip check is skipped.
        if(list.isEmpty()) mViewBinding.clVoice.hide()
        else{
            val audios = list.mapNotNull {
                it.audioId
            }
            this.initTip(audios,global)
            mViewBinding.clVoice.show()
            voiceAdapter.loadData(list.mixinSpaceH(DensityUtils.dp2px(BaseApplication.getApp(),10), 0))
        }
    }

    /**
     * Same clear-then-mix pattern as initBook, with 10dp spacers between recommended exhibitions.
     */
    override fun initRecommendExhibition(list: List<TicketExhibitionResponse.RecommendExhibition>) {
        exhibitionAdapter.removeAllData()
        if(list.isNotEmpty()){
            exhibitionAdapter.loadData(list.mixin(
                SpaceHBean(width = DensityUtils.dp2px(BaseApplication.getApp(),10)),0))
        }
    }

    /**
     * Starts with the 86dp header offset; initHeader sets it again once it knows whether scrolling
     * tips exist.
     */
    override fun initStatusBar() {
        setTopMargin(DensityUtils.dp2px(BaseApplication.getApp(), 86))
    }

    /**
     * Builds a new adapter for each dialog, and the ticket holder receives a values map. The loop
     * changes the resp.ticketList items in place: the first is flagged top, shadows are turned off
     * and each gets mainPicture2 as its image.
     */
    override fun showBuyDialog(resp: TicketExhibitionResponse) {
        val adapter = RegisterAdapter()
        adapter.register(
            TicketExhibitionTicketViewHolder::class.java,
            values = hashMapOf("art" to "art")
        )
        adapter.register(
            SpaceViewHolder::class.java
        )
        resp.ticketList?.forEachIndexed { index, saleTicket ->
            if(index == 0)saleTicket.top = true
            saleTicket.showShadow = false
            saleTicket.img = resp.mainPicture2
        }
        // The dialog layout provides rvTicketList and icClose. The adapter is tied to this
        // fragment's lifecycle, and a null ticket list loads as empty.
        createDialog(R.layout.dialog_art_ticket_buy){
            convertViewListener = { holder, fragment ->
                holder?.findViewById<RecyclerView>(R.id.rvTicketList)?.let { adapter.registerTo(it, lifecycle) }
                adapter.loadData(resp.ticketList.orEmpty())
                adapter.notifyDataSetChanged()
                holder?.findViewById<View>(R.id.icClose)?.multiClickListener {
                    fragment?.dismiss()
                }
            }
        }.show(this)
    }

    /**
     * Layout inflated by the data-binding base class for mViewBinding.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_ticket_art_space
    }
}
