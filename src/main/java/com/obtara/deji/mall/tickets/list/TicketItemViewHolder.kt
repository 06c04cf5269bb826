/*
 * Binds one ticket record to a list row, filling in its price, status and date text, and choosing
 * which action buttons appear. bindData fills three parallel arrays (visibility, label, click
 * listener) from the ticket's status and type, then applies them to the three button views in one
 * final loop. EventProxy carries out every click. It either routes to another screen through
 * ARouter or, for deletion, shows a confirmation dialog and calls the delete API. After a
 * successful delete it removes the row from the adapter and posts the change to an activity-scoped
 * TicketsPageViewModel.
 */
package com.obtara.deji.mall.tickets.list

import android.content.Context
import android.graphics.Paint
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.aracoix.register.BaseRegisterViewHolder
import com.aracoix.register.RegisterAdapter
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.dialog.EverythingDialogFragment
import com.obtara.common_ui.dialog.createDialog
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.ToastUtils
import com.obtara.common_ui.util.ex.formatTimeOrEmpty
import com.obtara.deji.base.utils.clip
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.invisible
import com.obtara.deji.base.utils.show
import com.obtara.deji.mall.R
import com.obtara.deji.mall.databinding.DialogDeleteTipBinding
import com.obtara.deji.mall.databinding.ItemTicket2Binding
import com.obtara.deji.mall.network.mallApi
import com.obtara.deji.mall.tickets.bean.TicketBean
import com.obtara.deji.mall.tickets.list.codelist.TicketCodeList
import com.obtara.deji.mall.tickets.list.group.TicketGroupFragment
import com.obtara.deji.util.ex.asTwoDecimalPrice
import com.obtara.deji.util.ex.isNullOrNil
import com.obtara.deji.util.ex.makeAbsSize
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.showLoadingDialog
import com.obtara.deji.util.ex.toSafe
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.errorToast
import com.obtara.network.helper.getOrThrow
import com.google.gson.JsonObject
import com.obtara.deji.util.launch
import kotlinx.coroutines.launch

/**
 * The row's look is set once per holder in init; bindData runs again for each recycled row and
 * must reset every view it touches.
 */
class TicketItemViewHolder(
    binding: ItemTicket2Binding
) : BaseRegisterViewHolder<TicketBean, ItemTicket2Binding>(
    binding
) {
    /**
     * Created once per holder and shared by all click listeners set in bindData, so a listener
     * always acts through this holder's mContext and adapter position.
     */
    val eventProxy = EventProxy(this)
    /**
     * Same-for-every-row styling is applied here once, not on every bind. The three buttons get
     * their backgrounds and 12f text, and the image is clipped with a 4 dp value converted to
     * pixels.
     */
    init {
        binding.rbtnDarkStyle.binding.rlFollowBg.setBackgroundResource(
            R.drawable.bg_ticket_action_dark
        )
        binding.rbtnDarkStyle.binding.tvFollow.textSize = 12f
        binding.rbtnLightStyle.binding.rlFollowBg.setBackgroundResource(
            R.drawable.bg_ticket_action_light
        )
        binding.rbtnLightStyle.binding.tvFollow.textSize = 12f
        binding.rbtnLightStyle3.binding.rlFollowBg.setBackgroundResource(
            R.drawable.bg_ticket_action_light
        )
        binding.rbtnLightStyle3.binding.tvFollow.textSize = 12f

        binding.nivExhibition.clip(DensityUtils.dp2px(BaseApplication.app,4))
    }
    override fun bindData(ticketBean: TicketBean, payloads: List<Any>) {
        mBinding.apply {
            val context = root.context
            this.tvTicketId.text = ticketBean.ticketRecordSn
            this.nivExhibition.setUrl(ticketBean.showImage.toSafe())
            this.tvExhibitionName.text = ticketBean.ticketName

            // Only when both fields match, type 100 and exchangeFlag 1, is the real price shown
            // struck through while the main price shows zero. Any other combination shows
            // goodsPriceStr as the main price.
            if (ticketBean.ticketType == 100 && ticketBean.exchangeFlag == 1) {//活动门票并且是免费兑换
                this.tvPriceOriginal.text = "¥" + ticketBean.goodsPriceStr.asTwoDecimalPrice()
                // Assigning the flags replaces any earlier paint flags rather than adding to them,
                // so anti-aliasing is set here again next to the strike-through.
                this.tvPriceOriginal.paint.flags =
                    Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                this.tvPriceOriginal.show()
                this.tvPrice.text = ("¥" + "0".asTwoDecimalPrice()).makeAbsSize(
                    DensityUtils.sp2px(
                        BaseApplication.app, 10
                    ), '¥'
                )
            } else {
                this.tvPrice.text = ("¥" + ticketBean.goodsPriceStr.asTwoDecimalPrice()).makeAbsSize(
                    DensityUtils.sp2px(
                        BaseApplication.app, 10
                    ), '¥'
                )
                // invisible rather than hide, so the original-price slot keeps its layout space
                // when the row has no discount.
                this.tvPriceOriginal.invisible()
            }
            this.tvStatus.text = ticketBean.statusDesc
            if (ticketBean.ticketType == TicketBean.TYPE_ONCE_TICKET || ticketBean.ticketType == TicketBean.TYPE_PACKAGE) {
                this.tvStatusAttachment.text = "有效时间：" + ticketBean.showDateStr.toSafe()
                this.tvStatusAttachment.show()
            } else {//其它普通的门票，使用下面的逻辑
                // The seconds value is formatted as yyyy.MM.dd. An empty or unformattable result
                // hides the line instead of showing a bare label.
                val codeEffectiveDate = ticketBean.codeEffectiveDateSec.formatTimeOrEmpty("yyyy.MM.dd")
                if (codeEffectiveDate.isNullOrNil()) {
                    this.tvStatusAttachment.invisible()
                } else {
                    this.tvStatusAttachment.text = "预约时间：$codeEffectiveDate"
                    this.tvStatusAttachment.show()
                }
            }

            // Closed and expired tickets get the lighter grey status colour; every other status,
            // null included, gets the darker one.
            if (ticketBean.status in arrayOf(TicketBean.STATUS_CLOSED, TicketBean.STATUS_EXPIRED)) {
                this.tvStatus.setTextColor(ContextCompat.getColor(context,R.color.black_c6))
            } else {
                this.tvStatus.setTextColor(ContextCompat.getColor(context,R.color.black_33))
            }

            // haveRetinue is a string. A null or non-numeric value counts as 0, so "2" shows the
            // tip while "abc" or null hides it.
            val haveRetinueInt = ticketBean.haveRetinue?.toIntOrNull() ?: 0
            if (haveRetinueInt > 0) {
                this.tvTackTip.show()
            } else {
                this.tvTackTip.invisible()
            }
            // A tap anywhere on the row opens the detail page; the buttons below set their own
            // listeners.
            this.root.setOnClickListener {
                eventProxy.viewTicketDetail(context,ticketBean)
            }

            // Index 0 is the dark button and indices 1 and 2 are the light ones. The branches
            // below only ever set indices 0 and 1, so rbtnLightStyle3 stays hidden.
            val buttons = arrayListOf(
                this.rbtnDarkStyle,
                this.rbtnLightStyle,
                this.rbtnLightStyle3
            )
            // All flags start false, so a button that no branch turns on is hidden. This stops a
            // recycled row from keeping buttons left over from its previous ticket.
            val sizeArray = BooleanArray(buttons.size){
                false
            }
            val textArray = Array(buttons.size){
                ""
            }
            val actionArray = Array<View.OnClickListener?>(buttons.size){
                null
            }

            // Annual tickets, care tickets and all other types each get their own label for the
            // code/identity button. Annual tickets open the member page instead of the code list.
            val btnTextAppointmentCode = when(ticketBean.ticketType) {
                TicketBean.TYPE_ANNUAL_TICKET -> {
                    "查看会员身份"
                }
                TicketBean.TYPE_CARE -> {
                    "预约码"
                }
                else -> {
                    "查看门票"
                }
            }

            // A status that matches no branch, null included, leaves all three buttons hidden.
            when(ticketBean.status) {//1待预约；2待入园；4已结束（正常结束）；5已关闭(不可使用)；6已过期(不可使用)
                TicketBean.STATUS_TO_RESERVATION-> {//待预约
                    sizeArray[0] = true
                    textArray[0] = "去预约"
                    actionArray[0] = View.OnClickListener {
                        eventProxy.toReservation(ticketBean)
                    }
                }
                TicketBean.STATUS_TO_TRAVEL -> {//待入园
                    sizeArray[0] = true
                    textArray[0] = btnTextAppointmentCode
                    actionArray[0] = View.OnClickListener {
                        // The same label and button lead to two places: annual tickets go to the
                        // member-info route, and every other type opens the ticket code list.
                        if (ticketBean.ticketType != TicketBean.TYPE_ANNUAL_TICKET) {
                            eventProxy.lookAppointmentCode(ticketBean)
                        } else {
                            ARouter.getInstance().build(
                                "/culture/memberinfo"
                            ).navigation(context)
                        }
                    }

                    // The change-reservation button appears only for types that
                    // TicketBean.canChangeReservation accepts.
                    if (TicketBean.canChangeReservation(ticketBean.ticketType)) {
                        sizeArray[1] = true
                        textArray[1] = "更改预约"
                        actionArray[1] = View.OnClickListener {
                            eventProxy.changeAppointment(ticketBean)
                        }
                    }
                }
                else ->{
                    // For this status the label and listener are filled in, but the visibility
                    // flag stays false, so the button is not shown.
                    if (ticketBean.status == TicketBean.STATUS_TO_COMMENT) {
                        sizeArray[0] = false
                        textArray[0] = "评价"
                        actionArray[0] = View.OnClickListener {
                            eventProxy.clickComment(ticketBean)
                        }
                    } else if ((ticketBean.status ?: -1) in arrayOf(TicketBean.STATUS_CLOSED, TicketBean.STATUS_EXPIRED, TicketBean.STATUS_COMPLETE)) {
                        if (ticketBean.ticketType != TicketBean.TYPE_ANNUAL_TICKET) {
                            sizeArray[0] = true
                            textArray[0] = btnTextAppointmentCode
                            actionArray[0] = View.OnClickListener {
                                eventProxy.lookAppointmentCode(ticketBean)
                            }
                        } else {
                            //不显示
                            sizeArray[0] = false
                        }

                        // Closed, expired and completed tickets can always be deleted, whatever
                        // their type.
                        sizeArray[1] = true
                        textArray[1] = "删除"
                        actionArray[1] = View.OnClickListener {
                            eventProxy.clickDelete(ticketBean)
                        }
                    }
                }
            }


            // The tag is hidden when ticketTypeShow is null or empty. toSafe still sets its text,
            // so no stale tag text stays on a recycled row.
            this.tvTypeTag.isVisible = ticketBean.ticketTypeShow.isNullOrNil().not()
            this.tvTypeTag.text = ticketBean.ticketTypeShow.toSafe()

            // Every button is shown or hidden on each bind. setOnClickListener is called with the
            // array entry, which may be null for a shown button that got no action.
            buttons.forEachIndexed { index, textView ->
                if (sizeArray[index]) {
                    textView.show()
                    textView.setText(textArray[index])
                    textView.setOnClickListener(actionArray[index])
                } else {
                    textView.hide()
                }
            }
        }
    }

    /**
     * Holds the holder rather than a Context, so each call reads holder.mContext and, when
     * deleting, the holder's current adapter position.
     */
    class EventProxy(
        val holder: TicketItemViewHolder
    ) {
        companion object {
            /**
             * Returns true for exactly five ticket types, and false for null or any other value.
             * changeAppointment uses it to pick its route.
             */
            fun isFreeOrCareType(ticketType: Int?) : Boolean {
                return ticketType == TicketBean.TYPE_FREE
                        || ticketType == TicketBean.TYPE_CARE
                        || ticketType == TicketBean.TYPE_SOLDIER
                        || ticketType == TicketBean.TYPE_DISABILITY
                        || ticketType == TicketBean.TYPE_OLD
            }
        }
        /**
         * The ticket is identified to the detail route only by ticketRecordId, passed under the
         * key ticketRecordID.
         */
        fun viewTicketDetail(context: Context, ticketBean: TicketBean){
            ARouter.getInstance().build("/culture/ticketdetail")
                .withString("ticketRecordID", ticketBean.ticketRecordId)
                .navigation(context)
        }
        fun viewTicketGroup(context: Context, ticketBean: TicketBean){
            TicketGroupFragment.start(context)
        }
        fun toReservation(ticketBean: TicketBean){
            // Passes two ids: tickerInfoId as ticketID and ticketRecordId as ticketRecordID.
            ARouter.getInstance().build("/culture/bookorder")
                .withString("ticketID", ticketBean.tickerInfoId)
                .withString("ticketRecordID", ticketBean.ticketRecordId)
                .navigation(holder.mContext)
        }

        fun lookAppointmentCode(ticketBean: TicketBean) {
            // Null ids are turned into safe values before being passed, so the code list always
            // receives non-null strings.
            TicketCodeList.start(
                holder.mContext, ticketBean.ticketRecordId.toSafe(),
                ticketBean.orderSn.toSafe(),"0"
            )
        }

        /**
         * Both routes get the same three extras; modify=true marks the booking screen as an edit
         * of an existing reservation.
         */
        fun changeAppointment(ticketBean: TicketBean) {
            ARouter.getInstance().run {
                if (isFreeOrCareType(ticketBean.ticketType)){
                    build("/culture/freeorder")
                } else {
                    build("/culture/modifyorder")
                }
            }.withString("ticketID", ticketBean.tickerInfoId)
               .withString("ticketRecordID", ticketBean.ticketRecordId)
               .withBoolean("modify", true)
               .navigation(holder.mContext)
        }

        /**
         * Only shows a toast; the ticket is not used.
         */
        fun clickComment(ticketBean: TicketBean){
            ToastUtils.shortToast("功能开发中")
        }

        /**
         * Returns the dialog fragment after it has been shown on holder.mContext. The caller need
         * not keep it.
         */
        fun clickDelete(ticketBean: TicketBean): EverythingDialogFragment {
            return createDialog(R.layout.dialog_delete_tip) {
                // The dialog takes 90% of the screen width, sits centred, and closes on a tap
                // outside.
                widthPercentSize = 0.9f
                gravity = Gravity.CENTER
                cancelTouchOutside = true
                convertViewListener = { holderx,fragmentx ->
                    holderx?.apply {

                        // The dialog's inflated view is bound to its generated binding here.
                        // convertView is assumed non-null once this callback runs.
                        DialogDeleteTipBinding.bind(convertView!!).let { binding ->
                            val actionClick = View.OnClickListener {
                                fragmentx?.dismiss()
                            }
                            binding.ivCancel.setOnClickListener(actionClick)
                            binding.tvLightAction.setOnClickListener(actionClick)
                            binding.tvDarkAction.setOnClickListener {
                                // The request runs in a coroutine tied to the holder, with a
                                // loading dialog shown while it is pending.
                                holder.launch {
                                    val progressDialog = holder.mContext.showLoadingDialog()
                                    runCatching {
                                        val data = JsonObject().apply {
                                            addProperty("ticketRecordId",ticketBean.ticketRecordId)
                                        }
                                        // getOrThrow turns a failed response into an exception, so
                                        // a server-side error reaches onFailure just as a network
                                        // error does.
                                        mallApi.deleteTicket(data).getOrThrow(
                                            DJNetException
                                        )
                                    }.onFailure {
                                        progressDialog?.dismiss()
                                        it.errorToast("删除失败")
                                    }.onSuccess {
                                        progressDialog?.dismiss()
                                        ToastUtils.shortToast("删除成功")
                                        (holder.bindingAdapter as RegisterAdapter).removeData(holder.layoutPosition)
                                        // Only an AppCompatActivity context reaches the
                                        // activity-scoped ViewModel. The posted pair tells the
                                        // other observers of ticketStatusChangeData which record
                                        // changed.
                                        if (holder.mContext is AppCompatActivity) {
                                            (holder.mContext as AppCompatActivity).viewModels<TicketsPageViewModel>().value.ticketStatusChangeData.postValue(
                                                Pair(ticketBean.ticketRecordId.toSafe(), "-200")
                                            )
                                        }
                                    }
                                    // Runs after either outcome, so the confirmation dialog closes
                                    // whether the delete succeeded or failed.
                                    fragmentx?.dismiss()
                                }
                            }
                        }
                    }
                }
            }.show(holder.mContext)
        }

    }
}
