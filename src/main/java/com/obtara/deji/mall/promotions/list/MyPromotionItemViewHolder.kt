/*
 * Binds one enrolled promotion record into a ticket-style list row and wires its actions. The init
 * block styles the three action buttons and the card once per holder. bindData then fills in text
 * and images and picks the price display from the activity type. It also builds parallel
 * per-button arrays of visibility, label and listener from the record status, and applies them in
 * one pass. Row taps go through EventProxy to the detail screen. Cancel goes through a
 * MyPromotionDetailViewModel obtained from this holder.
 */
package com.obtara.deji.mall.promotions.list

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.getEmptyClickListener
import com.obtara.common_ui.util.setOutlineShadow
import com.obtara.common_ui.widget.button.RoundBorderButton
import com.obtara.deji.base.utils.clip
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.invisible
import com.obtara.deji.base.utils.show
import com.obtara.deji.mall.R
import com.obtara.deji.mall.databinding.ItemTicketBinding
import com.obtara.deji.mall.promotions.bean.MyPromotionListBean
import com.obtara.deji.mall.promotions.detail.MyPromotionDetailFragment
import com.obtara.deji.mall.promotions.detail.MyPromotionDetailViewModel
import com.obtara.deji.mall.widget.TicketTimeSelectPopUtils
import com.obtara.deji.util.ex.asTwoDecimalPriceIfFloat
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe

class MyPromotionItemViewHolder(binding: ItemTicketBinding) :
    BaseRegisterViewHolder<MyPromotionListBean, ItemTicketBinding>(binding) {

    /**
     * Handles navigation for row taps. The detail screen is opened with the record's
     * enrollmentActivityApplyRecordId after it passes through toSafe.
     */
    class EventProxy( val holder: MyPromotionItemViewHolder){

        fun viewMyPromotionDetail(context: Context,myPromotionListBean: MyPromotionListBean){
            MyPromotionDetailFragment.start(context,myPromotionListBean.enrollmentActivityApplyRecordId.toSafe())
        }
    }
    val eventProxy = EventProxy(this)

    /**
     * Runs once per created holder, not on every bind, so only styling shared by every row belongs
     * here. bindData later resets the text size and, for the first button, its color and
     * background.
     */
    init {
        binding.rbtnDarkStyle.binding.apply {
            rlFollowBg.setBackgroundResource(R.drawable.bg_ticket_action_dark)
            tvFollow.setTextSize(12f)
        }
        binding.rbtnLightStyle.binding.apply {
            rlFollowBg.setBackgroundResource(R.drawable.bg_ticket_action_light)
            tvFollow.setTextSize(12f)
        }
        binding.rbtnLightStyle3.binding.apply {
            rlFollowBg.setBackgroundResource(R.drawable.bg_ticket_action_light)
            tvFollow.setTextSize(12f)
        }
        binding.clContainer.setOutlineShadow(
            DensityUtils.dp2px(BaseApplication.getApp(), 0),
            0.4f,
            DensityUtils.dp2px(BaseApplication.getApp(), 8)
        )
        binding.nivExhibition.clip(DensityUtils.dp2px(BaseApplication.getApp(), 4))

    }

    override fun bindData(promotionListBean: MyPromotionListBean, payloads: List<Any>) {
        mBinding.apply {

            val context = root.context

            tvTicketStr.text = "活动时间："
            tvTicketId.text = promotionListBean.enrollmentActivityDTO?.showTime.toSafe()

            tvStatusAttachment.hide()


            nivExhibition.setUrl(promotionListBean.enrollmentActivityDTO?.activityCover.toSafe())
            tvExhibitionName.text = promotionListBean.enrollmentActivityDTO?.displayName

            // The paid amount is written first and then overwritten for type 2 records, which show
            // ￥0 with the price tag visible. For example, payMoney 12.5 with type 2 shows ￥0.
            tvPrice.text = "￥${promotionListBean.payMoney.asTwoDecimalPriceIfFloat()}"

            promotionListBean.enrollmentActivityType.let {

                if (it == 2) {
                    ivPriceTag.show()
                    tvPrice.text = "￥0"
                } else {
                    ivPriceTag.hide()
                }

            }

            tvPriceOriginal.invisible()

            tvStatus.hide()
            tvTackTip.invisible()

            // This is the EventProxy field. The local eventProxy declared further down is a view
            // model and is not in scope at this point.
            root.setOnClickListener {
                eventProxy.viewMyPromotionDetail(context,promotionListBean)
            }

            // Index i in every one of these arrays describes the same button: 0 is the dark
            // button, 1 the light one and 2 the second light one. All three start hidden, with
            // empty text and no listener.
            val allActionButtons = arrayOf(
                rbtnDarkStyle,
                rbtnLightStyle,
                rbtnLightStyle3
            )
            val actionButtons = arrayListOf<RoundBorderButton>(*allActionButtons)
            val actionButtonVisibilityFlag = arrayListOf(
                false, false, false
            )
            val actionButtonText = arrayListOf(
               "","",""
            )
            val actionButtonClickListeners = arrayOfNulls<View.OnClickListener?>(3)
            // The cancel action goes through this view model, which is resolved with this holder
            // as its ViewModelStoreOwner.
            val eventProxy = ViewModelProvider(this@MyPromotionItemViewHolder).get(MyPromotionDetailViewModel::class.java)
            // Any status outside 1 to 4 leaves every flag false, so all three buttons end up
            // hidden. No branch sets index 2, so rbtnLightStyle3 is hidden for every status.
            when (promotionListBean.status) {
                1 -> {
                    actionButtonVisibilityFlag[0] = true
                    actionButtonText[0] = "核销码"
                    actionButtonClickListeners[0] = View.OnClickListener{
                        TicketTimeSelectPopUtils.lookAppointmentCode(context, promotionListBean.verificationCode,promotionListBean.enrollmentActivityDTO?.displayName)
                    }
                    // Holders are reused across rows, so the first button's white-on-dark look is
                    // set again here. Otherwise a grey style applied by an earlier status 2 to 4
                    // row could remain.
                    actionButtons[0].apply {
                        binding.tvFollow.setTextColor(Color.WHITE)
                        binding.rlFollowBg.setBackgroundResource(R.drawable.bg_ticket_action_dark)
                    }
                    actionButtonVisibilityFlag[1] = true
                    actionButtonText[1] = "取消预约"
                    // The cancel call receives the raw record id, not the toSafe value that is
                    // used for navigation.
                    actionButtonClickListeners[1] = View.OnClickListener{
                        eventProxy.cancelReservation(this@MyPromotionItemViewHolder.mContext,promotionListBean.enrollmentActivityApplyRecordId)
                    }
                }

                // For statuses 2, 3 and 4 only the first button is shown, in grey.
                // getEmptyClickListener takes the place of the code popup listener used for status
                // 1.
                2, 3, 4 -> {
                    actionButtonVisibilityFlag[0] = true
                    actionButtonText[0] = "核销码"
                    actionButtonClickListeners[0] = getEmptyClickListener()

                    actionButtons[0].apply {
                        binding.tvFollow.setTextColor(ContextCompat.getColor(this@MyPromotionItemViewHolder.mContext, R.color.black_99))
                        binding.rlFollowBg.setBackgroundResource(R.drawable.bg_ticket_action_grey)
                    }
                }
            }

            ivTypeTag.hide()
            // Applies the arrays in one pass. Every button is reset to 14sp, which overrides the
            // 12sp set in init, and is then either shown with its label and listener or hidden.
            // For status 1 this shows buttons 0 and 1 and hides button 2.
            actionButtonVisibilityFlag.forEachIndexed { index, visible ->
                actionButtons[index].binding.tvFollow.textSize = 14f
                if(visible){
                    actionButtons[index].show()
                    actionButtons[index].setText(actionButtonText[index])
                    actionButtons[index].setOnClickListener(actionButtonClickListeners[index])
                }else{
                    actionButtons[index].hide()
                }
            }

        }
    }
}
