/*
 * Binds an AnnualCardBean into a shared ticket row layout. Construction restyles three reusable
 * action buttons once, and each bind then chooses which of them appear. bindData fills the image,
 * name, price and status text, then maps timeCardStatus to a status colour, an optional expiry
 * line and up to two button label and click pairs. Those pairs are held in lists indexed like the
 * buttons. A final pass shows each enabled button with its label and handler and hides the rest,
 * and the handlers call an AnnualCardViewModel from a ViewModelProvider built on this holder.
 */
package com.obtara.deji.mall.tickets.annualcard

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.ex.formatTimeOrEmpty
import com.obtara.common_ui.util.setOutlineShadow
import com.obtara.deji.base.utils.clip
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.invisible
import com.obtara.deji.base.utils.show
import com.obtara.deji.mall.R
import com.obtara.deji.mall.databinding.ItemTicketBinding
import com.obtara.deji.mall.tickets.bean.AnnualCardBean
import com.obtara.deji.mall.tickets.detail.TicketDetailFragment
import com.obtara.deji.util.launch
import com.obtara.deji.util.ex.asTwoDecimalPrice
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe

class AnnualCardItemViewHolder(binding: ItemTicketBinding) :
    BaseRegisterViewHolder<AnnualCardBean, ItemTicketBinding>(binding) {

    /**
     * This styling does not depend on the bean, so it runs once per holder rather than on every
     * bind; the label set here is the same for every row.
     */
    init {
        binding.rbtnDarkStyle.binding.rlFollowBg.setBackgroundResource(R.drawable.bg_ticket_action_dark)
        binding.rbtnDarkStyle.binding.tvFollow.textSize = 12f

        binding.rbtnLightStyle.binding.rlFollowBg.setBackgroundResource(R.drawable.bg_ticket_action_light)
        binding.rbtnLightStyle.binding.tvFollow.textSize = 12f

        binding.rbtnLightStyle3.binding.rlFollowBg.setBackgroundResource(R.drawable.bg_ticket_action_light)
        binding.rbtnLightStyle3.binding.tvFollow.textSize = 12f

        binding.clContainer.setOutlineShadow(DensityUtils.dp2px(BaseApplication.getApp(), 0), 0.4f, DensityUtils.dp2px(BaseApplication.getApp(), 8))

        binding.nivExhibition.clip(DensityUtils.dp2px(BaseApplication.getApp(), 4))

        binding.tvTicketStr.text = "会员卡:"
    }

    override fun bindData(
        annualCardBean: AnnualCardBean,
        payloads: List<Any>
    ) {
        // The provider is keyed on this holder, so the holder must be a ViewModelStoreOwner.
        // Asking again for the same class from the same owner returns the stored instance instead
        // of a new one.
        val vm = ViewModelProvider(this)[AnnualCardViewModel::class.java]

        val binding = mBinding
        val context = binding.root.context
        val ticket = annualCardBean

        binding.tvTicketId.text = annualCardBean.cardRecordId

        binding.nivExhibition.setUrl(ticket.timeCardImg)

        binding.tvExhibitionName.text = (ticket.timeCardname).toSafe()
        binding.tvPrice.setText("¥" + ticket.originalPrice.asTwoDecimalPrice())
        binding.tvStatus.text = ticket.statusDesc
        // isInvisible hides the tip but keeps its layout space, so the row height stays the same.
        binding.tvTackTip.isInvisible = true

        binding.root.setOnClickListener {
            TicketDetailFragment.startAnnualCardDetail(context, annualCardBean.cardRecordId.toSafe())
        }

        binding.ivTypeTag.isVisible = true
        binding.ivTypeTag.setImageResource(R.mipmap.ic_annual_card_tag)
        // Default status colour, replaced only for statuses "1", "3" and "4".
        var color = R.color.black_33
        val rbtn1 = binding.rbtnDarkStyle
        val rbtn2 = binding.rbtnLightStyle
        val rbtn3 = binding.rbtnLightStyle3

        // btns, visibles, names and clicks are parallel by index and default to hidden, empty
        // label and a no-op click.
        val btns = arrayListOf(rbtn1, rbtn2, rbtn3)
        val visibles = arrayListOf(false, false, false)
        val names = arrayListOf("", "", "")
        val clicks = Array<(View) -> Unit>(btns.size) { {} }

        // Reset before the when because a recycled holder may still show expiry text from an
        // earlier bind; only statuses "2" and "3" reveal it again.
        binding.tvStatusAttachment.invisible()

        // Any status not listed, including null, keeps the default colour and leaves every button
        // hidden unless the delete rule below applies.
        when (ticket.timeCardStatus) {
            "1" -> {
                color = R.color.redF74549
                visibles[0] = true
                names[0] = "激活"
                clicks[0] = {
                    this@AnnualCardItemViewHolder.launch {
                        vm.activeAnnualCard(it.context, annualCardBean)
                    }
                }

                visibles[1] = annualCardBean.sourceType != "2" //非赠送的
                names[1] = "赠送好友"
                // Unlike the activate click, this runs directly on the click rather than inside
                // launch, and it passes the clicked view's context.
                clicks[1] = { vm.givingAway(it.context, annualCardBean) }
            }
            "2" -> {
                visibles[0] = true
                names[0] = "去使用"
                clicks[0] = {
                    ChooseExhibitionFragment.start(context)
                }
                // The expiry text is shown only when the formatted result is not empty, blank or
                // one of the placeholder words.
                val endDate = ticket.expireDateSec.formatTimeOrEmpty("yyyy.MM.dd")
                // placeholder texts such as "null", "nil" or "undefined" count as empty
                if (!endDate.isNullOrEmpty()
                    && !"null".equals(endDate.trim(), ignoreCase = true)
                    && !"nil".equals(endDate.trim(), ignoreCase = true)
                    && !"undefined".equals(endDate.trim(), ignoreCase = true)
                    && endDate.isNotBlank()
                ) {
                    binding.tvStatusAttachment.text = "${endDate}过期"
                    binding.tvStatusAttachment.show()
                }
            }
            "3" -> {
                color = R.color.black_99
                val endDate = ticket.expireDateSec.formatTimeOrEmpty("yyyy.MM.dd")
                if (!endDate.isNullOrEmpty()
                    && !"null".equals(endDate.trim(), ignoreCase = true)
                    && !"nil".equals(endDate.trim(), ignoreCase = true)
                    && !"undefined".equals(endDate.trim(), ignoreCase = true)
                    && endDate.isNotBlank()
                ) {
                    binding.tvStatusAttachment.text = "${endDate}过期"
                    binding.tvStatusAttachment.show()
                }
            }
            "4" -> {
                color = R.color.black_99
            }
            "5" -> {
                visibles[0] = true
                names[0] = "再次发送"
                // Both clicks in this branch use the context captured at bind time rather than the
                // clicked view's.
                clicks[0] = { vm.givingAwayAgain(context, annualCardBean) }

                visibles[1] = true
                names[1] = "取消赠送"
                clicks[1] = { vm.cancelGivingAway(context, annualCardBean) }
            }
            "6" -> {}
        }

        binding.tvStatus.setTextColor(ContextCompat.getColor(context, color))

        // Runs after the when, so for statuses "3", "4" and "6" slot 1 is always the delete
        // action. Splitting gives the exact list ["3","4","6"], so a status of "34" does not
        // match.
        if ("3,4,6".split(",").contains(annualCardBean.timeCardStatus)) {
            visibles[1] = true
            names[1] = "删除"
            clicks[1] = { vm.clickDeleteAnnualCard(context, annualCardBean) }
        }

        // Hidden buttons keep whatever listener they had before, while shown ones get a fresh
        // listener on every bind.
        btns.forEachIndexed { index, button ->
            if (visibles[index]) {
                button.show()
                button.setText(names[index])
                // The lambda reads clicks[index] when clicked, from the array built for this bind.
                button.multiClickListener { clicks[index](it) }
            } else {
                button.hide()
            }
        }

    }
}
