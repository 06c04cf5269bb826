/*
 * Runs the ticket order screen: it loads ticket details through the presenter, fills the header,
 * price, gift and annual-card banner views, hosts a SubmitOrderFragment for choosing the date and
 * tourists, and sends one of several order requests when the user submits. The integer type picks
 * the scene (submit, book or change), and the ticket category in the loaded data picks further
 * variants, so most helpers read both ticketInfo and type. Control goes from initView to
 * loadExhibitionTicketSuccess, which sets ticketInfo before it builds the views and wires the
 * clicks. A submit passes through agreement and weekday dialogs to a request builder. Presenter
 * callbacks then finish the screen, start payment or show a success dialog.
 */
package com.obtara.deji.pages.discover.booking.activity.submitorder

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.basemodule.BaseApplication
import com.obtara.basemodule.CURRENT_ENV
import com.obtara.common_ui.base.BaseActivity
import com.obtara.common_ui.dialog.createDialog
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.match_parent
import com.obtara.common_ui.util.setOutlineShadow
import com.obtara.common_ui.util.uiState
import com.obtara.common_ui.util.wrap_content
import com.obtara.common_ui.util.ex.formatTimeOrEmpty
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.common_ui.util.ex.toSafeDouble
import com.obtara.common_ui.util.ex.toSafeInt
import com.obtara.deji.R
import com.obtara.deji.arouter.helper.doAfterLogin
import com.obtara.deji.base.bean.EmptyBean
import com.obtara.deji.base.utils.clip
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.base.utils.show
import com.obtara.deji.databinding.ActivitySubmitOrderBinding
import com.obtara.deji.globledata.GlobalViewModel
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.mall.network.bean.TicketCreateOrderResp
import com.obtara.deji.mall.tickets.list.codelist.TicketCodeList
import com.obtara.deji.pages.cms.bean.CmsResponse
import com.obtara.deji.pages.discover.booking.activity.submitorder.center_dynamic_part.SubmitOrderFragment
import com.obtara.deji.pages.discover.booking.bean.AnnualCardDialogInfoResponse
import com.obtara.deji.pages.discover.booking.bean.TicketDataHelper
import com.obtara.deji.pages.discover.booking.bean.TicketDateInfoBean
import com.obtara.deji.pages.discover.booking.bean.TicketInfoResponse
import com.obtara.deji.pages.discover.booking.bean.TicketSettlementPriceResponse
import com.obtara.deji.pages.discover.booking.bean.TicketTourist
import com.obtara.deji.pages.discover.booking.bean.req.MastTicketInfo
import com.obtara.deji.pages.discover.booking.bean.req.PresentedInfo
import com.obtara.deji.pages.discover.booking.bean.req.Ticket
import com.obtara.deji.pages.discover.booking.bean.req.TicketChangeBookCreateOrderReq
import com.obtara.deji.pages.discover.booking.bean.req.TicketCreateOrderReq
import com.obtara.deji.pages.discover.booking.bean.req.TicketInfo
import com.obtara.deji.pages.discover.booking.bean.req.TicketOnceCreateOrderReq
import com.obtara.deji.pages.discover.booking.dialog.BookingDialog
import com.obtara.deji.pages.discover.booking.dialog.TicketUtil
import com.obtara.deji.pages.discover.booking.widget.NumberPickerView
import com.obtara.deji.pages.discover.ticket.frgment.artspace.exhibition.TicketArtSpaceFragment
import com.obtara.deji.pages.discover.ticket.holder.TicketAllGift
import com.obtara.deji.pay.union.QueryCashierReq
import com.obtara.deji.pay.union.UnionPayUtil
import com.obtara.deji.pay.union.result.toUnionResult
import com.obtara.deji.profile.bean.BookDateTips
import com.obtara.deji.ui.webview.WebViewActivity
import com.obtara.deji.util.launch
import com.obtara.deji.util.ex.context
import com.obtara.deji.util.ex.isNullStr
import com.obtara.deji.util.ex.makeAbsSize
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.toSafeList
import com.obtara.deji.util.ex.toast
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/culture/submitorder")
class SubmitOrderActivity : BaseActivity<SubmitOrderPresenter, ActivitySubmitOrderBinding>(),
    SubmitOrderContract.View {
    /**
     * The loading and empty states are scoped to clBody. initUiState and the two load callbacks
     * switch between them.
     */
    private val uiState by uiState { mViewBinding.clBody }

    override fun getLayoutId(): Int {
        return R.layout.activity_submit_order
    }

    val TAG: String = "SubmitOrderActivityTAG"

    /**
     * ARouter.inject in initSystem fills this field from the extra with this name, so the field
     * keeps its empty default until inject runs.
     */
    @Autowired(name = "ticketID")
    var ticketId: String = ""

    @Autowired(name = "ticketRecordID")
    var ticketRecordId: String = ""
    /**
     * Picks the scene, using the values of the companion constants: 0 submits an order, 1 books
     * and 2 changes a booking. Nothing in this class assigns it, so it stays 0 unless something
     * else sets it.
     */
    var type: Int = 0
    /**
     * Kept from createOrderSuccess so that toTicketCodePage can read the master order sn after the
     * payment coroutine returns.
     */
    private var mPayInfo: TicketCreateOrderResp? = null


    /**
     * The order matters: initSystem injects ticketId before initUiState requests with it.
     * initSceneUI runs here with only type, and runs again once the category is known.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initSystem()
        initShadow()

        initSceneUI(type)

        initUiState()


    }

    private fun initUiState() {
        // Loading is shown after the request starts; the empty view's click sends the same request
        // again as a retry.
        mPresenter!!.getExhibitionTicketInfo(this, ticketId)
        uiState.showLoading()
        uiState.onEmptyClick {
            mPresenter!!.getExhibitionTicketInfo(this, ticketId)
        }
    }

    /**
     * Sets the title, the bottom button text and which parts are visible. Scene 0 shows the count
     * input and the submit-order bar. Scenes 1, 2 and 4 hide both and show tvSubmitBook. Scene 3
     * shows the count input together with tvSubmitBook. Which of these buttons is visible later
     * decides the submit path through tvSubmitBook.isShown. Any other value changes nothing.
     */
    private fun initSceneUI(ticketOperateType: Int) {
        when (ticketOperateType) {
            0 -> {
                mViewBinding.includeToolbar.toolbarTitle.text = getString(R.string.submit_order)
                mViewBinding.layoutBottom.tvSubmitOrder.setText(R.string.submit_order)

                mViewBinding.clInputNumber.show()
                mViewBinding.layoutBottom.clSubmitOrder.show()
                mViewBinding.layoutBottom.tvSubmitBook.hide()
            }

            1 -> {
                mViewBinding.includeToolbar.toolbarTitle.text = getString(R.string.confirm_appointment)
                mViewBinding.layoutBottom.tvSubmitBook.setText(R.string.confirm_appointment)

                mViewBinding.clInputNumber.hide()
                mViewBinding.layoutBottom.clSubmitOrder.hide()
                mViewBinding.layoutBottom.tvSubmitBook.show()
            }

            2 -> {
                mViewBinding.includeToolbar.toolbarTitle.text = getString(R.string.confirm_change)
                mViewBinding.layoutBottom.tvSubmitBook.setText(R.string.confirm_change)

                mViewBinding.clInputNumber.hide()
                mViewBinding.layoutBottom.clSubmitOrder.hide()
                mViewBinding.layoutBottom.tvSubmitBook.show()
            }

            3 -> {
                mViewBinding.layoutTicketInfo.tvTicketPurchaseNotice.setText(R.string.booking_need_know)
                mViewBinding.includeToolbar.toolbarTitle.text = getString(R.string.confirm_appointment)
                mViewBinding.layoutBottom.tvSubmitBook.setText(R.string.confirm_appointment)
                mViewBinding.layoutBottom.tvTicket.setText("会员")

                mViewBinding.clInputNumber.show()
                mViewBinding.layoutBottom.clSubmitOrder.hide()
                mViewBinding.layoutBottom.tvSubmitBook.show()
            }

            4 -> {
                mViewBinding.includeToolbar.toolbarTitle.text = getString(R.string.confirm_change)
                mViewBinding.layoutBottom.tvSubmitBook.setText(R.string.confirm_change)

                mViewBinding.clInputNumber.hide()
                mViewBinding.layoutBottom.clSubmitOrder.hide()
                mViewBinding.layoutBottom.tvSubmitBook.show()
            }
        }
    }

    /**
     * Both cards get the same outline shadow: zero offset, 0.4 alpha and an 8dp radius, each
     * converted to pixels.
     */
    private fun initShadow() {
        mViewBinding.clInputNumber.setOutlineShadow(
            DensityUtils.dp2px(BaseApplication.getApp(), 0f),
            0.4f,
            DensityUtils.dp2px(BaseApplication.getApp(), 8f)
        )
        mViewBinding.layoutTicketInfo.clTicketInfo.setOutlineShadow(
            DensityUtils.dp2px(BaseApplication.getApp(), 0f),
            0.4f,
            DensityUtils.dp2px(BaseApplication.getApp(), 8f)
        )
    }

    /**
     * Called at the end of loadExhibitionTicketSuccess, because the notice label and link below
     * depend on the loaded ticket category.
     */
    private fun initClick() {
        // Both buttons run createOrderDialog after the login check; which one the user sees
        // depends on the scene.
        mViewBinding.layoutBottom.tvSubmitOrder.multiClickListener { view ->
            doAfterLogin(view.context) {
                createOrderDialog()
            }
        }
        mViewBinding.layoutBottom.tvSubmitBook.multiClickListener { view ->
            doAfterLogin(view.context) {
                createOrderDialog()
            }
        }

        // Opens or closes the price-detail panel with an animation; the arrow turns 180 degrees
        // while the panel is open.
        mViewBinding.layoutBottom.tvDetail.setOnClickListener {
            val showView = mViewBinding.layoutBottom.llDetail
            if (showView.visibility == View.VISIBLE) {
                mViewBinding.layoutBottom.ivArrow.rotation = 0f
                TicketUtil.hideBottomViewAnimation(showView)
            } else {
                TicketUtil.showBottomViewAnimation(showView)
                mViewBinding.layoutBottom.ivArrow.rotation = 180f
            }
        }

        //点击复选圈;
        mViewBinding.layoutBottom.flAgree.setOnClickListener { view: View? ->
            mViewBinding.layoutBottom.ctAgree.toggle()
        }

        // Categories 900 and 1000 link to the single-ticket purchase rules, category 400 links to
        // the package rules, and every other category shows the appointment rules along with
        // tvBuyRuleLeft.
        if (isTicketOnce() || isTicketStudent()){//单次票
            mViewBinding.layoutBottom.tvTicketNotice.text = "购票须知"
            mViewBinding.layoutBottom.tvBuyRuleLeft.hide()
            mViewBinding.layoutBottom.tvTicketNotice.setOnClickListener {
                WebViewActivity.start(mContext, CURRENT_ENV.TICKET_ONCE_BUY_RULE, "购票须知")
            }
        } else {
            if (isPackageTicket()){ //套票
                mViewBinding.layoutBottom.tvTicketNotice.text = "购票须知"
                mViewBinding.layoutBottom.tvBuyRuleLeft.hide()
                mViewBinding.layoutBottom.tvTicketNotice.setOnClickListener {
                    WebViewActivity.start(mContext, CURRENT_ENV.TICKET_PACKAGE_BUY_RULE, "购票须知")
                }
            } else { //按日期预约
                mViewBinding.layoutBottom.tvTicketNotice.text = "预约规则"
                mViewBinding.layoutBottom.tvBuyRuleLeft.show()
                mViewBinding.layoutBottom.tvTicketNotice.setOnClickListener {
                    WebViewActivity.start(mContext, CURRENT_ENV.APPOINTMENT_NOTICE, "预约规则")
                }
            }
        }

        // Does nothing until ticketInfo has loaded.
        mViewBinding.layoutTicketInfo.tvTicketPurchaseNotice.setOnClickListener {
            ticketInfo?.let {
                BookingDialog.showBuyNotice(
                    mContext, it
                )
            }
        }

        mViewBinding.includeToolbar.toolbarBack.setOnClickListener {
            finish()
        }
    }


    //创建预订单
    internal fun createOrderDialog() {
        // If carry is checked but no tourist has an id yet, a prompt asks the user either to add a
        // tourist (the first callback) or to give up carrying (the second callback, which unchecks
        // carry and hides the list).
        if (checkIsSelectBringTouristAndInput()) {
            BookingDialog.showInputTouristTip(
                mContext,
                {
                    selectTouristOrDateFragment?.pullUpAddTouristDialog(0)
                },
                {
                    //放弃填写乘机人，取消携带勾选
                    selectTouristOrDateFragment?.mViewBinding?.ctCarry?.isChecked = false
                    selectTouristOrDateFragment?.mViewBinding?.rvSelectCustomer?.hide()
                }
            )
        } else {
            // noticeType is only used when the agreement box is unchecked, where it picks the
            // agreement dialog. A checked box uses dialog 9 for category 1000 and 7 for the
            // others.
            val noticeType = when {
                isTicketOnce() -> {
                    4
                }

                isPackageTicket() -> {
                    5
                }

                isTicketStudent() -> {
                    8
                }

                else -> {
                    1
                }
            }
            if (mViewBinding.layoutBottom.ctAgree.isChecked) {
                mViewBinding.layoutBottom.ctAgree.setChecked(true);
                // With the box already checked, students still confirm dialog 9. The visible
                // button then decides between the book or change path and the plain submit path.
                if (isTicketStudent()) {
                    BookingDialog.showBookProtocolAgreeMentDialog(mContext, 9) {
                        if (it) {
                            mViewBinding.layoutBottom.ctAgree.setChecked(true)
                            if (mViewBinding.layoutBottom.tvSubmitBook.isShown) {
                                createChangeBookOrderAfterDialog()
                            } else {
                                //提交订单
                                createOrderAfterDialog()
                            }
                        }
                    }
                } else {
                    initWeekTips(true, 7)
                }
            } else {
                initWeekTips(false, noticeType)
            }
        }
    }

    /**
     * checked says whether the agreement box was already ticked. On the book or change path, a
     * weekday match first shows the protocol dialog together with bookDateTips: with the given
     * type when checked, with 7 when unchecked. The unchecked branch then still shows
     * initAppointTips with type, so an unchecked user may confirm two dialogs in a row.
     */
    private fun initWeekTips(checked: Boolean, type: Int) {
        if (checked) {
            if (mViewBinding.layoutBottom.tvSubmitBook.isShown) {
                // If bookDateTips is null, the left side is null. Comparing it with the non-null
                // week gives false, so the dialog is skipped.
                if (bookDateTips?.weekday.equals(isValidWeek())) {
                    BookingDialog.showBookProtocolAgreeMentDialog(
                        context,
                        type,
                        bookDateTips,
                    ) {
                        if (it) {
                            createChangeBookOrderAfterDialog()
                        }
                    }
                } else {
                    createChangeBookOrderAfterDialog()
                }
            } else {
                //提交订单
                createOrderAfterDialog()
            }
        } else {
            if (mViewBinding.layoutBottom.tvSubmitBook.isShown) {
                if (bookDateTips?.weekday.equals(isValidWeek())) {
                    BookingDialog.showBookProtocolAgreeMentDialog(
                        context,
                        7,
                        bookDateTips,
                    ) {
                        if (it) initAppointTips(type)
                    }
                } else {
                    initAppointTips(type)
                }
            } else {
                initAppointTips(type)
            }
        }
    }

    /**
     * Confirming ticks the agreement box, then takes the same book-or-submit branch as the other
     * dialog callbacks.
     */
    private fun initAppointTips(type: Int) {
        BookingDialog.showBookProtocolAgreeMentDialog(mContext, type) {
            if (it) {
                mViewBinding.layoutBottom.ctAgree.setChecked(true)
                if (mViewBinding.layoutBottom.tvSubmitBook.isShown) {
                    createChangeBookOrderAfterDialog()
                } else {
                    //提交订单
                    createOrderAfterDialog()
                }
            }
        }
    }

    /**
     * Returns true only when carry is checked and no TicketTourist in the adapter has a non-empty
     * touristId. For example, two rows with empty ids give a count of 0, so it returns true.
     * runCatching is inline, so the inner return leaves this method; any exception falls through
     * to false.
     */
    private fun checkIsSelectBringTouristAndInput(): Boolean {
        runCatching {
            //选择carry，校验可选人是否输入
            if (selectTouristOrDateFragment?.mViewBinding?.ctCarry?.isChecked == true) {
                val validTouristCount = selectTouristOrDateFragment?.mCustomAdapter?.list
                    ?.filterIsInstance<TicketTourist>()
                    ?.count { it.touristId.toSafe().length > 0 } ?: 0
                return validTouristCount <= 0
            }

        }
        return false
    }

    private fun createOrderAfterDialog() {
        // Category 100 first needs a date, then asks the presenter for annual-card prompt info.
        // getAnnualCardDialogInfoSuccess then carries on to createOrder. All other categories
        // order directly.
        if (ticketInfo?.exhibitionTicketCategory.toSafeInt() == 100) {
            if (isValidDate().isEmpty()) {
                "暂无可预约日期".toast()
                return
            }
            mPresenter.getAnnualCardDialogInfo(this, ticketInfo?.exhibitionTicketId.toSafe(), isValidDate())
        } else {
            createOrder()
        }
    }

    /**
     * Type 1 creates a booking order and type 2 a change request. Type 0 orders only for category
     * 700; any other case does nothing.
     */
    private fun createChangeBookOrderAfterDialog() {
        when (type) {
            1 -> {
                createOrder()
            }

            2 -> {

                createChangeBookOrder()

            }

            0 -> {
                //年卡免费门票
                if (ticketInfo?.exhibitionTicketCategory.toSafeInt() == 700) {
                    createOrder()
                }
            }
        }
    }

    /**
     * Tourist gifts are attached only when the ticket defines tourists, the fragment exists and
     * carry is checked. Without a selected date the method returns with a toast and sends nothing.
     */
    private fun createChangeBookOrder() {
        val req = TicketChangeBookCreateOrderReq()
        req.ticketRecordId = ticketRecordId
        val presentedInfo = ArrayList<PresentedInfo>()
        if (!ticketInfo?.ticketTouristList.isNullOrEmpty() && selectTouristOrDateFragment != null) {
            val selectTouristFragment = selectTouristOrDateFragment!!
            if (selectTouristFragment.mViewBinding.ctCarry.isChecked) {
                req.presentedInfo = TicketDataHelper.buildPresentedInfo(
                    selectTouristFragment.mCustomAdapter.list.filterIsInstance<TicketTourist>(),
                    presentedInfo
                )
            }

        }

        //确定预约

        if (isValidDate().isEmpty()) {
            "暂无可预约日期".toast()
            return
        }
        req.bookingDate = isValidDate()
        mPresenter!!.submitChangeBookTicketInfo(
            this, req
        )
    }

    /**
     * The three category checks below each compare the converted category code with a fixed value;
     * createOrder and the notice wiring branch on them.
     */
    private fun isTicketOnce(): Boolean {
        val isSingleOnceTicket =
            ticketInfo?.exhibitionTicketCategory.toSafeInt() == 900
        return isSingleOnceTicket
    }

    private fun isPackageTicket(): Boolean {
        val packageTicket =
            ticketInfo?.exhibitionTicketCategory.toSafeInt() == 400
        return packageTicket
    }

    private fun isTicketStudent(): Boolean {
        val ticketStudent =
            ticketInfo?.exhibitionTicketCategory.toSafeInt() == 1000
        return ticketStudent
    }

    /**
     * Categories 900, 400 and 1000 send only a count and the ticket id. All other categories build
     * one TicketInfo per selected ticket, each holding its own list of carried tourists.
     */
    private fun createOrder() {
        if (ticketInfo == null) {
            "票信息为空".toast()
            return
        }

        //单次票
        if (isTicketOnce() || isPackageTicket() || isTicketStudent()) {
            val orderReq = TicketOnceCreateOrderReq()
            orderReq.count = mViewBinding.numberInput.currentNum
            orderReq.tickerInfoId = ticketInfo?.exhibitionTicketId
            mPresenter.submitCreateTicketInfo(mContext, orderReq)
        } else {
            //多门票请求
            val mastTicketInfo =
                MastTicketInfo(ticketInfo?.exhibitionTicketId, null, ticketInfo?.hongliId)

            if (type == 1) {
                mastTicketInfo.masterTicketRecordId = ticketRecordId
            }
            val orderList = ArrayList<Ticket>()

            val ticketInfoList = ArrayList<TicketInfo>()

            //每张门票对应的乘机人数组
            val touristSelectedList = ArrayList<List<TicketTourist>>()
            //已选乘机人
            if (!ticketInfo?.ticketTouristList.isNullOrEmpty() && selectTouristOrDateFragment != null) {
                val touristList =
                    selectTouristOrDateFragment!!.mCustomAdapter.list.filterIsInstance<TicketTourist>()
                // touristCount is the number of tourist slots per ticket, taken from the ticket
                // definition, not from the adapter.
                val touristCount = ticketInfo?.ticketTouristList?.size ?: 0
                for (i in 0 until mViewBinding.numberInput.currentNum) {
                    // Each ticket gets a window of touristCount entries starting at index
                    // i * touristCount. subList throws if the adapter list holds fewer than
                    // currentNum * touristCount TicketTourist items. For example, 3 tickets with
                    // 2 tourists each need at least 6 items.
                    touristSelectedList.add(touristList.subList(i * touristCount, (i + 1) * touristCount))
                }
            }

            //门票张数即为创建订单的个数
            for (i in 0 until mViewBinding.numberInput.currentNum) {
                // carry is read on each pass, but it is the same check each time. When carry is
                // off or no tourist windows were built, each ticket gets a null tourist list.
                val ticketTouristSubInfoList = ArrayList<PresentedInfo>()
                val carry =
                    selectTouristOrDateFragment?.mViewBinding?.ctCarry?.isChecked ?: false
                if (touristSelectedList.isNotEmpty() && carry) {
                    val currentList = touristSelectedList[i]
                    for (j in currentList.indices) {
                        val tourist = currentList[j]
                        // Rows with an empty tourist name are left out, so a ticket can end up
                        // with an empty but non-null list.
                        if (!tourist.touristUserName.isNullOrEmpty()) {//已填写才处理
                            val presentedInfo = PresentedInfo(
                                tourist.ticketInfoId,
                                tourist.touristId,
                                tourist.hongliId,
                                tourist.touristType,
                            )
                            if (type == 1) {
                                presentedInfo.masterTicketRecordId = ticketRecordId
                            }
                            ticketTouristSubInfoList.add(presentedInfo)
                        }
                    }
                    val classTicketList = TicketInfo(mastTicketInfo, ticketTouristSubInfoList)
                    ticketInfoList.add(classTicketList)
                } else {
                    val classTicketList = TicketInfo(mastTicketInfo, null)
                    ticketInfoList.add(classTicketList)
                }

            }


            val ticket = Ticket()
            //购票日期
            if (isValidDate().isNotEmpty()) {
                ticket.bookingDate = isValidDate()
            } else {
                "暂无可预约日期".toast()
                return
            }
            ticket.ticketInfo = ticketInfoList
            if (type == 0) {
                //首次购票
                ticket.productId = ticketInfo?.productId
            }

            orderList.add(ticket)
            val req = TicketCreateOrderReq(orderList)
            // The same request goes to the create call for type 0 and to the booking call for type
            // 1; any other type sends nothing.
            when (type) {
                0 -> {
                    mPresenter.submitCreateTicketInfo(
                        this, req
                    )
                }

                1 -> {
                    mPresenter.submitBookTicketInfo(
                        this, req
                    )
                }
            }
        }
    }

    /**
     * Takes the first TicketDateInfoBean in the fragment's date adapter and returns its chosen
     * booking date. Callers treat an empty result as no date chosen.
     */
    private fun isValidDate(): String {
        val selectedDateBean =
            selectTouristOrDateFragment?.mDateAdapter?.list?.firstNotNullOfOrNull { adapterList ->
                adapterList as? TicketDateInfoBean
            }
        return selectedDateBean?.selectedDateTicket?.bookingDate.toSafe()

    }
    /**
     * Falls back to "1" when the global selected week has no value; initWeekTips compares this
     * against bookDateTips.weekday.
     */
    private fun isValidWeek(): String {
        return GlobalViewModel.selectedWeek.value ?: "1"
    }

    /**
     * Type 2 gives the fragment the record id being changed. Every other type passes 1 with the
     * ticket. replace() means a repeated call swaps in a new fragment.
     */
    private fun showCenterDynamicContentFragment() {
        val fragment = when (type) {
            2 -> {//改期
                SubmitOrderFragment.newInstance(ticketRecordId, ticketInfo)
            }
            else -> {//提交订单，预约
                SubmitOrderFragment.newInstance(1, ticketInfo)
            }
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_date_container, fragment)
            .commit()
    }

    /**
     * lazy keeps its first result, null included. commit() runs later, so the first read must come
     * after the transaction has executed, or this stays null for good.
     */
    private val selectTouristOrDateFragment
            by lazy {
                supportFragmentManager.findFragmentById(R.id.fragment_date_container) as SubmitOrderFragment?
            }


    /**
     * ARouter injection must come first, because initUiState reads ticketId right after.
     */
    private fun initSystem() {
        // 注入参数
        ARouter.getInstance().inject(this)
        // 设置透明状态栏
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .transparentStatusBar()
            .keyboardEnable(true)
            .init()
    }


    /**
     * A missing, zero or negative maxDailyReservationTimes gives a maximum of 0. For example, 5
     * allows up to 5 tickets. The count starts at 1.
     */
    private fun showNumber() {
        //最大可选张数
        val maxTicketCount = ticketInfo?.maxDailyReservationTimes?.takeIf { it > 0 } ?: 0
        mViewBinding.numberInput.setMaxValue(maxTicketCount)
        mViewBinding.numberInput.setCurrentNum(1)
        selectTicketCount = mViewBinding.numberInput.currentNum
        mViewBinding.numberInput.setmOnClickInputListener(object :
            NumberPickerView.OnClickInputListener {
            // Each change rebuilds the tourist rows for the new count and asks for a new
            // settlement price. It then updates the Compose state so the gift list recomposes.
            override fun onValueInput(number: Int) {
                //更新可选乘机人数量
                initTourist(number)
                //结算价渲染
                showSettlementPrice()
                selectTicketCount = number
            }
        })
    }

    /**
     * Compose state read by TicketAllGift, so gift amounts follow the ticket count without the
     * view being rebuilt.
     */
    var selectTicketCount by mutableStateOf(1)

    /**
     * No price request for booking (1), for changing (2) or for category 700. isTicketLimit
     * compares the raw category string with "400", not the converted number.
     */
    private fun showSettlementPrice() {
        //type:  2 改期  1 约票
        if (type != 2 && type !=1 && ticketInfo?.exhibitionTicketCategory.toSafeInt() != 700) {
            val ticketCount = mViewBinding.numberInput.currentNum
            val isTicketLimit = ticketInfo?.exhibitionTicketCategory == "400"
            mPresenter.getSettlementPriceSuccess(
                this,
                ticketId,
                ticketInfo?.productId.toSafe(),
                ticketCount.toString(),
                isTicketLimit
            )
        }
    }

    private fun initTourist(ticketCount: Int) {
        selectTouristOrDateFragment?.initTouristAdapter(ticketCount)
    }

    /**
     * Null until loadExhibitionTicketSuccess runs; the helpers read it with safe calls.
     */
    private var ticketInfo: TicketInfoResponse? = null
    private var bookDateTips: BookDateTips? = null
    override fun loadExhibitionTicketSuccess(
        data: TicketInfoResponse,
        cardCmsResponse: CmsResponse?,
        dateTips: BookDateTips?
    ) {
        // ticketInfo and bookDateTips are set before any helper runs, since those helpers read the
        // fields rather than the parameters.
        uiState.hideLoading()
        uiState.hideEmpty()
        ticketInfo = data
        bookDateTips = dateTips
        showTicketBasicInfo(data)
        // For category 700, type 2 becomes scene 4 and every other type becomes scene 3. The
        // annual-card buy entry is hidden and the free tip is shown in its place.
        if (data.exhibitionTicketCategory.toSafeInt() == 700) {//免费年卡门票
            initSceneUI(
                if (type == 2) {
                    4//改期
                } else {
                    3//首次预约
                }
            )
            mViewBinding.layoutTicketInfo.flAnnualCardBuy.hide()
            mViewBinding.layoutTicketInfo.lineFreeTop.show()
            mViewBinding.layoutTicketInfo.tvAnnualFreeTip.show()
        } else {
            initSceneUI(type)
            mViewBinding.layoutTicketInfo.flAnnualCardBuy.show()
            mViewBinding.layoutTicketInfo.lineFreeTop.hide()
            mViewBinding.layoutTicketInfo.tvAnnualFreeTip.hide()

        }
        //年卡banner
        showAdBanner(data, cardCmsResponse)
        showTicketPrice(data)
        showCenterDynamicContentFragment()
        showNumber()

        showTicketGifts()

        // Runs after showNumber, so the request uses the count of 1 that showNumber set.
        showSettlementPrice()

        initClick()
    }

    //优惠券等
    private fun showTicketGifts() {
        // Coupons and prizes are merged only to decide visibility. TicketAllGift still gets the
        // two lists separately, along with the current ticket count.
        val totalGiftList = (ticketInfo?.couponList.toSafeList() + ticketInfo?.prizeList.toSafeList()).filterNotNull()

        mViewBinding.layoutTicketInfo.apply {
            flGiftsContainer.run {
                if (totalGiftList.isNotEmpty()) {
                    val giftComposeView = ComposeView(context)
                    giftComposeView.setContent {
                    TicketAllGift(
                        prizeList = ticketInfo?.prizeList.toSafeList(),
                        couponList = ticketInfo?.couponList.toSafeList(),
                        count = selectTicketCount,
                        modifier = Modifier.padding(
                            top = 12.dp, start = 0.dp, end = 0.dp
                        ),
                    )
                }
                    // Each call adds another ComposeView to the container instead of replacing the
                    // old one.
                    addView(giftComposeView, match_parent, wrap_content)
                }


                visibility = if (totalGiftList.isNotEmpty()) View.VISIBLE else View.GONE
            }

        }
    }



    /**
     * Only the first banner of the first floor is used. Its app URL is preferred unless isNullStr
     * rejects it, in which case the H5 URL is used. The buy entry stays hidden unless a banner
     * exists and the category is not 700.
     */
    private fun showAdBanner(data: TicketInfoResponse, cardCmsResponse: CmsResponse?) {
        var isShow = false
        if (cardCmsResponse != null && !cardCmsResponse.cmsNewFloor.isNullOrEmpty()) {
            cardCmsResponse.cmsNewFloor?.firstOrNull()?.run {
                cmsNewBannerVOList?.takeIf { it.isNotEmpty() }?.let { bannerVo ->
                    val realUrl =
                        bannerVo.first().run {
                            if (urlApp.isNullStr()) {
                                urlH5
                            } else {
                                urlApp
                            }
                        }

                    if (data.exhibitionTicketCategory.toSafeInt() != 700) {
                        mViewBinding.layoutTicketInfo.flAnnualCardBuy.show()
                        isShow = true
                    }
                    mViewBinding.layoutTicketInfo.acboCard.setUrl(bannerVo.firstOrNull()?.picture.toSafe())
                    mViewBinding.layoutTicketInfo.flAnnualCardBuy.setOnClickListener {
                        if (realUrl.isNullStr().not()) {
                            // The click navigates only when a URL was found, and records the
                            // annual-pass click event for this ticket.
                            ARouter.getInstance().buildUriFrom(realUrl).navigation(this@SubmitOrderActivity)
                            SenSorsHelper.annualPassClick("下单页", ticketInfo?.exhibitionTicketId.toSafe(), data.exhibitionName.toSafe())
                        }
                    }
                }
            }
        }
        if (!isShow) {
            mViewBinding.layoutTicketInfo.flAnnualCardBuy.hide()
        }
    }

    private fun showTicketBasicInfo(data: TicketInfoResponse) {
        mViewBinding.layoutTicketInfo.apply {
            tvTitle.text = data.exhibitionTicketName
            // Both effective-time values are formatted as yyyy.MM.dd and joined into one validity
            // line.
            tvValidate.text = "展览时间：${
                data.effectiveTimeBeginSec.toSafe().formatTimeOrEmpty("yyyy.MM.dd")
            }至${
                data.effectiveTimeEndSec.toSafe().formatTimeOrEmpty("yyyy.MM.dd")
            }"
            tvBusinessHours.text = data.openTImeText.toString()
            ivMainPicture.setUrl(
                data.mainPicture
            )
            // The main picture is clipped with a 4dp corner radius.
            ivMainPicture.clip(DensityUtils.dp2px(BaseApplication.getApp(), 4f))
            tvLabel.text = TicketUtil.getTicketLabel(data.exhibitionTicketLabel.toSafe())
        }
    }


    /**
     * Type 0 with a year-ticket flag and both prices shows the year price on the left and the
     * ticket price on the right, then returns from the whole method. If only one price is set, the
     * year price overwrites the left text when present. Type 1 shows ¥0 and the original price
     * only if it is above zero. Other types set no price.
     */
    private fun showTicketPrice(data: TicketInfoResponse) {
        mViewBinding.layoutTicketInfo.apply {
            when (type) {
                0 -> {
                    //年卡相关;
                    val buyYearTicket = data.isBuyYearTicket.toSafe()
                    if (buyYearTicket) {
                        //年卡
                        if (data.exhibitionTickePrice.isNullStr().not() && data.yearPrice.isNullStr().not()) {
                            tvPriceLeftTitle.show()
                            tvPriceLeft.text = ("¥" + data.yearPrice).makeAbsSize(
                                DensityUtils.sp2px(BaseApplication.getApp(), 10f),
                                *TicketArtSpaceFragment.COIN_TYPE
                            )
                            tvPriceRight.text = ("¥" + data.exhibitionTickePrice.toSafe()).makeAbsSize(
                                DensityUtils.sp2px(BaseApplication.getApp(), 10f),
                                *TicketArtSpaceFragment.COIN_TYPE
                            )
                            return
                        }
                        if (data.exhibitionTickePrice.isNullStr().not()) {
                            tvPriceLeft.text = ("¥" + data.exhibitionTickePrice).makeAbsSize(
                                DensityUtils.sp2px(BaseApplication.getApp(), 10f),
                                *TicketArtSpaceFragment.COIN_TYPE
                            )
                        }
                        if (data.yearPrice.isNullStr().not()) {
                            tvPriceLeftTitle.show()
                            tvPriceLeft.text = ("¥" + data.yearPrice).makeAbsSize(
                                DensityUtils.sp2px(BaseApplication.getApp(), 10f),
                                *TicketArtSpaceFragment.COIN_TYPE
                            )
                        }

                    } else if (data.exhibitionTickePrice.isNullStr().not()) {
                        //门票
                        tvPriceLeft.text = ("¥" + data.exhibitionTickePrice).makeAbsSize(
                            DensityUtils.sp2px(BaseApplication.getApp(), 10f),
                            *TicketArtSpaceFragment.COIN_TYPE
                        )
                    }
                }

                1 -> {
                    tvPriceLeft.text = "¥0".makeAbsSize(
                        DensityUtils.sp2px(BaseApplication.getApp(), 13f),
                        *TicketArtSpaceFragment.COIN_TYPE
                    )
                    //门票
                    if (data.exhibitionTickePrice.isNullStr().not() && data.exhibitionTickePrice.toSafeDouble() > 0.0) {
                        tvPriceRight.text = ("¥" + data.exhibitionTickePrice.toSafe()).makeAbsSize(
                            DensityUtils.sp2px(BaseApplication.getApp(), 10f),
                            *TicketArtSpaceFragment.COIN_TYPE
                        )
                    }
                }
            }
        }
    }


    /**
     * Shows the server's payAmount as the total and the unit price with the current count. For
     * example, price 50 and 3 tickets give "¥50   X3".
     */
    private fun showBottomPrices(info: TicketSettlementPriceResponse) {
        val touristNumber = mViewBinding.numberInput.currentNum
        mViewBinding.layoutBottom.tvTotalPrice.text = info.payAmount.toSafe()
        mViewBinding.layoutBottom.tvPriceAndNum.apply {
            text =
                ("¥" + info.price.toSafe() + "   X" + touristNumber).makeAbsSize(
                    DensityUtils.sp2px(BaseApplication.getApp(), 10f),
                    *TicketArtSpaceFragment.COIN_TYPE
                )
        }

    }

    /**
     * The empty state offers a refresh, which runs the retry registered in initUiState.
     */
    override fun loadExhibitionTicketEmpty(isEmpty: Boolean) {
        uiState.hideLoading()
        if (isEmpty) {
            uiState.showEmpty(
                emptyBean = EmptyBean(
                    desc = "数据找不到了o(╥﹏╥)o",
                    userRefresh = true
                )
            )
        } else {
            uiState.hideEmpty()
        }
    }




    /**
     * A positive payAmount opens the cashier in a coroutine. An exception there is turned into a
     * failed result rather than thrown. Success opens the ticket codes, failure opens the order
     * list web page, and the screen closes either way. A payAmount of 0, such as "0.00", skips
     * payment and shows the success dialog.
     */
    override fun createOrderSuccess(payInfo: TicketCreateOrderResp) {
        mPayInfo = payInfo
        if (payInfo.payAmount.toSafeDouble() > 0) {
            //收银台支付
            this.launch {
                val payResult = runCatching {
                    UnionPayUtil.unionPay(
                        this@SubmitOrderActivity,
                        this@SubmitOrderActivity.lifecycle,
                        QueryCashierReq(payInfo.paymentId.toSafe()),
                        payInfo.masterOrderSn.toSafe()
                    )
                }.getOrElse { it.toUnionResult() }
                if (payResult.isSuccess) {
                    toTicketCodePage()
                } else {
                    WebViewActivity.start(
                        mContext,
                        CURRENT_ENV.TICKET_ORDER_LIST
                    )
                }
                finish()
            }
        } else {
            showReserveDialog("预约成功")
        }
    }

    override fun createOrderFailure(msg: String) {
        msg.toSafe().toast()
    }

    /**
     * A successful booking closes the screen at once, with no dialog.
     */
    override fun createBookOrderSuccess(data: Any) {
        finish()
    }

    override fun createBookOrderFailure(msg: String) {
        msg.toSafe().toast()
    }

    override fun createChangeBookOrderSuccess(data: Any) {
        showReserveDialog("更改预约成功")
    }

    override fun createChangeBookOrderFailure(msg: String) {
        msg.toSafe().toast()
    }

    /**
     * When the server asks for a prompt, accepting orders this ticket. Declining opens a new
     * submit screen for the ticket id the server returned and closes this one.
     */
    override fun getAnnualCardDialogInfoSuccess(info: AnnualCardDialogInfoResponse) {
        if (info.isShowDialog.toSafe()){
            BookingDialog.showBuyAnnualCardTicketTip(
                mContext,
                info.tip.toSafe()
            ) {
                if (it) {
                    createOrder()
                } else {
                    startSubmitOrder(mContext, info.ticketId.toSafe())
                    finish()
                }
            }
        }else{
            createOrder()
        }
    }

    override fun getSettlementPriceSuccess(info: TicketSettlementPriceResponse) {
        showBottomPrices(info)
    }

    override fun getSettlementPriceFailure(msg: String) {
        msg.toSafe().toast()
    }

    //预约成功弹框
    fun showReserveDialog(headStr: String) {
        createDialog(R.layout.dialog_reservation_tips) {
            animations = R.style.Gravity_Center_Style
            cancelTouchOutside = false

            convertViewListener = { holder, fragment ->
                holder?.findViewById<TextView>(R.id.tv_head)?.text = headStr
                holder?.findViewById<TextView>(R.id.tv_enter)?.setOnClickListener {
                    fragment?.dismiss()
                }
            }
        }.apply {
            dismissListener = DialogInterface.OnDismissListener {
                finish()
            }
        }.show(context)
    }

    /**
     * Looks up codes by the booking record id with an empty order sn, the reverse of
     * toTicketCodePage.
     */
    private fun toTicketCodePageAfterChangeBook() {
        TicketCodeList.start(mContext, ticketRecordId, "", "1")
    }

    private fun toTicketCodePage() {
        // A paid order is looked up by its master order sn, with an empty record id.
        TicketCodeList.start(mContext, "", mPayInfo?.masterOrderSn.toSafe(), "1")
    }





    /**
     * The TYPE values match the scene numbers used by initSceneUI and the type branches; 3 and 4
     * are the scenes picked for category 700.
     */
    companion object {
        const val TYPE_KEY = "type"
        const val TYPE_SUBMIT_ORDER: Int = 0
        const val TYPE_BOOK: Int = 1
        const val TYPE_CHANGE_BOOK: Int = 2
        const val TYPE_ANNUAL_CARD_BOOK: Int = 3
        const val TYPE_ANNUAL_CARD_BOOK_CHANGE: Int = 4

        @JvmStatic
        fun startBookOrder(context: Context?, ticketId: String, ticketRecordId: String) {
            ARouter.getInstance().build("/culture/bookorder")
                .withString("ticketID", ticketId)
                .withString("ticketRecordID", ticketRecordId)
                .navigation(context)
        }

        @JvmStatic
        fun startChangeBookOrder(context: Context?, ticketId: String, ticketRecordId: String) {
            ARouter.getInstance().build("/culture/modifyorder")
                .withString("ticketID", ticketId)
                .withString("ticketRecordID", ticketRecordId)
                .navigation(context)
        }

        @JvmStatic
        fun startSubmitOrder(context: Context?, ticketId: String) {
            ARouter.getInstance().build("/culture/submitorder")
                .withString("ticketID", ticketId)
                .navigation(context)
        }

    }


}
