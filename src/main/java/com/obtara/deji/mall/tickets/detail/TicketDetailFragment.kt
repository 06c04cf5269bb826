/*
 * Shows the detail page for either one ticket record or one annual membership card, chosen by
 * currentPageType. initView styles the host toolbar, shows the loading state and registers
 * LiveData observers. These cover TicketDetailViewModel for the chosen type and
 * TicketGlobalViewModel for status or date changes posted elsewhere; initView then issues the
 * first request. When a bean arrives, fillTicketData or fillAnnualCardData writes it into the
 * binding, and a status-specific helper picks the tip text, the info rows and up to two bottom
 * buttons. The id field for the active type has to hold its value before initView runs, because
 * every request and every change event is matched against it.
 */
package com.obtara.deji.mall.tickets.detail

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spanned
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.aracoix.register.RegisterAdapter
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.base.AbstractDataBindingFragment
import com.obtara.common_ui.dialog.createDialog
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.ToastUtils
import com.obtara.common_ui.util.ex.formatTimeOrEmpty
import com.obtara.common_ui.util.ex.toSafeInt
import com.obtara.common_ui.util.setOutlineShadow
import com.obtara.common_ui.util.uiState
import com.obtara.deji.base.bean.EmptyBean
import com.obtara.deji.base.utils.clip
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.show
import com.obtara.deji.mall.R
import com.obtara.deji.mall.common.MallNavigationActivity
import com.obtara.deji.mall.common.TicketGlobalViewModel
import com.obtara.deji.mall.databinding.FragmentTicketDetailBinding
import com.obtara.deji.mall.tickets.annualcard.AnnualCardViewModel
import com.obtara.deji.mall.tickets.annualcard.ChooseExhibitionFragment
import com.obtara.deji.mall.tickets.bean.AnnualCardBean
import com.obtara.deji.mall.tickets.bean.TicketBean
import com.obtara.deji.mall.tickets.bean.ticketdetail.TicketDetailBean
import com.obtara.deji.mall.tickets.list.TicketItemViewHolder
import com.obtara.deji.mall.tickets.list.codelist.TicketCodeList
import com.obtara.deji.util.ex.setStatusBarAndToolBar
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.asTwoDecimalPrice
import com.obtara.deji.util.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * ARouter resolves this fragment under this path; the annual card detail in startAnnualCardDetail
 * is opened through a different path.
 */
@Route(path = "/culture/ticketdetail")
class TicketDetailFragment : AbstractDataBindingFragment<FragmentTicketDetailBinding>() {

    /**
     * Record id sent with every ticket request and matched against ticket change events; it starts
     * empty, so it needs a value before initView when the page type is ticket detail.
     */
    var ticketRecordID = ""

    /**
     * Card record id used the same way on the annual card page, for requests and for matching
     * annual status events.
     */
    var annualCardId = ""

    /**
     * Picks which flow initView sets up; a value other than the two constants gets an empty title
     * and registers neither data branch.
     */
    var currentPageType = PAGE_TYPE_TICKET_DETAIL

    internal val viewModel by viewModels<TicketDetailViewModel>()
    /**
     * Separate from viewModel: this one serves the annual card button actions (giving away,
     * cancelling, resending, deleting), while viewModel holds the detail LiveData and showEmpty.
     */
    internal val annualCardViewModel by viewModels<AnnualCardViewModel>()

    /**
     * Created only on the ticket page, so on the annual card page the safe calls in fillTicketData
     * skip removeAllData and loadData.
     */
    var accompanyAdapter: RegisterAdapter? = null

    /**
     * Loading and empty states are drawn over rlBody, so the toolbar stays usable while they show.
     */
    private val uiState by uiState { mViewBinding.rlBody }

    companion object {

        @JvmStatic
        fun startAnnualCardDetail(context: Context, annualCardId: String) {
            ARouter.getInstance().build("/culture/annualticketdetail").withString("cardRecordID", annualCardId)
                .navigation(context)
        }

        const val CURRENT_PAGE_TYPE = "current_page_type"
        const val PAGE_TYPE_TICKET_DETAIL = 1
        const val PAGE_TYPE_ANNUAL_CARD_DETAIL = 2

    }

    override fun getLayoutId(): Int = R.layout.fragment_ticket_detail

    /**
     * Order matters: ARouter injection runs before the page type and ids are first read, observers
     * are registered before the first request, and the request is issued last in each branch.
     */
    override fun initView(savedInstanceState: Bundle?) {

        // Loading stays up until an observer receives a non-null bean and calls hideLoading(true).
        uiState.showLoading()
        // Runs before currentPageType, ticketRecordID and annualCardId are read below, so any
        // values it sets are in place for the branch choices.
        ARouter.getInstance().inject(this)

        val activity = activity
        // Host toolbar styling applies only inside MallNavigationActivity; under any other host
        // this block is skipped.
        if (activity is MallNavigationActivity) {

            activity.mViewBinding.clNavRoot.setBackgroundColor(
                ContextCompat.getColor(
                    activity,
                    R.color.color_f7f7f7
                )
            )

            // The title depends on the page type: "门票详情" for a ticket, "记录详情" for an annual card,
            // empty otherwise.
            activity.setStatusBarAndToolBar(
                activity.mViewBinding.includeTitleBar,
                when (currentPageType) {
                    PAGE_TYPE_TICKET_DETAIL -> "门票详情"
                    PAGE_TYPE_ANNUAL_CARD_DETAIL -> "记录详情"
                    else -> ""
                }, true
            )
            // Making the toolbar transparent lets the f7f7f7 background set on clNavRoot show
            // through behind it.
            activity.mViewBinding.includeTitleBar.toolbar.setBackgroundColor(Color.TRANSPARENT)
            activity.mViewBinding.includeTitleBar.tvTitle.textSize = 16f
            activity.mViewBinding.includeTitleBar.tvTitle.paint.isFakeBoldText = true


        }

        // INVISIBLE keeps the bar's space in the layout while hiding it; the action helpers call
        // llBottomActions.show() once data has been filled.
        mViewBinding.llBottomActions.visibility = View.INVISIBLE

        // Retrying from the empty view repeats the request for the active page type, without the
        // false third argument that the first load passes.
        uiState.onEmptyClick {
            if (currentPageType == PAGE_TYPE_TICKET_DETAIL) {
                viewModel.requestTicketDetail(requireContext(), ticketRecordID)
            } else if (currentPageType == PAGE_TYPE_ANNUAL_CARD_DETAIL) {
                viewModel.requestAnnualCardDetail(requireContext(), annualCardId)
            }
        }

        mViewBinding.llBottomActions.setOutlineShadow(
            DensityUtils.dp2px(BaseApplication.getApp(), 0f), 0f, 0f
        )
        // The exhibition card and the ticket info card share the same shadow setup: 0.3f alpha
        // with an 8dp radius.
        mViewBinding.clExhibitionInfoContainer.setOutlineShadow(
            DensityUtils.dp2px(BaseApplication.getApp(), 0f),
            0.3f,
            DensityUtils.dp2px(BaseApplication.getApp(), 8f)
        )
        // Clips the exhibition image to 4dp rounded corners.
        mViewBinding.nivExhibition.clip(DensityUtils.dp2px(BaseApplication.getApp(), 4f))

        mViewBinding.llTicketInfoContainer.setOutlineShadow(
            DensityUtils.dp2px(BaseApplication.getApp(), 0f),
            0.3f,
            DensityUtils.dp2px(BaseApplication.getApp(), 8f)
        )

        // Only ticket records have accompanying people, so the adapter and its holder are
        // registered only on the ticket page.
        if (currentPageType == PAGE_TYPE_TICKET_DETAIL) {
            accompanyAdapter = RegisterAdapter().apply {
                register(AccompanyItemHolder::class.java)
                registerTo(mViewBinding.rvAccompanyPeople)
            }
        }

        // userRefresh = true lets the user tap the empty view, which fires the onEmptyClick retry
        // above.
        viewModel.showEmpty.observe(this) {
            if (it == true) {
                uiState.showEmpty(
                    EmptyBean(
                        desc = "数据找不到了o(╥﹏╥)o",
                        userRefresh = true
                    )
                )
            } else {
                uiState.hideEmpty()
            }
        }
        // current page is ticket detail
        if (currentPageType == PAGE_TYPE_TICKET_DETAIL) {

            // The label in front of tvTicketId; the annual card page sets "会员编号：" instead.
            mViewBinding.tvTicketStr.text = "门票："
            // 观察门票详情
            viewModel.ticketDetailBean.observe(this) {
                // Null values are skipped, so the loading state remains until a real bean arrives.
                if (it == null) {
                    return@observe
                }
                fillTicketData(mViewBinding, it)
                uiState.hideLoading(true)

            }
            // 绑定门票状态改变的情况
            TicketGlobalViewModel.ticketStatusChangeData.observeForever(this) {
                // An event is a pair of record id and status string. It counts only when its id
                // equals both ticketRecordID and the loaded record's ticketRecordId, so events
                // before the first detail loads are ignored. A reload follows when the loaded
                // status is null or differs from the event status after toSafeInt; for example,
                // loaded status 2 with event "4" reloads, while event "2" does nothing.
                if (it == null) return@observeForever

                val bookingRecordResDTO = viewModel.ticketDetailBean?.value?.tickerRecordBaseRespDto

                val ticketOriginStatus = bookingRecordResDTO?.status
                if (it.first == ticketRecordID && it.first == bookingRecordResDTO?.ticketRecordId) {
                    val destStatus = it.second.toSafeInt()
                    // 门票状态发生变化时重新加载数据
                    if (ticketOriginStatus == null || destStatus != ticketOriginStatus) {

                        viewModel.requestTicketDetail(requireContext(), ticketRecordID)
                    }
                }
            }

            // 绑定门票日期改变的场景
            TicketGlobalViewModel.ticketDateChangeData.observeForever(this) {
                // An event is a pair of record id and date string. The loaded codeEffectiveDateSec
                // is formatted as yyyyMMdd before comparing, so an unchanged date is skipped only
                // when the event uses the same compact pattern; any other string triggers a
                // reload.
                if (it == null) return@observeForever


                val bookingRecordResDTO = viewModel.ticketDetailBean?.value?.tickerRecordBaseRespDto
                val bookingRecordResDTO2 = viewModel.ticketDetailBean?.value?.bookingRecordResDTO

                if (it.first == ticketRecordID && it.first == bookingRecordResDTO?.ticketRecordId) {
                    // 判断如果开始时间被修改的话就重新加载数据
                    val originDate = bookingRecordResDTO2?.codeEffectiveDateSec.formatTimeOrEmpty(
                        "yyyyMMdd"
                    )

                    if (it.second != originDate) {
                        viewModel.requestTicketDetail(requireContext(), ticketRecordID)
                    }
                }

            }

            // The first load passes false as the third argument, while retries and refreshes use
            // the default.
            viewModel.requestTicketDetail(requireContext(), ticketRecordID, false)

        }
        // current page is annual card detail
        if (currentPageType == PAGE_TYPE_ANNUAL_CARD_DETAIL) {
            // On this page tvTicketId shows the card record id, so its label changes to "会员编号：".
            mViewBinding.tvTicketStr.text = "会员编号："
            // 观察年卡详情
            viewModel.annualCardDetailBean.observe(this) {
                if (it == null) {
                    return@observe
                }
                fillAnnualCardData(mViewBinding, it)
                uiState.hideLoading(true)

            }

            // 绑定年卡状态改变的情况
            TicketGlobalViewModel.annualStatusChangeData.observeForever(this) {
                // An event is a pair of card id and status string, matched against both
                // annualCardId and the loaded cardRecordId; before the first card loads, the value
                // is null and nothing happens.
                if (it == null) return@observeForever

                val originBookingRecordResDTO = viewModel.annualCardDetailBean.value


                val originStatus = originBookingRecordResDTO?.timeCardStatus
                if (it.first == annualCardId && it.first == originBookingRecordResDTO?.cardRecordId) {
                    // The status stays a string and is compared with timeCardStatus; for example,
                    // loaded "5" with event "6" refreshes the detail, and event "5" does nothing.
                    val destStatus = it.second.toSafe()
                    // 状态发生变化时：状态为 -200 则关闭页面，否则刷新详情
                    if (destStatus != originStatus) {

                        if (it.second.toSafe() == "-200") {
                            activity?.finish()
                        } else {
                            // 卡的状态发生了变更则刷新哟详情
                            viewModel.requestAnnualCardDetail(requireContext(), annualCardId)
                        }
                    }
                }
            }

            // The first annual card load, again with false as the third argument.
            viewModel.requestAnnualCardDetail(requireContext(), annualCardId, false)
        }
    }

    /**
     * Writes the card's header fields, hides the sections that only tickets have, starts the rule
     * content fill, and lets showAnnualCardActionButtonAndStatus lay out the status rows and
     * buttons.
     */
    fun fillAnnualCardData(
        binding: FragmentTicketDetailBinding,
        annualCardBean: AnnualCardBean
    ) {
        binding.tvStatus.text = annualCardBean.statusDesc
        // tvTicketId carries the card record id here, labelled "会员编号：" by initView.
        binding.tvTicketId.text = annualCardBean.cardRecordId.toSafe()
        binding.nivExhibition.show()
        binding.nivExhibition.setUrl(annualCardBean.timeCardImg)
        // 展览名称
        binding.tvExhibitionName.text = annualCardBean.timeCardname
        binding.tvTicketType.text = "年卡类型：会员卡"
        binding.tvTicketGallery.text = "会员卡场馆：" + annualCardBean.galleryName.toSafe()
        // originalPrice is shown with asTwoDecimalPrice behind a ¥ sign.
        binding.tvPrice.text = "¥" + annualCardBean.originalPrice.asTwoDecimalPrice()
        binding.tvAddress.text = annualCardBean.address.toSafe()
        // 隐藏预约信息
        binding.run {
            // Reservation and accompanying-people sections exist only for tickets, so all their
            // views and divider lines are hidden for a card.
            hide(
                ivReservationTitle,
                clReservationBody,
                vLineAboveAccompany,
                tvAccompanyTitle,
                rvAccompanyPeople,
                vLineAboveRule
            )
        }

        // The rule content is filled inside launch, apart from the synchronous steps, so the
        // buttons set up below can appear before the rules do.
        launch {
            this@TicketDetailFragment.fillAnnualCardDataRuleContent(
                binding,
                annualCardBean
            )
        }
        showAnnualCardActionButtonAndStatus(binding, annualCardBean)
    }

    /**
     * Builds three sections from the card: order or receiving info by sourceType, then two status
     * sections and two bottom buttons by timeCardStatus. Each section is a fixed set of three
     * label/value rows filled from a same-sized array of optional pairs, and a section collapses
     * when none of its rows is shown.
     */
    private fun showAnnualCardActionButtonAndStatus(
        binding: FragmentTicketDetailBinding,
        annualCardBean: AnnualCardBean
    ) {
        val status = annualCardBean.timeCardStatus
        // Row i of this array is filled from orderFlagValues[i]; the sizes must stay equal at
        // three, because the loop below indexes both.
        val orderInfoRows = arrayOf(
            binding.tvOrderNum to binding.tvOrderNumValue,
            binding.tvOrderTime to binding.tvOrderTimeValue,
            binding.tvFromInfo3 to binding.tvFromInfo3Value
        )

        var orderFlagTitle = "领取信息"
        val orderFlagValues = arrayOfNulls<Pair<String?, String?>>(3)
        // sourceType "3" (received by redemption code) fills two rows. "2" (gifted by another
        // user) fills three, including the giver's nickname. Any other value switches the title to
        // "订单信息" and shows the order number and order time.
        if (annualCardBean.sourceType == "3") {
            orderFlagValues[0] = Pair("领取来源", "兑换码领取")
            orderFlagValues[1] = Pair("领取时间", annualCardBean.receiveTimeSec.toMilliSecondStr())
        } else if (annualCardBean.sourceType == "2") {
            orderFlagValues[0] = Pair("领取来源", "用户赠送")
            orderFlagValues[1] = Pair("赠送用户", annualCardBean.giveNickname.toSafe())
            orderFlagValues[2] = Pair("领取时间", annualCardBean.receiveTimeSec.toMilliSecondStr())

        } else {
            orderFlagTitle = "订单信息"
            orderFlagValues[0] = Pair("订单编号", annualCardBean.orderSn.toSafe())
            orderFlagValues[1] = Pair("下单时间", annualCardBean.orderTimeSec.toMilliSecondStr())
        }
        binding.tvOrderTitle.text = orderFlagTitle


        // A row is shown only when isSafeContent holds for both its label and its value; unset
        // slots are null and therefore hidden. For example, sourceType "3" leaves slot 2 null, so
        // the third row hides.
        repeat(3) {
            val cell = orderInfoRows[it]
            val value = orderFlagValues[it]
            if (value?.first.isSafeContent() && value?.second.isSafeContent()) {
                cell.first.text = value?.first
                cell.second.text = value?.second
                show(cell.first, cell.second)
            } else {
                hide(cell.first, cell.second)
            }
        }


        // The count reads isGone, so title, divider and body collapse only when hide has left all
        // three rows gone.
        if (orderInfoRows.count { it.first.isGone && it.second.isGone } == 3) {
            hide(binding.tvOrderTitle, binding.vLineAboveOrderInfo, binding.llOrderInfo)
        } else {
            show(binding.tvOrderTitle, binding.vLineAboveOrderInfo, binding.llOrderInfo)
        }

        // First status section, titled by tipTitle; its rows come from ticketStatusValues.
        val statusInfoRows = arrayOf(
            binding.tvStatusInfoTime to binding.tvStatusInfoTimeValue,
            binding.tvStatusLine2 to binding.tvStatusLine2Value,
            binding.tvStatusLine3 to binding.tvStatusLine3Value
        )
        val ticketStatusValues = arrayOfNulls<Pair<String?, String?>>(3)

        // Second status section, titled by tipTitle2; only the expired and voided statuses fill
        // it.
        val statusInfoRows2 = arrayOf(
            binding.tvStatus2Line1 to binding.tvStatus2Line1Value,
            binding.tvStatus2Line2 to binding.tvStatus2Line2Value,
            binding.tvStatus2Line3 to binding.tvStatus2Line3Value
        )
        val statusInfoStatusValues2 = arrayOfNulls<Pair<String?, String?>>(3)

        // 下述按钮最多只可以展示两个按钮 从左到右分别为："按钮1" "按钮2"
        val actionArr = arrayOf(binding.tvLightAction, binding.tvDarkAction)

        // Slot 0 drives tvLightAction on the left and slot 1 drives tvDarkAction on the right;
        // text, visibility and click listener for each slot are set together in the loop at the
        // end.
        val actionTextArr = arrayOf("", "")
        val actionShowArr = arrayOf(false, false)

        // Unset slots stay null, and setting a null listener removes any listener left on the
        // button from an earlier fill.
        val actionClickArr = arrayOfNulls<View.OnClickListener?>(2)
        var tipTitle = ""
        var tipTitle2 = ""
        var statusTip = ""
        // A status with no branch here keeps the defaults: empty tip and titles, no status rows,
        // and both buttons hidden unless the delete rule below applies.
        when (status) {
            // 领取成功
            "1" -> { // 领取成功
                actionTextArr[0] = "赠送好友"
                // 受赠得到的年卡不展示赠送按钮
                actionShowArr[0] = run {
                    val sourceType = annualCardBean.sourceType
                    when (sourceType) {
                        "2" -> false
                        else -> true
                    }
                }
                actionClickArr[0] = View.OnClickListener {
                    annualCardViewModel.givingAway(it.context, annualCardBean)
                }

                actionTextArr[1] = "立即激活"
                actionShowArr[1] = true
                actionClickArr[1] = View.OnClickListener {
                    // 激活点击事件
                    launch {
                        // Activation runs in a coroutine and receives the clicked view together
                        // with the card.
                        this@TicketDetailFragment.activateAnnualCard(
                            it,
                            annualCardBean
                        )
                    }

                }

                statusTip = "你的会员卡还未激活，请您先去激活哦～"
                tipTitle = ""

            }
            // 已经激活
            "2" -> { // 已经激活

                // An active card shows its activation and expiry times; the only button is the
                // right "去使用" one, which opens exhibition selection.
                ticketStatusValues[0] =
                    "激活时间" to annualCardBean.activationTimeSec.toMilliSecondStr()
                ticketStatusValues[1] = "失效时间" to annualCardBean.expireDateSec.toMilliSecondStr()

                actionTextArr[1] = "去使用"
                actionShowArr[1] = true
                actionClickArr[1] = View.OnClickListener {
                    ChooseExhibitionFragment.start(it.context)
                }


                statusTip = "你的会员卡正在使用中哦～"
                tipTitle = "激活信息"
            }
            // 已过期
            "3" -> {
                ticketStatusValues[0] = "激活时间" to annualCardBean.activationTimeSec.toMilliSecondStr()
                ticketStatusValues[1] = "失效时间" to annualCardBean.expireDateSec.toMilliSecondStr()

                // Expired cards also fill the second section with the expiry time; the status "4"
                // branch does the same with void time and reason.
                statusInfoStatusValues2[0] = "过期时间" to annualCardBean.invalidTimeSec.toMilliSecondStr()
                statusTip = "很遗憾，您的会员卡已经过期了~"
                tipTitle = "激活信息"
                tipTitle2 = "过期信息"

            }
            // 已作废
            "4" -> {
                ticketStatusValues[0] = "激活时间" to annualCardBean.activationTimeSec.toMilliSecondStr()
                ticketStatusValues[1] = "失效时间" to annualCardBean.expireDateSec.toMilliSecondStr()

                statusInfoStatusValues2[0] = "作废时间" to annualCardBean.invalidTimeSec.toMilliSecondStr()
                statusInfoStatusValues2[1] = "作废原因" to annualCardBean.invalidReason.toSafe()

                statusTip = "很遗憾，您的会员卡已经作废了~"
                tipTitle = "激活信息"
                tipTitle2 = "作废信息"

            }
            // 赠送中
            "5" -> {


                // A card being given away shows the gift time and the gift-expiry time, with
                // cancel on the left and resend on the right.
                ticketStatusValues[0] = "赠送时间" to annualCardBean.giveTimeSec.toMilliSecondStr()
                ticketStatusValues[1] =
                    "赠送失效时间" to annualCardBean.giveTimeInvalidSec.toMilliSecondStr()

                actionTextArr[0] = "取消赠送"
                actionShowArr[0] = true
                actionClickArr[0] = View.OnClickListener {
                    annualCardViewModel.cancelGivingAway(it.context, annualCardBean)
                }

                actionTextArr[1] = "再次发送"
                actionShowArr[1] = true
                actionClickArr[1] = View.OnClickListener {
                    annualCardViewModel.givingAwayAgain(it.context, annualCardBean)
                }

                statusTip = "您的会员卡已经送出了，快喊ta来领取吧~"
                tipTitle = "赠送信息"
            }
            // 赠送成功
            "6" -> {

                // A card that was given away successfully shows three rows: gift time, receiver
                // nickname and receive time.
                ticketStatusValues[0] = "赠送时间" to annualCardBean.giveTimeSec.toMilliSecondStr()
                ticketStatusValues[1] = "领取用户" to annualCardBean.receiveNickname.toSafe()
                ticketStatusValues[2] = "领取时间" to annualCardBean.receiveTimeSec.toMilliSecondStr()

                statusTip = "你的会员卡已经赠送成功了哦～"
                tipTitle = "赠送信息"
            }
        }

        // Tip and titles are applied even when empty, which clears text left over from an earlier
        // status.
        binding.tvStatusTip.text = statusTip
        binding.tvTicketStatusInfoTitle.text = tipTitle
        // Same row rule as the order section: a row shows only when both parts pass isSafeContent.
        repeat(3) {
            val cell = statusInfoRows[it]
            val value = ticketStatusValues[it]
            if (value?.first.isSafeContent() && value?.second.isSafeContent()) {
                cell.first.text = value?.first
                cell.second.text = value?.second
                show(cell.first, cell.second)
            } else {
                hide(cell.first, cell.second)
            }
        }

        if (statusInfoRows.count { it.first.isGone && it.second.isGone } == 3) {
            hide(
                binding.tvTicketStatusInfoTitle,
                binding.vLineAboveTicketStatusInfo,
                binding.llTicketStatusInfoBody
            )
        } else {
            show(
                binding.tvTicketStatusInfoTitle,
                binding.vLineAboveTicketStatusInfo,
                binding.llTicketStatusInfoBody
            )
        }

        // The second section uses the same fill-and-collapse steps, so for statuses other than "3"
        // and "4" it ends up fully hidden.
        binding.tvTicketStatusInfoTitle2.text = tipTitle2
        repeat(3) {
            val cell = statusInfoRows2[it]
            val value = statusInfoStatusValues2[it]
            if (value?.first.isSafeContent() && value?.second.isSafeContent()) {
                cell.first.text = value?.first
                cell.second.text = value?.second
                show(cell.first, cell.second)
            } else {
                hide(cell.first, cell.second)
            }
        }
        if (statusInfoRows2.count { it.first.isGone && it.second.isGone } == 3) {
            hide(
                binding.tvTicketStatusInfoTitle2,
                binding.vLineAboveTicketStatusInfo2,
                binding.llTicketStatusInfoBody2
            )
        } else {
            show(
                binding.tvTicketStatusInfoTitle2,
                binding.vLineAboveTicketStatusInfo2,
                binding.llTicketStatusInfoBody2
            )
        }

        // Expired, voided and successfully given cards get a left "删除" button. None of their
        // branches set slot 0, so delete never replaces another button.
        if (status in arrayOf("3", "4", "6")) {

            actionTextArr[0] = "删除"
            actionShowArr[0] = true

            actionClickArr[0] = View.OnClickListener {
                annualCardViewModel.clickDeleteAnnualCard(it.context, annualCardBean)
            }
        }

        // Both buttons are rewritten on every call, so a refresh after a status change leaves no
        // stale text, visibility or listener.
        repeat(2) {
            actionArr[it].apply {
                text = actionTextArr[it]

                if (actionShowArr[it]) {
                    show()
                } else {
                    hide()
                }
                setOnClickListener(actionClickArr[it])
            }
        }
        binding.llBottomActions.show()
    }

    /**
     * Writes a ticket detail into the shared layout. Buttons and status tip go first, then header
     * fields when the record part is present, reservation and actual-use rows, close info for
     * status 5, accompanying people, once-ticket labels, rule content, and finally order info
     * gated by exchangeFlag.
     */
    fun fillTicketData(
        binding: FragmentTicketDetailBinding,
        ticketDetailBean: TicketDetailBean
    ) {
        binding.tvStatus.text = ticketDetailBean.statusDesc

        // 展示底部按钮
        showTicketActionButtonAndStatusTip(binding, ticketDetailBean)
        // tickerRecordBaseRespDto can be null; the header fields and the order section are touched
        // only when it is present.
        val ticketInfoBean = ticketDetailBean.tickerRecordBaseRespDto

        if (ticketInfoBean != null) {
            // 门票编号
            binding.tvTicketId.text = ticketInfoBean.ticketRecordSn
            // 展览图片
            binding.nivAnnualCard.hide()
            binding.nivExhibition.show()
            binding.nivExhibition.setUrl(ticketInfoBean.showImage)

            // 展览名称
            binding.tvExhibitionName.text = ticketInfoBean.ticketName
            binding.tvTicketType.text = "门票类型：" + ticketDetailBean.typeDesc
            binding.tvTicketGallery.text = "门票场馆：" + ticketInfoBean.galleryName.toSafe()
            // goodsPriceStr goes through asTwoDecimalPrice with a ¥ prefix, the same format as the
            // card price.
            binding.tvPrice.text = "¥" + ticketInfoBean.goodsPriceStr.asTwoDecimalPrice()
            binding.tvAddress.text = ticketInfoBean.galleryAddress.toSafe()
        }

        // 预约人
        binding.tvReservationUserValue.text = ticketDetailBean.bookingRecordResDTO?.touristUserName

        // 预约到展时间
        runCatching {
            // 让这里出现失败但是能够正常运行
            val time = ticketDetailBean.bookingRecordResDTO?.codeEffectiveDateSec

            // Inside runCatching, a failure here leaves the previous text and lets the rest of the
            // fill carry on.
            binding.tvReservationToExhibitionTimeValue.text =
                time.formatTimeOrEmpty("yyyy.MM.dd")
        }

        // 预约申请时间
        binding.tvReservationApplyTimeValue.text =
            ticketDetailBean.bookingRecordResDTO?.bookingTimeSec.toMilliSecondStr()

        // 实际出行时间
        if (ticketDetailBean.tickerRecordBaseRespDto?.status == 4) {
            // Actual use time appears only for status 4. Once tickets label it "使用时间" and others
            // "实际出行时间", and the value is writeOffTimeSec.
            if (ticketDetailBean.tickerRecordBaseRespDto?.ticketType == TicketBean.TYPE_ONCE_TICKET) {
                binding.tvRealTravelTime.text = "使用时间"
            } else {
                binding.tvRealTravelTime.text = "实际出行时间"
            }
            binding.tvRealTravelTimeValue.text =
                ticketDetailBean.bookingRecordResDTO?.writeOffTimeSec.toMilliSecondStr()
            binding.tvRealTravelTime.show()
            binding.tvRealTravelTimeValue.show()
        } else {
            binding.tvRealTravelTime.hide()
            binding.tvRealTravelTimeValue.hide()
        }

        // Status 5 reuses the first status row for the close time under the title "关闭信息"; any
        // other status hides that section.
        if (ticketDetailBean.tickerRecordBaseRespDto?.status == 5) {
            binding.tvTicketStatusInfoTitle.text = "关闭信息"
            binding.tvTicketStatusInfoTitle.show()

            binding.tvStatusInfoTime.text = "关闭时间"
            binding.tvStatusInfoTimeValue.text =
                ticketDetailBean.tickerRecordBaseRespDto?.invalidTimeSec.toMilliSecondStr()

            binding.llTicketStatusInfoBody.show()
            binding.vLineAboveTicketStatusInfo.show()
        } else {
            binding.tvTicketStatusInfoTitle.hide()
            binding.llTicketStatusInfoBody.hide()
            binding.vLineAboveTicketStatusInfo.hide()
        }

        // 陪同人信息
        accompanyAdapter?.removeAllData()
        // The adapter is cleared first, so a reload after a status or date change replaces the
        // list instead of appending to it.
        if (!ticketDetailBean.retinueInfos.isNullOrEmpty()) {
            accompanyAdapter?.loadData(ticketDetailBean.retinueInfos!!)
            show(binding.rvAccompanyPeople, binding.tvAccompanyTitle, binding.vLineAboveAccompany)
        } else {
            hide(binding.rvAccompanyPeople, binding.tvAccompanyTitle, binding.vLineAboveAccompany)
        }

        // ticketType 为 900 的门票展示"出行信息"与"有效时间"，并隐藏预约申请时间
        if (ticketDetailBean.tickerRecordBaseRespDto?.ticketType == TicketBean.TYPE_ONCE_TICKET) {
            // This runs after the reservation time was set, so for once tickets showDateStr
            // overwrites it under the label "有效时间", and the apply-time row is hidden.
            binding.ivReservationTitle.text = "出行信息"
            binding.tvReservationToExhibitionTime.text = "有效时间"
            binding.tvReservationToExhibitionTimeValue.text =
                ticketDetailBean.tickerRecordBaseRespDto?.showDateStr.toSafe()
            hide(binding.tvReservationApplyTime, binding.tvReservationApplyTimeValue)
        } else {
            binding.ivReservationTitle.text = "预约信息"
            binding.tvReservationToExhibitionTime.text = "预约到展时间"
        }

        // The rule content fill is launched as a coroutine and receives the bean and the binding.
        launch {
            this@TicketDetailFragment.fillTicketDataRuleContent(ticketDetailBean, binding)
        }

        // exchangeFlag 为 1 时隐藏订单信息
        if (ticketInfoBean != null) {
            // exchangeFlag 1 hides the order section; any other value shows the master order
            // number and submit time.
            if (ticketInfoBean.exchangeFlag != 1) {
                binding.tvOrderNumValue.text =
                    ticketDetailBean.tickerRecordBaseRespDto?.masterOrderSn.toSafe()
                binding.tvOrderTimeValue.text =
                    ticketDetailBean.orderSubmitTimeSec.toMilliSecondStr()
                show(binding.vLineAboveOrderInfo, binding.tvOrderTitle, binding.llOrderInfo)
            } else {
                hide(binding.vLineAboveOrderInfo, binding.tvOrderTitle, binding.llOrderInfo)
            }
        }
    }

    /**
     * Maps the ticket record status to the tip text and the two bottom buttons, using the same
     * slot arrays and final apply loop as the annual card helper.
     */
    private fun showTicketActionButtonAndStatusTip(
        binding: FragmentTicketDetailBinding,
        ticketDetailBean: TicketDetailBean
    ) {
        // Status is read as an Int from the record part; when that part is null, no branch matches
        // and only the defaults apply.
        val status = ticketDetailBean.tickerRecordBaseRespDto?.status
        // 下述按钮最多只可以展示两个按钮 从左到右分别为："按钮1" "按钮2"
        val actionArr = arrayOf(binding.tvLightAction, binding.tvDarkAction)

        var statusTip = ""
        val actionTextArr = arrayOf("", "")
        val actionShowArr = arrayOf(false, false)

        val actionClickArr = arrayOfNulls<View.OnClickListener?>(2)

        // TYPE_CARE tickets label the code button "预约码"; others use "查看门票". Statuses 2 and 4 use
        // this label.
        val postPoneButtonText = if (ticketDetailBean.tickerRecordBaseRespDto?.ticketType == TicketBean.TYPE_CARE) {
            "预约码"
        } else {
            "查看门票"
        }

        when (status) {
            // 待预约
            1 -> {
                // A ticket waiting for booking gets a right "去预约" button that routes to
                // /culture/bookorder with the ticket info id and the record id.
                actionTextArr[1] = "去预约"
                actionShowArr[1] = true
                actionClickArr[1] = View.OnClickListener {
                    val intent =
                        ARouter.getInstance().build("/culture/bookorder")
                    intent.withString(
                        "ticketID",
                        ticketDetailBean.tickerRecordBaseRespDto?.tickerInfoId.toSafe()
                    )
                        .withString(
                            "ticketRecordID",
                            ticketDetailBean.tickerRecordBaseRespDto?.ticketRecordId.toSafe()
                        )

                        .navigation(
                            requireContext()
                        )
                }

            }
            // 已预约
            2 -> {
                // ticketType 为 900 时提示有效时间
                statusTip = if (ticketDetailBean.tickerRecordBaseRespDto?.ticketType == TicketBean.TYPE_ONCE_TICKET) {
                    "有效时间：" + ticketDetailBean.tickerRecordBaseRespDto?.showDateStr.toSafe()
                } else {
                    "预约成功，请您准时出行哦～"
                }

                // Changing a booking is offered only when TicketBean.canChangeReservation accepts
                // the ticket type.
                if (TicketBean.canChangeReservation(ticketDetailBean.tickerRecordBaseRespDto?.ticketType)
                ) {
                    actionTextArr[0] = "更改预约"
                    actionShowArr[0] = true
                    // Free or care tickets open /culture/freeorder and others open
                    // /culture/modifyorder; both receive the same ids and modify = true.
                    actionClickArr[0] = View.OnClickListener { view ->
                        val intent =
                            ARouter.getInstance().build(
                                if (TicketItemViewHolder.EventProxy.isFreeOrCareType(
                                        ticketDetailBean.tickerRecordBaseRespDto?.ticketType
                                    )
                                ) "/culture/freeorder" else "/culture/modifyorder"
                            )
                        intent.withString(
                            "ticketID",
                            ticketDetailBean.tickerRecordBaseRespDto?.tickerInfoId.toSafe()
                        )
                            .withString(
                                "ticketRecordID",
                                ticketDetailBean.tickerRecordBaseRespDto?.ticketRecordId.toSafe()
                            )
                            .withBoolean("modify", true)
                            .navigation(
                                requireContext()
                            )
                    }
                }
                actionTextArr[1] = postPoneButtonText
                actionShowArr[1] = true
                // The code button opens the ticket code list through lookAppointmentCode.
                actionClickArr[1] = View.OnClickListener {
                    lookAppointmentCode(ticketDetailBean)
                }
            }
            // 出行中
            3 -> {
                actionTextArr[1] = "评价"
                // For status 3 the evaluate button is set up but its show flag stays false, so
                // only the tip "期待您的评价哦～" appears.
                actionShowArr[1] = false
                actionClickArr[1] = View.OnClickListener {
                    ToastUtils.shortToast("功能开发中")
                }

                statusTip = "期待您的评价哦～"
            }
            // 已出行
            4 -> {
                actionTextArr[1] = postPoneButtonText
                actionShowArr[1] = true
                actionClickArr[1] = View.OnClickListener {
                    lookAppointmentCode(ticketDetailBean)
                }

                statusTip = "期待您的下次光临哦～"
            }
            // 已过期
            6 -> {
                statusTip = "很遗憾，您的门票已过期～"
            }
        }
        // Used, closed and expired tickets (4, 5, 6) get a left delete button that shows the
        // delete-tip dialog. Status 5 has no branch above, so it ends up with only this button and
        // an empty tip.
        if (status in arrayOf(4, 6, 5)) {

            actionTextArr[0] = "删除"
            actionShowArr[0] = true

            actionClickArr[0] = View.OnClickListener {
                createDialog(
                    R.layout.dialog_delete_tip,
                    DeleteTicketDialogSetup(this, ticketDetailBean)
                )
                    .show(requireContext())
            }
        }

        repeat(2) {
            actionArr[it].apply {
                text = actionTextArr[it]

                if (actionShowArr[it]) {
                    show()
                } else {
                    hide()
                }
                setOnClickListener(actionClickArr[it])
            }
        }
        // Shown after both buttons are set, which replaces the INVISIBLE state set in initView.
        binding.llBottomActions.show()
        binding.tvStatusTip.text = statusTip
    }


    /**
     * Opens TicketCodeList with the record id and master order number, each run through toSafe,
     * and the fixed argument "0".
     */
    fun lookAppointmentCode(ticketDetailBean: TicketDetailBean) {
        TicketCodeList.start(
            mContext,
            ticketDetailBean.tickerRecordBaseRespDto?.ticketRecordId.toSafe(),
            ticketDetailBean.tickerRecordBaseRespDto?.masterOrderSn.toSafe(),
            "0"
        )
    }

    /**
     * Formats a nullable Long through formatTimeOrEmpty with the pattern yyyy.MM.dd HH:mm:ss; all
     * time rows on both pages go through it.
     */
    fun Long?.toMilliSecondStr() = this.formatTimeOrEmpty("yyyy.MM.dd HH:mm:ss")

    /**
     * Suspends until a runnable posted to tvRuleTitle runs, reading the title's width minus its
     * horizontal padding. It then parses richText in legacy HTML mode on the IO dispatcher and
     * returns the Spanned.
     */
    suspend fun getHtmlSpan(richText: String): Spanned {
        // 等待规则标题完成布局后再取可用宽度
        val textWidth = suspendCoroutine<Int> { continuation ->
            mViewBinding.tvRuleTitle.post {
                // resume is called from inside the posted runnable, so the coroutine continues
                // only after the view's message queue reaches it.
                continuation.resume(
                    mViewBinding.tvRuleTitle.width - mViewBinding.tvRuleTitle.paddingLeft - mViewBinding.tvRuleTitle.paddingRight
                )
            }
        }
        return withContext(Dispatchers.IO) {
            return@withContext HtmlCompat.fromHtml(richText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

}
