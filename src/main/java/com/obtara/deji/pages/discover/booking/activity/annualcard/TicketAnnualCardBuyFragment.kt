/*
 * Runs the purchase screen for an exhibition hall's member card, from loading the card details
 * through ordering and payment. initView injects the routed hall id, then sets titles and shadows,
 * registers observers and wires clicks. loadData asks the view model for the card detail. When it
 * arrives, mAnnualDetail is stored, the quantity picker is limited and prices are shown.
 * Submitting needs the agreement box ticked and sends one order entry per selected card. The order
 * response starts UnionPay, and the result decides between the success layer and the web order
 * list.
 */
package com.obtara.deji.pages.discover.booking.activity.annualcard

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.basemodule.BaseApplication
import com.obtara.basemodule.CURRENT_ENV
import com.obtara.common_ui.base.AbstractDataBindingFragment
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.setOutlineShadow
import com.obtara.common_ui.util.uiState
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.common_ui.util.ex.toSafeDouble
import com.obtara.deji.R
import com.obtara.deji.base.bean.EmptyBean
import com.obtara.deji.base.utils.clip
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.base.utils.show
import com.obtara.deji.databinding.FragmentTicketAnnualBuyBinding
import com.obtara.deji.mall.tickets.annualcard.AnnualCardTitleFragment
import com.obtara.deji.pages.discover.booking.bean.AnnualCardBuyListCellReq
import com.obtara.deji.pages.discover.booking.bean.AnnualCardBuyListReq
import com.obtara.deji.pages.discover.booking.bean.AnnualCardReq
import com.obtara.deji.pages.discover.booking.bean.AnnualDetailBean
import com.obtara.deji.pages.discover.booking.dialog.BookingDialog
import com.obtara.deji.pages.discover.booking.dialog.TicketUtil
import com.obtara.deji.pages.discover.booking.widget.NumberPickerView
import com.obtara.deji.pages.discover.ticket.frgment.artspace.exhibition.TicketArtSpaceFragment
import com.obtara.deji.pay.union.QueryCashierReq
import com.obtara.deji.pay.union.UnionPayUtil
import com.obtara.deji.pay.union.result.toUnionResult
import com.obtara.deji.ui.webview.WebViewActivity
import com.obtara.deji.util.launch
import com.obtara.deji.util.ex.asTwoDecimalPrice
import com.obtara.deji.util.ex.makeAbsSize
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe

/**
 * Must match the path built in start(), which navigates with the same string.
 */
@Route(path = "/culture/annualticketorder")
class TicketAnnualCardBuyFragment :
    AbstractDataBindingFragment<FragmentTicketAnnualBuyBinding>() {

    private val mViewModel: TicketAnnualCardBuyModel by viewModels()
    /**
     * Loading and empty overlays are drawn over flBody.
     */
    private val uiState by uiState { mViewBinding.flBody }

    /**
     * Filled from the "exhibitionHallID" argument by the injector. It stays "" when the argument
     * is absent and is sent as-is in the detail request.
     */
    var exhibitionHallId: String = ""

    /**
     * Assigned only by the annualResponse observer; createAnnualCardOrder and showBottomPrice read
     * it, so they must run only after a detail response has arrived.
     */
    private lateinit var mAnnualDetail: AnnualDetailBean

    private fun initClick() {
        // An order is created directly only when the agreement box is already ticked; otherwise
        // the protocol dialog asks first.
        mViewBinding.layoutBottom.tvSubmitOrder.multiClickListener {
            if (mViewBinding.layoutBottom.ctAgree.isChecked) {
                createAnnualCardOrder()
            } else {
                createOrderDialog()
            }
        }
        mViewBinding.layoutBottom.tvDetail.setOnClickListener {
            val mLayoutContent = mViewBinding.layoutBottom.llDetail
            // Toggles the price-detail panel; arrow rotation 180 marks it expanded and 0 marks it
            // collapsed.
            if (mLayoutContent.visibility == View.VISIBLE) {
                mViewBinding.layoutBottom.ivArrow.rotation = 0f
                TicketUtil.hideBottomViewAnimation(mLayoutContent)
            } else {
                TicketUtil.showBottomViewAnimation(mLayoutContent)
                mViewBinding.layoutBottom.ivArrow.rotation = 180f
            }
        }

        // Tapping anywhere in flAgree toggles the checkbox, not just the box itself.
        mViewBinding.layoutBottom.flAgree.setOnClickListener {
            mViewBinding.layoutBottom.ctAgree.toggle()
        }

        mViewBinding.layoutBottom.tvTicketNotice.setOnClickListener {
            WebViewActivity.start(mContext, CURRENT_ENV.ANNUAL_CARD_BUY_RULE, "会员卡规则")
        }

        mViewBinding.includeToolbar.toolbarBack.setOnClickListener {
            activity?.finish()
        }

        mViewBinding.layoutPaySuccess.tvComplete.setOnClickListener {
            activity?.finish()
        }

        // The gift and view buttons both open the same annual card page and close this screen.
        mViewBinding.layoutPaySuccess.tvGiftFriend.setOnClickListener {
            AnnualCardTitleFragment.start(mContext)
            activity?.finish()
        }

        mViewBinding.layoutPaySuccess.tvSeeAnnualCard.setOnClickListener {
            AnnualCardTitleFragment.start(mContext)
            activity?.finish()
        }
    }

    private fun createOrderDialog() {
        // Only a positive answer ticks the box and submits; declining leaves the form unchanged.
        BookingDialog.showBookProtocolAgreeMentDialog(mContext, 2) {
            if (it) {
                mViewBinding.layoutBottom.ctAgree.isChecked = true
                createAnnualCardOrder()
            }
        }
    }


    /**
     * Builds an AnnualCardReq with one AnnualCardBuyListReq per selected card. For example,
     * quantity 3 gives a coreDTOList of three entries, each holding the single product-id cell.
     */
    private fun createAnnualCardOrder() {
        val cell = AnnualCardBuyListCellReq(mAnnualDetail.productId)
        val cellList = arrayListOf<AnnualCardBuyListCellReq>()
        cellList.add(cell)
        val orderItemDTOS = AnnualCardBuyListReq().also {
            it.orderItemDTOList = cellList
        }
        val buyCardList = arrayListOf<AnnualCardBuyListReq>()
        // The same orderItemDTOS instance is added on every pass, so all entries share one object.
        for (i in 0 until mViewBinding.numberInput.currentNum) {
            buyCardList.add(orderItemDTOS)
        }
        val params = AnnualCardReq(
            coreDTOList = buyCardList
        )
        mViewModel.createAnnualCardOrder(mContext, params)
    }

    private fun addObserve() {
        // The detail request is sent before the observers below are registered; they receive its
        // result.
        loadData()

        // Tapping the empty state repeats the same detail request.
        uiState.onEmptyClick { loadData() }

        // Every detail response resets the quantity to 1, re-registers the input listener and
        // recomputes the bottom price.
        mViewModel.annualResponse.observe(this) {
            uiState.hideLoading()
            mAnnualDetail = it
            // limitNum caps how many cards the picker allows.
            mViewBinding.numberInput.setMaxValue(it.limitNum)
            mViewBinding.numberInput.currentNum = 1
            mViewBinding.numberInput.setmOnClickInputListener(object :
                NumberPickerView.OnClickInputListener {
                override fun onValueInput(number: Int) {
                    showBottomPrice(number)
                }

            })
            // The tip is shown only when its text is non-empty; tapping it opens the shareUrl
            // captured from this response.
            if (it.exhibitionTip.toSafe().isNotEmpty()) {
                show(mViewBinding.tvTip)
                mViewBinding.tvTip.text = it.exhibitionTip
                val tipUrl = it.shareUrl
                mViewBinding.tvTip.setOnClickListener {
                    WebViewActivity.start(mContext, tipUrl.toSafe())
                }
            } else {
                hide(mViewBinding.tvTip)
            }

            mViewBinding.layoutTicketInfo.tvTitle.text = it.exhibitionTicketName
            mViewBinding.layoutTicketInfo.tvValidate.text =
                "有效时间：自激活之日起" + it.effectiveTime.toSafe() + "天有效"
            mViewBinding.layoutTicketInfo.ivMainPicture.setUrl(it.exhibitionHallMainPicture)
            mViewBinding.layoutTicketInfo.ivMainPicture.clip(DensityUtils.dp2px(BaseApplication.getApp(), 4))
            // When the price is null or empty, the member-price label keeps its previous text.
            if (!it.exhibitionTicketPrice.isNullOrEmpty()) {
                mViewBinding.layoutTicketInfo.tvPriceLeft.text =
                    "会员价：¥${it.exhibitionTicketPrice.toSafe()}".makeAbsSize(
                        DensityUtils.sp2px(BaseApplication.getApp(), 10),
                        *TicketArtSpaceFragment.COIN_TYPE
                    )
            }
            mViewBinding.layoutTicketInfo.tvLabel.text =
                TicketUtil.getTicketLabel(it.exhibitionTicketLabel.toSafe())
            // Shows the price for the freshly reset quantity of 1.
            showBottomPrice(mViewBinding.numberInput.currentNum)
        }
        // Each order response starts payment in a coroutine. runCatching turns a thrown exception
        // into a union result, so failures take the else branch instead of escaping.
        mViewModel.annualOrderResponse.observe(this) {
            launch {
                val unionRes = runCatching {
                    UnionPayUtil.unionPay(
                        requireContext(),
                        lifecycle,
                        QueryCashierReq(it.paymentId.toSafe()),
                        orderSn = it.masterOrderSn.toSafe()
                    )
                }.getOrElse { e -> e.toUnionResult() }
                // Success reveals the pay-success layer over this screen; any other result sends
                // the user to the web order list.
                if (unionRes.isSuccess) {
                    show(mViewBinding.layoutPaySuccess.clRoot)
                } else {
                    // 查看订单列表
                    WebViewActivity.start(mContext, CURRENT_ENV.TICKET_ORDER_LIST)
                }
            }
        }
        // true shows a non-refreshable empty state; false clears it.
        mViewModel.loadAnnualDetailError.observe(this) {
            if (it) {
                uiState.showEmpty(
                    EmptyBean(title = "", desc = "数据找不到了o(╥﹏╥)o", userRefresh = false)
                )
            } else {
                uiState.hideEmpty()
            }
        }
    }

    /**
     * The request is sent before the overlays switch, so the empty state is cleared and loading is
     * shown; the annualResponse observer hides loading.
     */
    private fun loadData() {
        mViewModel.yearTicketDetail(mContext, exhibitionHallId)
        uiState.hideEmpty()
        uiState.showLoading()
    }

    private fun initTitle() {
        mViewBinding.includeToolbar.toolbarTitle.text = "提交订单"
        mViewBinding.layoutBottom.tvTicketNotice.text = "会员购买须知"
        hide(mViewBinding.layoutTicketInfo.flAnnualCardBuy)
        hide(mViewBinding.layoutTicketInfo.llTicketPurchaseNotice)
    }

    /**
     * Both cards get zero elevation, a 0.4 alpha and an 8dp radius.
     */
    private fun initShadow() {
        mViewBinding.clInputNumber.setOutlineShadow(
            elevation = DensityUtils.dp2px(BaseApplication.getApp(), 0f),
            alpha = 0.4f,
            radius = DensityUtils.dp2px(BaseApplication.getApp(), 8f)
        )

        mViewBinding.layoutTicketInfo.clTicketInfo.setOutlineShadow(
            elevation = DensityUtils.dp2px(BaseApplication.getApp(), 0f),
            alpha = 0.4f,
            radius = DensityUtils.dp2px(BaseApplication.getApp(), 8f)
        )
    }

    /**
     * The total is unit price × num, formatted by asTwoDecimalPrice. For example, price "99" with
     * num 3 gives 297.0 before formatting. The second line shows the unit price followed by "X3".
     */
    fun showBottomPrice(num: Int) {
        //底部售价
        mViewBinding.layoutBottom.tvTotalPrice.text =
            (mAnnualDetail.exhibitionTicketPrice.toSafeDouble() * num).toString()
                .asTwoDecimalPrice()
                .makeAbsSize(
                    DensityUtils.sp2px(BaseApplication.getApp(), 13),
                    *TicketArtSpaceFragment.COIN_TYPE
                )
        mViewBinding.layoutBottom.tvPriceAndNum.text =
            "¥${
                mAnnualDetail.exhibitionTicketPrice.asTwoDecimalPrice()
            }   X$num"
                .makeAbsSize(
                    DensityUtils.sp2px(BaseApplication.getApp(), 10),
                    *TicketArtSpaceFragment.COIN_TYPE
                )

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_ticket_annual_buy
    }

    /**
     * start() passes the hall id under "exhibitionHallID", the key the injector reads.
     */
    companion object {
        @JvmStatic
        fun start(context: Context, exhibitionHallId: String) {
            ARouter.getInstance().build("/culture/annualticketorder")
                .withString("exhibitionHallID", exhibitionHallId)
                .navigation(context)
        }
    }

    /**
     * Injection must come first so that exhibitionHallId is set before addObserve calls loadData.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        initTitle()
        initShadow()
        addObserve()
        initClick()
    }
}
