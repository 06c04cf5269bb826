/*
 * Renders one exhibition ticket in a list row and drives what happens when the user taps it.
 * bindData fills the labels, prices, validity text and gift tags from the ticket, using its
 * category number to pick wording and flow. Tapping the row opens a notice dialog built from
 * ticket info, which is fetched once and then cached on the ticket object. Tapping the booking
 * button, or confirming in that dialog, runs goSubmit: after login it may check the annual card
 * first, then opens the free/care booking screen or the order screen. The Compose functions at the
 * end draw the gift tag row and the full gift list used in the bottom dialog.
 */
package com.obtara.deji.pages.discover.ticket.holder

import android.graphics.Paint
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.updateLayoutParams
import com.aracoix.register.BaseRegisterViewHolder
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.basemodule.BaseApplication
import com.obtara.basemodule.CURRENT_ENV
import com.obtara.common_ui.dialog.createDialog
import com.obtara.common_ui.ui.theme.black33
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.LogUtils
import com.obtara.common_ui.util.match_parent
import com.obtara.common_ui.util.wrap_content
import com.obtara.common_ui.util.setEmptyClickListener
import com.obtara.common_ui.util.ex.formatTime
import com.obtara.common_ui.util.ex.toSafeDouble
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.deji.R
import com.obtara.deji.arouter.helper.doAfterLogin
import com.obtara.deji.base.utils.StrUtil
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.invisible
import com.obtara.deji.base.utils.show
import com.obtara.deji.databinding.DialogArtTicketGiftsBinding
import com.obtara.deji.databinding.DialogReservationTipsBinding
import com.obtara.deji.databinding.ItemTicketExhibitionTicketBinding
import com.obtara.deji.mall.helper.SenSorsMallHelper
import com.obtara.deji.mall.network.mallApi
import com.obtara.deji.mall.tickets.bean.ExhibitionTicketInfoResponse
import com.obtara.deji.mall.tickets.bean.MemberAnnualCardInfo
import com.obtara.deji.mall.tickets.bean.TicketBean
import com.obtara.deji.mall.tickets.bean.TicketExhibitionResponse
import com.obtara.deji.mall.tickets.identitybind.BindIdentityDialog
import com.obtara.deji.mall.tickets.identitybind.BindIdentityFragment
import com.obtara.deji.pages.discover.booking.activity.careandfree.TicketCareAndFreeFragment
import com.obtara.deji.pages.discover.booking.activity.submitorder.SubmitOrderActivity
import com.obtara.deji.pages.discover.ticket.dialog.TicketDialog
import com.obtara.deji.pages.discover.ticket.frgment.artspace.exhibition.TicketArtSpaceFragment
import com.obtara.deji.retrofit.bookingUrl
import com.obtara.deji.util.ex.toSafeString
import com.obtara.deji.util.ex.context
import com.obtara.deji.util.ex.makeAbsSize
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.toast
import com.obtara.deji.util.ex.showLoadingDialog
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.errorToast
import com.obtara.network.helper.getOrThrow
import kotlinx.coroutines.launch
import com.obtara.deji.util.launch
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import com.obtara.common_ui.ui.theme.grey99

class TicketExhibitionTicketViewHolder(override val mBinding: ItemTicketExhibitionTicketBinding) :
    BaseRegisterViewHolder<TicketExhibitionResponse.Ticket, ItemTicketExhibitionTicketBinding>(mBinding) {

    val TAG = "TicketExhibitionTicketViewHolderTAG"

    /**
     * Runs on every bind, so each view's state is set on both branches; a recycled row must not
     * keep the previous ticket's visibility or text.
     */
    override fun bindData(data: TicketExhibitionResponse.Ticket, payloads: List<Any>) {
        LogUtils.d(TAG, "ticketInfo" + data.toSafeString())
        // The divider is hidden only for an item whose top flag is set.
        if (data.top) {
            mBinding.line.hide()
        } else {
            mBinding.line.show()
        }
        mBinding.tvTitle.text = data.exhibitionTicketName.toSafe()
        mBinding.tvLabel.text = data.exhibitionTicketLabel.toSafe()
        // Categories 700, 200 and 600 use the reservation wording for the count and notice labels;
        // every other category uses the sales wording. For example, category 100 gets the sales
        // count label.
        when (data.exhibitionTicketCategory) {
            700, 200, 600 -> mBinding.tvNum.text = "已约" + StrUtil.getTenThousandNum(data.sellQuantity.toSafe()) + "+"

            else -> mBinding.tvNum.text = "已售" + StrUtil.getTenThousandNum(data.sellQuantity.toSafe()) + "+"
        }
        mBinding.tvBuy.text = if (data.exhibitionTicketCategory in listOf(700, 200, 600)) "预约须知" else "购票须知"
        // The layout switches on whether the holder's values map has an "art" entry, not on any
        // field of the ticket.
        if (values["art"] != null) {
            // Art-space style: no card background and no side margins
            mBinding.root.background = null
            mBinding.flTicketRoot.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = 0
                rightMargin = 0
            }

            mBinding.tvPriceUp.text = "¥${data.exhibitionTicketPrice ?: "0"}".makeAbsSize(
                DensityUtils.sp2px(BaseApplication.getApp(), 10),
                *TicketArtSpaceFragment.COIN_TYPE
            )

            mBinding.tvPriceUp.hide()
        } else if (data.exhibitionTicketPrice.toSafe().toSafeDouble() <= 0.0 ){
            mBinding.tvPriceUp.invisible()
        } else {
            mBinding.tvPriceUp.show()
        }

        // A null price is shown as "¥0" rather than being left blank.
        mBinding.tvPrice.text = "¥${data.exhibitionTicketPrice ?: "0"}".makeAbsSize(
            DensityUtils.sp2px(BaseApplication.getApp(), 13),
            *TicketArtSpaceFragment.COIN_TYPE
        )

        // The member price line appears only for real text: null, blank, or a trimmed value equal
        // to "null", "nil" or "undefined" in any case hides it. " NULL " is hidden, while "99"
        // shows "¥99".
        if (!data.yearPrice.isNullOrBlank() && !listOf(
                "null",
                "nil",
                "undefined"
            ).any { it.equals(data.yearPrice?.trim(), true) }
        ) {
            mBinding.tvPriceYear.text = "门票会员价：¥" + (data.yearPrice).toSafe()
            mBinding.tvPriceYear.show()
        } else {
            mBinding.tvPriceYear.hide()
        }

        mBinding.tvBuy.paint.flags = Paint.UNDERLINE_TEXT_FLAG

        // Categories 900 and 400 show the server's ready-made validity text. The others build a
        // date range from the begin and end seconds, both formatted as yyyy.MM.dd, with the range
        // separator placed right after the begin date.
        mBinding.tvTime.text =
            if (data.exhibitionTicketCategory == 900 || data.exhibitionTicketCategory == 400) {
                "有效期：" + data.effectiveTimeShow.toSafe()
            } else {
                "有效期：" + data.effectiveTimeBeginSec.toSafe()
                    .formatTime("yyyy.MM.dd至") + (data.effectiveTimeEndSec.toSafe())
                    .formatTime("yyyy.MM.dd")
            }

        // Categories 900, 400, 100 and 1000 get the buy label on the button, and all others get
        // the free reservation label. These sets differ from the reservation set above, so a
        // category outside both sets, such as 300, gets the sales notice wording but the free
        // reservation button.
        mBinding.tvBooking.text = if (data.exhibitionTicketCategory in listOf(900, 400, 100, 1000)) "立即购票" else "免费预约"

        // This value is kept because the root click handler below uses it as the dialog title and
        // in its error text.
        val tvBuyStr = if (data.exhibitionTicketCategory in listOf(700, 600, 200)) "预约须知" else "购票须知";
        mBinding.tvBuy.text = tvBuyStr

        // The booking button and the count text lead to the same submit flow.
        mBinding.tvBooking.multiClickListener {
            goSubmit(data)
        }

        mBinding.tvNum.multiClickListener {
            goSubmit(data)
        }

        // Coupon short names come before prize short names, and null entries are dropped. Two
        // coupons and one prize give three tags.
        val tickets =
            (data.couponShortNameList + data.prizeShortNameList).filterNotNull()
        mBinding.flGiftsContainer.apply {
            // A rebound holder drops the previous item's tag row first.
            removeAllViews()
            // With no names, no ComposeView is added and the container is hidden below.
            if (tickets.isNotEmpty()) {
                this.addView((ComposeView(this.context).apply {
                    setContent {
                        // The click has no ripple, so tapping the tag row only opens the dialog.
                        TicketGiftTags(tags = tickets, modifier = Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,

                            ) {
                            // A bottom sheet-style dialog, full width and 80% of the height, that
                            // lists the full coupon and prize objects rather than the short names.
                            createDialog(R.layout.dialog_art_ticket_gifts) {
                                setGravity(Gravity.BOTTOM)
                                setWidthPercentSize(1f)
                                setHeightPercentSize(0.8f)
                                setConvertViewListener { holder, dialogFragment ->
                                    holder?.convertView?.also {
                                        DialogArtTicketGiftsBinding.bind(it).also { binding ->
                                            binding.flAllGiftsContainer.addView(ComposeView(it.context).apply {
                                                setContent {
                                                    TicketAllGift(
                                                        prizeList = data.prizeList,
                                                        couponList = data.couponList,
                                                        modifier = Modifier
                                                            .padding(start = 15.dp, end = 15.dp, top = 22.dp)
                                                            .fillMaxWidth()
                                                    )
                                                }
                                            })

                                            binding.ivCloseDialog.multiClickListener {
                                                dialogFragment?.dismiss()
                                            }
                                            binding.clRoot.setEmptyClickListener()
                                        }
                                    }
                                }
                            }.show(mContext)

                        })
                    }

                }), match_parent, wrap_content)
            }
            // The visibility is set after the view is rebuilt, so an empty gift list always
            // collapses the container.
            this.visibility = if (tickets.isEmpty()) View.GONE else View.VISIBLE
        }

        // The first tap fetches the ticket info and stores it in data.info. Later taps on the same
        // ticket object show the dialog at once, with no network call.
        mBinding.root.multiClickListener {
            if (data.info != null) {
                showBuyDialog(tvBuyStr, data)
            } else {
                launch {
                    val customWaitDialog = mContext.showLoadingDialog()
                    runCatching {
                        // The ticket id falls back through toSafe when it is null, so the request
                        // is still sent.
                        bookingUrl.getTicketInfo(data.exhibitionTicketId.toSafe())
                            .getOrThrow<ExhibitionTicketInfoResponse>(DJNetException).let {
                                customWaitDialog?.dismiss()
                                // The info response is filled in with the list item's price
                                // (defaulting to "0"), image and member price before the dialog
                                // reads it.
                                it.exhibitionPrice = data.exhibitionTicketPrice ?: "0"
                                it.exhibitionImg = data.img
                                it.yearPrice = data.yearPrice
                                data.info = it
                                showBuyDialog(tvBuyStr, data)
                            }
                    }.onFailure {
                        // The loading dialog is dismissed on both paths, and any failure inside
                        // the block, including one thrown while showing the dialog, ends here with
                        // an error toast.
                        customWaitDialog?.dismiss()
                        it.errorToast("获取${tvBuyStr}失败，请重试")
                    }
                }
            }
        }

    }


    /**
     * Everything runs only after doAfterLogin lets it through. Only category 700 goes through the
     * annual card checks, and every other category skips straight to the id check.
     */
    private fun goSubmit(data: TicketExhibitionResponse.Ticket) =
        doAfterLogin(mContext) {
            launch {

                if (data.exhibitionTicketCategory == 700) {
                    val customWaitDialog = mContext.showLoadingDialog()
                    // A failed request turns into null, so the loading dialog is dismissed before
                    // any branch returns.
                    val info = runCatching {
                        mallApi.getMemberAnnualCardInfo().getOrThrow<MemberAnnualCardInfo>(DJNetException)
                    }.getOrNull()
                    customWaitDialog?.dismiss()
                    // The order of checks matters. A failed fetch stops with a toast, and a frozen
                    // card (isFreeze == 1) shows its freeze message. If identity is bound, the
                    // code falls through to the card check. A card holder without bound identity
                    // is sent to identity binding and stops.
                    if (info == null) {
                        "获取会员卡信息失败".toast()
                        return@launch
                    } else if (info.timeCardMemberDTO?.isFreeze == 1) {
                        showFreezeYearCardDialog(info.timeCardMemberDTO?.freezeMessage)
                        return@launch
                    } else if (info.bindIdentityInfoFlag == true) {
                    } else if (info.memberCardFlag == 1) {
                        BindIdentityDialog.goToBindIdentity(mContext) {
                            BindIdentityFragment.startFormBuy(
                                mContext, data.exhibitionTicketId.toSafeString()
                            )
                        }
                        return@launch
                    }

                    // This is reached only with bound identity or no card. With no card
                    // (memberCardFlag not 1), the user goes to the card benefits page. So category
                    // 700 reaches booking only when identity is bound and memberCardFlag is 1. For
                    // example, flag false and card 0 leads to the benefits page.
                    if (info.memberCardFlag != 1) {
                        //去购买会员
                        ARouter.getInstance()
                            .buildUriFrom(CURRENT_ENV.ANNUAL_CARD_BENEFITS_URL)
                            .navigation(mContext)
                        return@launch
                    }
                }

                val exhibitionTicketId = data.exhibitionTicketId
                // The id must not be null, blank, or the text "null", "nil" or "undefined" in any
                // case. Otherwise nothing opens and no event is sent.
                if (!(exhibitionTicketId.isNullOrBlank() || listOf(
                        "null",
                        "nil",
                        "undefined"
                    ).any { it.equals(exhibitionTicketId.trim(), true) })
                ) {
                    // Categories 200 and 600 open the free/care booking screen, and every other
                    // category opens the order screen.
                    if (data.exhibitionTicketCategory == 200 || data.exhibitionTicketCategory == 600) {
                        TicketCareAndFreeFragment.startFreeOrCare(
                            mContext, exhibitionTicketId
                        )
                    } else {
                        SubmitOrderActivity.startSubmitOrder(mContext, exhibitionTicketId)
                    }
                    //神策埋点
                    SenSorsMallHelper.bookClick(
                        data.exhibitionTicketId.toSafe(),
                        data.exhibitionTicketName.toSafe(),
                        TicketBean.getTicketTypeDesc(data.exhibitionTicketCategory)
                    )
                }
            }
        }


    /**
     * data.info must already be set. The only caller, the root click, sets it in the fetch path
     * before calling here, and the cached path checks it first. Confirming in the dialog runs the
     * same submit flow as the booking button.
     */
    private fun showBuyDialog(tvBuyStr: String?, data: TicketExhibitionResponse.Ticket) {
        TicketDialog.showTicketInfoDialog(
            mContext,
            tvBuyStr,
            data.info!!,
            false,
            false
        ) {
            goSubmit(data)
        }
    }

    /**
     * A centered dialog at 80% width with the server's freeze message. It can be closed by
     * touching outside or by its button.
     */
    fun showFreezeYearCardDialog(messageStr: String?) {
        createDialog(R.layout.dialog_reservation_tips) {
            setWidthPercentSize(0.8f)
            setGravity(Gravity.CENTER)
            setAnimations(R.style.dialogEnter)
            setUseBackground(false)
            setCancelTouchOutside(true)
            setConvertViewListener { holder, dialogFragment ->
                holder?.convertView?.also {
                    DialogReservationTipsBinding.bind(it).also { binding ->
                        binding.tvHead.text = "提示"
                        binding.tvContent.text = messageStr
                        binding.tvReserveSubmit.multiClickListener {
                            dialogFragment?.dismiss()
                        }
                    }
                }
            }
        }.show(context)
    }

    /**
     * Tags sit in a single row that scrolls sideways, so long lists do not wrap. Each tag is drawn
     * as a bordered chip with small text.
     */
    @Composable
    fun TicketGiftTags(
        modifier: Modifier = Modifier,
        tags: List<String>
    ) {
        val scrollState = rememberScrollState() // 创建滚动状态

        Row(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .horizontalScroll(scrollState), // 添加水平滚动
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            tags.forEach { tag ->
                Box(
                    modifier = Modifier
                        .padding(end = 5.dp)
                        .border(
                            width = 0.7.dp,
                            color = black33,
                            shape = RoundedCornerShape(3.dp)
                        ),
                    contentAlignment = Alignment.TopStart,

                    ) {
                    Text(
                        text = tag.toSafe(),
                        modifier = Modifier.padding(horizontal = 3.dp, vertical = 1.5.dp),
                        color = black33,
                        fontSize = 11.sp
                    )
                }
            }
        }
    }

}

/**
 * 所有允许上的礼品
 */
@Composable
fun TicketAllGift(
    modifier: Modifier = Modifier,
    itemModifier: Modifier = Modifier,
    prizeList: List<TicketExhibitionResponse.GiftSimpleBean>,
    couponList: List<TicketExhibitionResponse.CouponSimpleBean>,
    count: Int = 0,//可以领取的礼品数量，默认0则不展示数量
    showCountAnyWay: Boolean = false,//是否无论数量0都展示数量，默认不展示
    showContent: (TicketExhibitionResponse.TicketGift) -> String = { it.fullName.toSafe() },//自定义展示文字的方式，默认展示全名
) {
    // Coupons are listed before prizes, and nulls are dropped. remember has no keys, so the merged
    // list is computed on the first composition and kept after that. If both lists are empty,
    // nothing is drawn.
    remember { (couponList + prizeList).filterNotNull() }.takeIf { it.isNotEmpty() }?.run {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            this@run.forEachIndexed { _, ticketGift ->
                Row(
                    modifier = itemModifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Each line has a black badge with the gift's type name, then the text from
                    // showContent, which by default is the full name.
                    Box(
                        Modifier
                            .clip(RoundedCornerShape(3.dp))
                            .background(Color.Black),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            text = ticketGift.typeName.toSafe(),
                            modifier = Modifier.padding(horizontal = 3.dp, vertical = 1.5.dp),
                            color = Color.White,
                            fontSize = 11.sp
                        )
                    }
                    Text(
                        text = showContent(ticketGift),
                        modifier = Modifier.padding(horizontal = 7.5.dp),
                        color = grey99,
                        fontSize = 13.sp
                    )
                    // The count shows when it is positive, or always when showCountAnyWay is set.
                    // Count 0 with showCountAnyWay true prints "x0", and the same count is shown
                    // on every line.
                    if (count > 0 || showCountAnyWay) {
                        Text(
                            text = "x${count}",
                            color = grey99,
                            fontSize = 13.sp
                        )
                    }
                }
            }
        }
    }
}
