/*
 * Hosts a booking screen for care-type and free-type exhibition tickets, either as a new order or
 * as a change to an existing ticket record. initView injects the route fields, observes the view
 * model, wires the clicks and requests ticket info. ticketInfoChange then picks one of four modes
 * from the ticket category and the modify flag, starts that mode's follow-up requests (date list,
 * bound tourist) and lays out the sections. The shared fields type, tourist, ticketInfoResponse
 * and mDateErrorMsg carry state between these callbacks. The submit button runs the date-error,
 * tourist and agreement checks before createOrder or modifyOrder, and view model success results
 * open the ticket code list and finish the activity.
 */
package com.obtara.deji.pages.discover.booking.activity.careandfree

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.aracoix.register.RegisterAdapter
import com.aracoix.register.RegisterClickListener
import com.obtara.basemodule.BaseApplication
import com.obtara.basemodule.CURRENT_ENV
import com.obtara.common_ui.base.AbstractDataBindingFragment
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.ToastUtils
import com.obtara.common_ui.util.uiState
import com.obtara.common_ui.util.ex.toSafeInt
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.common_ui.util.ex.formatTimeOrEmpty
import com.obtara.common_ui.util.setOutlineShadow
import com.obtara.deji.R
import com.obtara.deji.base.bean.EmptyBean
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.show
import com.obtara.deji.base.utils.clip
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.databinding.FragmentCareTicketBinding
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.mall.tickets.list.codelist.TicketCodeList
import com.obtara.deji.pages.cms.bean.CmsResponse
import com.obtara.deji.pages.discover.booking.activity.tourist.TicketTouristContract
import com.obtara.deji.pages.discover.booking.activity.tourist.TouristAddOrEditDialog
import com.obtara.deji.pages.discover.booking.activity.tourist.TouristListDialog
import com.obtara.deji.pages.discover.booking.bean.TicketBindTouristInfo
import com.obtara.deji.pages.discover.booking.bean.TicketBookingDate
import com.obtara.deji.pages.discover.booking.bean.TicketDataHelper
import com.obtara.deji.pages.discover.booking.bean.TicketDateInfoBean
import com.obtara.deji.pages.discover.booking.bean.TicketInfoResponse
import com.obtara.deji.pages.discover.booking.bean.TicketTourist
import com.obtara.deji.pages.discover.booking.bean.TicketTouristType
import com.obtara.deji.pages.discover.booking.bean.TouristTypeBean
import com.obtara.deji.pages.discover.booking.bean.req.MastTicketInfo
import com.obtara.deji.pages.discover.booking.bean.req.Ticket
import com.obtara.deji.pages.discover.booking.bean.req.TicketChangeBookCreateOrderReq
import com.obtara.deji.pages.discover.booking.bean.req.TicketCreateOrderReq
import com.obtara.deji.pages.discover.booking.bean.req.TicketInfo
import com.obtara.deji.pages.discover.booking.dialog.BookingDialog
import com.obtara.deji.pages.discover.booking.dialog.TicketUtil
import com.obtara.deji.pages.discover.booking.holder.TicketTypeViewHolder
import com.obtara.deji.pages.discover.ticket.frgment.artspace.exhibition.TicketArtSpaceFragment
import com.obtara.deji.ui.webview.WebViewActivity
import com.obtara.deji.util.launch
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toast
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.makeAbsSize
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OnKeyboardListener

/**
 * Both companion starters navigate to this same path, and the Autowired fields read the extras
 * they attach.
 */
@Route(path = "/culture/freeorder")
class TicketCareAndFreeFragment :
    AbstractDataBindingFragment<FragmentCareTicketBinding>() {

    /**
     * type holds one of these four values. ticketInfoChange chooses it from the ticket category
     * plus the modify flag.
     */
    companion object {
        const val TYPE_CARE = 0
        const val TYPE_FREE = 1
        const val TYPE_FREE_CHANGE = 2
        const val TYPE_CARE_CHANGE = 3

        /**
         * Starts a new booking: only ticketID is sent, so modify stays false and ticketRecordID
         * stays empty.
         */
        @JvmStatic
        fun startFreeOrCare(context: Context?, ticketId: String) {
            ARouter.getInstance().build("/culture/freeorder")
                .withString("ticketID", ticketId)
                .navigation(context)
        }

        /**
         * Starts a rebooking of an existing record. modify=true makes ticketInfoChange pick a
         * change mode, and ticketRecordID drives getTicketBindTourist and the change request.
         */
        @JvmStatic
        fun startFreeOrCareChange(context: Context?, ticketId: String, ticketRecordId: String) {
            ARouter.getInstance().build("/culture/freeorder")
                .withString("ticketID", ticketId)
                .withString("ticketRecordID", ticketRecordId)
                .withBoolean("modify", true)
                .navigation(context)
        }
    }

    /** 票id */
    @Autowired(name = "ticketID")
    var ticketId = ""

    /** 票记录id */
    @Autowired(name = "ticketRecordID")
    var ticketRecordID = ""

    /**
     * Selects the change variant of the care or free mode. It is false unless the route sets it.
     */
    @Autowired(name = "modify")
    var modify = false

    /**
     * Stays TYPE_FREE until ticketInfoChange sees category 200 or 600. Any other category leaves
     * the value unchanged.
     */
    var type: Int = TYPE_FREE

    /**
     * Last ticket info delivered by the view model, possibly null. changeTypeClick reads it to
     * resolve the ticketInfoId of a tapped chip.
     */
    private var ticketInfoResponse: TicketInfoResponse? = null

    /**
     * Chip list of tourist types. It is registered and loaded only in the care modes, and
     * editClick assumes it holds TouristTypeBean items with one selected.
     */
    private var mTypeAdapter = RegisterAdapter()

    /**
     * Selected tourist. A placeholder from getCustomerItem carries a type but no touristId, which
     * reFreshTouristInfo and the submit checks treat as "no tourist added".
     */
    private var tourist: TicketTourist? = null

    private val mViewModel: TicketCareAndFreeViewModel by viewModels()

    /**
     * errorMsg of the first date entry. While it is non-empty, tapping submit shows it instead of
     * ordering.
     */
    private var mDateErrorMsg: String? = ""

    /**
     * Load and empty state shown over rlBody. Its empty-state click reruns initRequest.
     */
    private val uiState by uiState { mViewBinding.rlBody }

    override fun getLayoutId(): Int = R.layout.fragment_care_ticket

    /**
     * initSystem must run before initRequest, because injection is what fills ticketId, which
     * initRequest sends.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initSystem()
        initShadow()
        initObserve()
        initClick()
        initRequest()
    }

    private fun initRequest() {
        mViewModel.getExhibitionTicketInfo(ticketId, uiState)
    }

    private fun initObserve() {
        mViewModel.ticketInfo.observe(this, ::ticketInfoChange)
        mViewModel.cmsResponse.observe(this, ::showAdBanner)
        mViewModel.dateList.observe(this, ::dataListChange)
        // A created order opens the code list by its masterOrderSn and closes the host activity.
        mViewModel.createTicketOrder.observe(this) {
            toTicketCodePage(it.masterOrderSn.toSafe())
            activity?.finish()
        }
        // Only a true result navigates. The code list is opened by record id because a change
        // creates no new order number.
        mViewModel.isModifySuccess.observe(this) {
            if (it) {
                toTicketCodeModifyPage(ticketRecordID.toSafe())
                activity?.finish()
            }
        }
        mViewModel.ticketBindTouristInfo.observe(this, ::ticketBindTouristInfoChange)


        // Receives tourists picked in TouristListDialog. Empty emissions are ignored and only the
        // first tourist is used.
        launch {
            TicketTouristContract.selectTouristList.collect {
                if (it.isEmpty()) return@collect
                tourist = it[0]
                reFreshTouristInfo(tourist)
            }
        }
    }


    /**
     * Handles a tourist-type chip tap. It is ignored in TYPE_CARE_CHANGE, so a rebooking keeps the
     * bound tourist's type.
     */
    private val changeTypeClick: RegisterClickListener = object : RegisterClickListener {
        override fun onClick(view: View, position: Int) {
            if (type == TYPE_CARE_CHANGE) return
            // Tapping the already-selected chip leaves the tourist untouched. Otherwise the
            // tourist becomes a blank placeholder of the tapped type, and the loop leaves only the
            // item at position selected.
            mTypeAdapter.list.forEachIndexed { index, item ->
                val curent = mTypeAdapter.list[position]
                if (curent is TouristTypeBean && !curent.isSelected) {
                    tourist = TicketDataHelper.getCustomerItem(curent.type)
                    clearTourist()
                    showViewTouristEmpty(tourist)
                }
                if (item is TouristTypeBean) {
                    item.isSelected = index == position
                }
            }
            mTypeAdapter.notifyItemRangeChanged(0, mTypeAdapter.itemCount)

            // Uses the type entry at position when the list has one there; otherwise it falls back
            // to exhibitionTicketId. Example: with two types and position 2, the fallback is used.
            val ticketInfoId = ticketInfoResponse?.exhibitionTicketTypeList?.let { types ->
                if (types.isNullOrEmpty() || types.size <= position) {
                    ticketInfoResponse?.exhibitionTicketId.toSafe()
                } else {
                    types[position].ticketInfoId.toSafe()
                }
            } ?: run {
                ticketInfoResponse?.exhibitionTicketId.toSafe()
            }

            // Dates depend on the ticket type, so each chip change reloads them.
            mViewModel.getDateList(
                mContext,
                ticketInfoId
            )
        }

    }

    /**
     * Result of getTicketBindTourist. Free change only prefills the phone. Care change loads dates
     * (type = 1) for the bound ticketInfoId and shows a single chip built from the bound tourist's
     * type, defaulting to 0.
     */
    private fun ticketBindTouristInfoChange(it: TicketBindTouristInfo?) {
        if (type == TYPE_FREE_CHANGE) {
            mViewBinding.etPhone.setContent(it?.mobileNum.toSafe())
        } else if (type == TYPE_CARE_CHANGE) {
            mViewModel.getDateList(
                mContext,
                tickerInfoId = it?.itselfTicketInfo?.ticketInfoId.toSafe(),
                type = 1
            )
            mTypeAdapter.register(TicketTypeViewHolder::class.java, changeTypeClick)
            mTypeAdapter.registerTo(mViewBinding.rvType)
            val tourType = arrayListOf(
                TicketTouristType(
                    touristType = it?.itselfTicketInfo?.touristType ?: 0,
                    ticketInfoId = it?.itselfTicketInfo?.ticketInfoId,
                    hongLiId = it?.itselfTicketInfo?.hongliId
                )
            )
            mTypeAdapter.loadData(TicketDataHelper.getTouristTypeList(tourType))

            // Prefers the bound tourist. Without one, it uses a placeholder of the chip's type, so
            // the empty card still has data to bind.
            tourist = it?.itselfTicketInfo ?: TicketDataHelper.getCustomerItem(tourType[0].touristType)
            reFreshTouristInfo(tourist)
        }
    }

    /**
     * Binds element 0 of the helper's result. In change modes the bound record's bookingDate is
     * passed so the existing date starts selected. An empty list hides the date section and clears
     * the error, and submit then reaches the no-date toast instead.
     */
    private fun dataListChange(it: ArrayList<TicketBookingDate>) {
        if (it.isNotEmpty()) {
            mDateErrorMsg = it[0].errorMsg
            mViewBinding.clDate.show()
            mViewBinding.dateView.bindData(
                if (canModifyType()) {
                    val data = mViewModel.ticketBindTouristInfo.value as? TicketBindTouristInfo
                    TicketDataHelper.getDateList(
                        size = 1,
                        list = it,
                        hasSelectDate = data?.bookingDate
                    )[0] as TicketDateInfoBean
                } else {
                    TicketDataHelper.getDateList(
                        size = 1,
                        list = it
                    )[0] as TicketDateInfoBean
                },
            )
        } else {
            mDateErrorMsg = ""
            mViewBinding.clDate.hide()
        }
    }

    /**
     * A null result shows a toast and an empty state with retry. Otherwise the order matters: type
     * is set first, because initSenseRequest and initSceneUI both branch on it.
     */
    private fun ticketInfoChange(ticketInfo: TicketInfoResponse?) {
        ticketInfoResponse = ticketInfo
        ticketInfo?.let {
            val types = ticketInfo.exhibitionTicketTypeList
            // Example: category 200 with modify=true gives TYPE_CARE_CHANGE, and 600 with
            // modify=false gives TYPE_FREE.
            when (ticketInfo.exhibitionTicketCategory.toSafeInt()) {
                200 -> type = if (modify) TYPE_CARE_CHANGE else TYPE_CARE
                600 -> type = if (modify) TYPE_FREE_CHANGE else TYPE_FREE
            }
            initSenseRequest(types, ticketInfo)
            showTicketBasicInfo(ticketInfo)
            initSceneUI(type)
        } ?: run {
            "票信息为空".toast()
            uiState.showEmpty(
                EmptyBean(
                    btText = "",
                    desc = "加载失败，点击重试",
                    userRefresh = true
                )
            )
        }
    }

    /**
     * A tourist with a non-empty touristId shows the filled card. A null tourist or an empty id
     * shows the empty card.
     */
    private fun reFreshTouristInfo(data: TicketTourist?) {
        data?.takeIf {
            it.touristId?.isNotEmpty() == true
        }?.let {
            showViewTourist(data)
        } ?: run {
            showViewTouristEmpty(data)
        }
    }

    /**
     * Hides the bottom bar and the service button while the soft keyboard is up, and shows them
     * again when it closes.
     */
    private val keyboardListener: OnKeyboardListener = OnKeyboardListener { isPopup, keyboardHeight ->
        if (isPopup) {
            mViewBinding.layoutBottom.root.hide()
        } else {
            mViewBinding.layoutBottom.root.show()
        }
        if (isPopup) {
            mViewBinding.btnAutoService.hide()
        } else {
            mViewBinding.btnAutoService.show()
        }
    }

    /**
     * data must be non-null; the !! throws otherwise.
     */
    private fun showViewTourist(data: TicketTourist?) {
        mViewBinding.viewTourist.bindData(data!!, mutableListOf(), editClick)
        mViewBinding.viewTourist.show()
        mViewBinding.viewTouristEmpty.hide()
    }

    /**
     * data must be non-null; the empty card binds the placeholder so it knows the tourist type.
     */
    private fun showViewTouristEmpty(data: TicketTourist?) {
        mViewBinding.viewTouristEmpty.bindData(data!!, mutableListOf(), emptyAddClick)
        mViewBinding.viewTouristEmpty.show()
        mViewBinding.viewTourist.hide()
    }

    /**
     * Card actions. Delete resets the card to a blank placeholder of the same type. Edit opens the
     * add/edit dialog, and its result is accepted only when its type matches the selected chip.
     */
    private val editClick = object : RegisterClickListener {
        override fun onClick(view: View, position: Int) {
            when (view.id) {
                R.id.iv_del -> {
                    tourist?.let {
                        clearTourist()
                        showViewTouristEmpty(tourist)
                    }
                }
                R.id.tv_edit_child -> {
                    val addOrEditDialog = TouristAddOrEditDialog.newInstance(tourist).apply {
                        setCallback(object : TouristAddOrEditDialog.Callback {
                            override fun onSomethingHappened(ticketTourist: TicketTourist?) {
                                ticketTourist?.let {
                                    //校验观众类型是否当前选中
                                    val curentType = mTypeAdapter.list.first {
                                        (it as TouristTypeBean).isSelected
                                    } as TouristTypeBean
                                    if (it.touristType != curentType.type) {
                                        clearTourist()
                                        showViewTouristEmpty(tourist)
                                        // A null touristType is shown in the message as type 5.
                                        val tipMsg = "请选择${TicketDataHelper.getTouristTypeValue(it.touristType ?: 5)}类型的观众"
                                        tipMsg.toast()
                                    } else {
                                        tourist = ticketTourist
                                        reFreshTouristInfo(tourist)
                                    }
                                }
                            }
                        })
                    }
                    // The dialog is shown only while the fragment has an activity.
                    activity?.supportFragmentManager?.let { addOrEditDialog.show(it, "tourist") }
                }
            }
        }
    }

    /**
     * Opens the tourist list seeded with the current placeholder, which must be non-null. The pick
     * comes back through the selectTouristList collector in initObserve.
     */
    private val emptyAddClick = object : RegisterClickListener {
        override fun onClick(view: View, position: Int) {
            when (view.id) {
                R.id.ll_child_null -> {
                    TouristListDialog.newInstance(mutableListOf(tourist!!))
                        .show(requireActivity().supportFragmentManager, "DIALOG")
                }
            }
        }
    }

    /**
     * TYPE_CARE loads dates for the first type's ticketInfoId, or exhibitionTicketId when there
     * are no types. TYPE_FREE uses the route ticketId. TYPE_FREE_CHANGE loads the bound tourist
     * and the dates with type = 1. TYPE_CARE_CHANGE loads only the bound tourist, and its dates
     * follow in ticketBindTouristInfoChange.
     */
    private fun initSenseRequest(
        types: ArrayList<TicketTouristType>?,
        ticketInfo: TicketInfoResponse
    ) {
        when (type) {
            TYPE_CARE -> {
                mViewModel.getDateList(
                    context = mContext,
                    tickerInfoId = if (!types.isNullOrEmpty()) {
                        types.first().ticketInfoId.toSafe()
                    } else {
                        ticketInfo.exhibitionTicketId.toSafe()
                    },
                )
            }

            TYPE_FREE -> {
                mViewModel.getDateList(
                    context = mContext,
                    tickerInfoId = ticketId,
                )
            }

            TYPE_FREE_CHANGE -> {
                mViewModel.getTicketBindTourist(
                    context = mContext,
                    ticketRecordId = ticketRecordID
                )

                mViewModel.getDateList(
                    context = mContext,
                    tickerInfoId = ticketId,
                    type = 1
                )
            }

            TYPE_CARE_CHANGE -> {
                mViewModel.getTicketBindTourist(
                    context = mContext,
                    ticketRecordId = ticketRecordID
                )
            }
        }

    }

    /**
     * The quantity is capped at 1, so createOrder builds exactly one TicketInfo.
     */
    private fun showTicketBasicInfo(data: TicketInfoResponse) {
        mViewBinding.numberInput.setMaxValue(1)
        mViewBinding.numberInput.setCurrentNum(1)

        mViewBinding.layoutTicketInfo.let {
            it.tvTitle.text = data.exhibitionTicketName
            it.tvValidate.text = "展览时间：${
                data.effectiveTimeBeginSec.toSafe().formatTimeOrEmpty("yyyy.MM.dd")
            }至${
                data.effectiveTimeEndSec.toSafe().formatTimeOrEmpty("yyyy.MM.dd")
            }"
            it.tvBusinessHours.text = data.openTImeText.toString()
            //海报
            it.ivMainPicture.setUrl(data.mainPicture)
            it.ivMainPicture.clip(
                DensityUtils.dp2px(BaseApplication.getApp(), 4)
            )

            //标签
            it.tvLabel.text =
                TicketUtil.getTicketLabel(data.exhibitionTicketLabel.toSafe())


            // A null or empty price is shown as 0. makeAbsSize applies a 10sp size to the
            // COIN_TYPE spans.
            it.tvPriceLeft.text = "¥ ${data.exhibitionTickePrice?.takeIf { price -> price.isNotEmpty() } ?: 0}".makeAbsSize(
                sp = DensityUtils.sp2px(BaseApplication.getApp(), 10),
                *TicketArtSpaceFragment.COIN_TYPE
            )
        }
        // A pending date error is shown as a long, centered toast and blocks ordering.
        mViewBinding.layoutBottom.tvSubmitBook.multiClickListener {
            if (mDateErrorMsg.toSafe().isNotEmpty()) {
                ToastUtils.show(
                    mContext,
                    mDateErrorMsg,
                    Gravity.CENTER,
                    Toast.LENGTH_LONG
                )
            } else {
                createOrderDialog(data)
            }
        }

        mViewBinding.layoutTicketInfo.tvTicketPurchaseNotice.text =
            getString(R.string.booking_need_know)
        mViewBinding.layoutTicketInfo.tvTicketPurchaseNotice.multiClickListener {
            BookingDialog.showBuyNotice(mContext, data)
        }

    }

    /**
     * Every mode first gets the appointment title and button, with the submit button shown and
     * clSubmitOrder hidden. Each type then toggles the care and free sections, and the change
     * modes also hide the quantity input and switch to the change titles.
     */
    private fun initSceneUI(type: Int) {
        mViewBinding.includeToolbar.toolbarTitle.text = getString(R.string.confirm_appointment)
        mViewBinding.layoutBottom.tvSubmitBook.text = getString(R.string.confirm_appointment)
        mViewBinding.layoutBottom.tvSubmitBook.show()
        mViewBinding.layoutBottom.clSubmitOrder.hide()
        when (type) {
            TYPE_CARE -> {
                mViewBinding.layoutTicketInfo.tvCareFreeTip.show()
                mViewBinding.clCare.show()
                mViewBinding.clFree.hide()
                mTypeAdapter.register(TicketTypeViewHolder::class.java, changeTypeClick)
                mTypeAdapter.registerTo(mViewBinding.rvType)
                // With a non-empty type list, the first chip ends up selected and its placeholder
                // tourist fills the card.
                mViewModel.ticketInfo.value?.exhibitionTicketTypeList?.takeIf { it.isNotEmpty() }?.let {
                    mTypeAdapter.loadData(TicketDataHelper.getTouristTypeList(it))
                    //默认选中第一个
                    tourist = TicketDataHelper.getCustomerItem(it[0].touristType)
                    reFreshTouristInfo(tourist)
                }
            }

            TYPE_FREE -> {
                mViewBinding.clCare.hide()
                mViewBinding.clFree.show()
            }
            TYPE_FREE_CHANGE -> {
                mViewBinding.includeToolbar.toolbarTitle.text = getString(R.string.confirm_change)
                mViewBinding.layoutBottom.tvSubmitBook.text = getString(R.string.confirm_change)
                mViewBinding.clInputNumber.hide()
                mViewBinding.clCare.hide()
                mViewBinding.clFree.show()
            }
            TYPE_CARE_CHANGE -> {
                mViewBinding.includeToolbar.toolbarTitle.text = getString(R.string.confirm_change)
                mViewBinding.layoutBottom.tvSubmitBook.text = getString(R.string.confirm_change)
                mViewBinding.clInputNumber.hide()
                mViewBinding.clCare.show()
                mViewBinding.clFree.hide()
                mViewBinding.layoutTicketInfo.tvCareFreeTip.show()
            }
        }
    }

    /**
     * Replaces the tourist with a blank placeholder of the same type. A null tourist or a null
     * type leaves it as is.
     */
    private fun clearTourist() {
        tourist?.touristType?.let {
            tourist = TicketDataHelper.getCustomerItem(it)
        }
    }

    /**
     * Fills ticketId, ticketRecordID and modify from the arguments Bundle through the injector for
     * this class.
     */
    private fun initSystem() {
        ARouter.getInstance().inject(this)
    }

    /**
     * Dark status bar text on a transparent bar, and pan-on-keyboard so keyboardListener receives
     * show and hide events.
     */
    override fun initStatusBar() {
        ImmersionBar
            .with(requireActivity()).statusBarDarkFont(true)
            .transparentStatusBar()
            .setOnKeyboardListener(keyboardListener)
            .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            .init()
    }

    /**
     * The three cards get the same flat shadow: zero elevation, alpha 0.4, 8dp corner radius.
     */
    private fun initShadow() {
        mViewBinding.clInputNumber.setOutlineShadow(
            elevation = 0f,
            alpha = 0.4f,
            radius = DensityUtils.dp2px(BaseApplication.getApp(), 8f)
        )
        mViewBinding.layoutTicketInfo.clTicketInfo.setOutlineShadow(
            elevation = 0f,
            alpha = 0.4f,
            radius = DensityUtils.dp2px(BaseApplication.getApp(), 8f)
        )
        mViewBinding.clDateAndTourist.setOutlineShadow(
            elevation = 0f,
            alpha = 0.4f,
            radius = DensityUtils.dp2px(BaseApplication.getApp(), 8f)
        )

    }

    /**
     * Uses only the first banner of the first CMS floor. urlApp is kept unless it is empty, blank,
     * or equals "null", "nil" or "undefined" after trimming, ignoring case; otherwise urlH5 is
     * used. Example: " NULL " falls back to urlH5.
     */
    private fun showAdBanner(pair: Pair<TicketInfoResponse, CmsResponse?>) {
        val (ticketInfo, response) = pair
        var flag = false
        response?.cmsNewFloor?.takeIf { it.isNotEmpty() }?.let {
            it[0].cmsNewBannerVOList?.takeIf { banners -> banners.isNotEmpty() }
                ?.let { banners ->
                    val finalH5Url =
                        banners[0].urlApp?.takeIf { url ->
                            url.isNotEmpty() && !listOf(
                                "null",
                                "nil",
                                "undefined"
                            ).any { url.trim().equals(it, true) } && !url.isBlank()
                        } ?: banners[0].urlH5

                    val category = ticketInfo.exhibitionTicketCategory.toSafeInt()
                    // The card shows for any category other than 700. Without a banner, or for
                    // 700, flag stays false and the card is hidden below.
                    if (category != 700) {
                        mViewBinding.layoutTicketInfo.flAnnualCardBuy.show()
                        flag = true
                    }
                    mViewBinding.layoutTicketInfo.acboCard.setUrl(banners[0].picture.toSafe())
                    mViewBinding.layoutTicketInfo.acboCard.clip(
                        DensityUtils.dp2px(BaseApplication.getApp(), 4)
                    )
                    // A click navigates only when the chosen URL passes the same check, routing
                    // through ARouter's URI form and logging an annual-pass analytics event.
                    mViewBinding.layoutTicketInfo.flAnnualCardBuy.setOnClickListener {
                        finalH5Url.takeIf { content ->
                            content?.isNotEmpty() == true && !listOf(
                                "null",
                                "nil",
                                "undefined"
                            ).any { content.trim().equals(it, true) } && !content.isBlank()
                        }?.also { content ->
                            ARouter.getInstance().buildUriFrom(content).navigation(mContext)
                            SenSorsHelper.annualPassClick(
                                current_page = "下单页",
                                exhibition_id = ticketInfo.exhibitionTicketId.toSafe(),
                                exhibition_name = ticketInfo.exhibitionName.toSafe()
                            )
                        }
                    }
                }
        }

        if (!flag) {
            mViewBinding.layoutTicketInfo.flAnnualCardBuy.hide()
        }

    }

    /**
     * Starts from exhibition-level ids with no tourist. Care mode replaces this with the matching
     * type's ids and the tourist. Free mode adds a verified phone. Any failed check toasts and
     * returns before a request is built.
     */
    private fun createOrder(ticketInfo: TicketInfoResponse) {
        var mastTicketInfo = MastTicketInfo(
            tickerInfoId = ticketInfo.exhibitionTicketId,
            touristId = null,
            hlProductId = ticketInfo.hongliId
        )

        if (type == TYPE_CARE) {
            if (tourist == null || tourist?.touristId.toSafe().isEmpty()) {
                "您还没有添加观众信息".toast()
                return
            }
            //选择的门票类型
            val ticketTouristType =
                ticketInfo.exhibitionTicketTypeList.first { it.touristType == tourist?.touristType }
            mastTicketInfo = MastTicketInfo(
                tickerInfoId = ticketTouristType.ticketInfoId,
                touristId = tourist?.touristId,
                hlProductId = ticketTouristType.hongLiId,
                tourist = tourist?.touristType
            )
        } else if (type == TYPE_FREE) {
            val phoneNumber = mViewBinding.etPhone.getContent().toSafe()
            if (!TicketUtil.verifyPhone(phoneNumber)) {
                "请输入正确11位手机号码".toast()
                return
            } else {
                mastTicketInfo.mobileNum = phoneNumber
            }
        }

        val masterOrderList = arrayListOf<Ticket>()
        val ticketInfoList = arrayListOf<TicketInfo>()
        //购买数量
        val bookingTicketCount = mViewBinding.numberInput.getCurrentNum()
        for (i in 0 until bookingTicketCount) {
            ticketInfoList.add(TicketInfo(mastTicketInfo, presentedInfo = null))
        }
        val ticket = Ticket()
        // The order is sent only with a selected date: a single Ticket carrying the date, the
        // TicketInfo list and the productId.
        isValidDate().toSafe().takeIf { it.isNotEmpty() }
            ?.let {
                ticket.bookingDate = isValidDate().toSafe()
                ticket.ticketInfo = ticketInfoList
                ticket.productId = ticketInfo.productId
                masterOrderList.add(ticket)
                val request = TicketCreateOrderReq(masterOrderList)
                // Logs the whole request as JSON at error level.
                Log.e("", "createOrder: ${Gson().toJson(request)}")
                mViewModel.submitCreateTicketInfo(mContext, request)
            } ?: run {
            "暂无可预约日期".toast()
        }

    }

    /**
     * 当前选中的预约日期，未选中时为空串
     */
    private fun isValidDate(): String? {
        // Reads the selection from the TicketDateInfoBean bound to dateView. Callers treat an
        // empty result as "no date available".
        return (mViewBinding?.dateView?.data as? TicketDateInfoBean)?.selectedDateTicket?.bookingDate.toSafe()
    }


    /**
     * Care modes need a tourist with a touristId up front. An unchecked agreement opens the
     * protocol dialog; acceptance ticks the box and continues, and refusal does nothing.
     */
    private fun createOrderDialog(ticketInfo: TicketInfoResponse) {
        if (type == TYPE_CARE || type == TYPE_CARE_CHANGE) {
            if (tourist == null || tourist?.touristId.toSafe().isEmpty()) {
                "您还没有添加观众信息".toast()
                return
            }
        }
        if (!mViewBinding.layoutBottom.ctAgree.isChecked) {
            BookingDialog.showBookProtocolAgreeMentDialog(mContext, 1) {
                if (it) {
                    mViewBinding.layoutBottom.ctAgree.isChecked = true
                    if (canModifyType()) {
                        modifyOrder()
                    } else {
                        createOrder(ticketInfo)
                    }
                }
            }
        } else {
            if (canModifyType()) {
                modifyOrder()
            } else {
                createOrder(ticketInfo)
            }
        }
    }

    /**
     * True for both rebooking modes. It picks modifyOrder over createOrder and passes the bound
     * booking date to the date view.
     */
    private fun canModifyType() = type == TYPE_FREE_CHANGE || type == TYPE_CARE_CHANGE

    private fun modifyOrder() {
        if (type == TYPE_FREE_CHANGE) {
            modifyFreeOrder()
        } else if (type == TYPE_CARE_CHANGE) {
            modifyCareOrder()
        }
    }

    /**
     * Free rebooking sends the record id, a verified phone and the selected date. A bad phone or a
     * missing date toasts instead.
     */
    private fun modifyFreeOrder() {
        val modifyFreeOrder = TicketChangeBookCreateOrderReq()
        val phoneNumber = mViewBinding.etPhone.getContent().toSafe()
        if (!TicketUtil.verifyPhone(phoneNumber)) {
            "请输入正确11位手机号码".toast()
            return
        } else {
            modifyFreeOrder.mobileNum = phoneNumber
        }

        modifyFreeOrder.ticketRecordId = ticketRecordID

        isValidDate().toSafe().takeIf { it.isNotEmpty() }?.let {
            modifyFreeOrder.bookingDate = isValidDate().toSafe()
            mViewModel.submitChangeBookTicketInfo(mContext, modifyFreeOrder)
        } ?: run {
            "暂无可预约日期".toast()
        }
    }

    /**
     * Care rebooking checks the date first, then the touristId. Each missing value gives its own
     * toast, and nothing is sent.
     */
    private fun modifyCareOrder() {
        val modifyFreeOrder = TicketChangeBookCreateOrderReq()
        modifyFreeOrder.ticketRecordId = ticketRecordID

        isValidDate()?.takeIf { it.isNotEmpty() }?.let {
            modifyFreeOrder.bookingDate = isValidDate().toSafe()
            tourist?.takeIf { it.touristId.toSafe().isNotEmpty() }?.let {
                modifyFreeOrder.touristId = tourist?.touristId
                mViewModel.submitChangeBookTicketInfo(mContext, modifyFreeOrder)
            } ?: run {
                "您还没有添加观众信息".toast()
            }
        } ?: run {
            "暂无可预约日期".toast()
        }
    }


    private fun checkTipDialog() {
        if (type == TYPE_FREE_CHANGE) {
            modifyFreeOrder()
        } else if (type == TYPE_CARE_CHANGE) {
            modifyCareOrder()
        }
    }

    /**
     * Bottom bar: the detail toggle animates llDetail and flips the arrow, the agree row toggles
     * the checkbox, and the rule links open web pages. The empty state's retry repeats the ticket
     * info request.
     */
    private fun initClick() {
        with(mViewBinding.layoutBottom) {
            tvDetail.setOnClickListener {
                // Visibility decides the direction: collapse and reset the arrow, or expand and
                // turn it 180 degrees.
                if (llDetail.isVisible) {
                    ivArrow.rotation = 0f
                    TicketUtil.hideBottomViewAnimation(llDetail)
                } else {
                    TicketUtil.showBottomViewAnimation(llDetail)
                    ivArrow.rotation = 180f
                }
            }

            flAgree.setOnClickListener { ctAgree.toggle() }

            tvTicketNotice.text = "预约规则"
            tvTicketNotice.setOnClickListener {
                WebViewActivity.start(
                    mContext,
                    CURRENT_ENV.APPOINTMENT_NOTICE,
                    getString(R.string.booking_rule)
                )
            }
        }

        mViewBinding.includeToolbar.toolbarBack.setOnClickListener { activity?.finish() }

        mViewBinding.tvBookTypeDesc.setOnClickListener {
            WebViewActivity.start(
                mContext,
                CURRENT_ENV.CARE_AND_FREE_DESC,
                "说明"
            )
        }

        uiState.onEmptyClick {
            initRequest()
        }
    }

    /**
     * Opens the code list by master order number with an empty record id. toTicketCodeModifyPage
     * passes the record id instead, with the same third argument "1".
     */
    private fun toTicketCodePage(masterOrderSn: String) {
        TicketCodeList.start(mContext, "",  masterOrderSn,  "1")
    }

    private fun toTicketCodeModifyPage(ticketRecordID: String) {
        TicketCodeList.start(mContext, ticketRecordID, "",  "1")
    }
}
