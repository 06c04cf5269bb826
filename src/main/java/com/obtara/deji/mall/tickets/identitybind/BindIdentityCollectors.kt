/*
 * Four flow collectors that write BindIdentityFragment's state into its views, each reading the
 * fragment's mViewBinding on every emission. Page text and card info fill labels and images. The
 * two success collectors act only on true: one switches to a go-to-activate step, and the other
 * closes the activity.
 */
package com.obtara.deji.mall.tickets.identitybind

import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.show
import com.obtara.deji.mall.common.MallNavigationActivity
import com.obtara.deji.mall.tickets.bean.MemberAnnualCardInfo
import com.obtara.deji.mall.tickets.identitybind.bean.BindIdentityBean
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe
import kotlinx.coroutines.flow.FlowCollector

/**
 * 页面文案：会员卡规则、无证件说明，以及当前类型（激活 0 / 绑定 1）的标题和确认按钮文字。
 */
internal fun pageTextInfoCollector(fragment: BindIdentityFragment) = FlowCollector<BindIdentityBean> { info ->
    val binding = fragment.mViewBinding
    binding.tvYearCardRule.text = HtmlCompat.fromHtml(info.yearCardRule.toSafe(), HtmlCompat.FROM_HTML_MODE_LEGACY)
    // A missing or blank tip leaves the layout's existing text in place, and the title and button
    // below follow the same rule.
    info.noIdentityExplain?.tips?.takeIf { it.isNotBlank() }?.let { binding.tvNoIdentityExplain.text = it }
    // fragment.type is the list index. getOrNull leaves the title and button untouched when the
    // list is too short, for example type 1 with a one-entry list.
    info.baseTxtList.getOrNull(fragment.type)?.let { txt ->
        txt.pageTitle?.takeIf { it.isNotBlank() }?.let {
            (fragment.activity as? MallNavigationActivity)?.mViewBinding?.includeTitleBar?.tvTitle?.text = it
        }
        txt.confirmTxt?.takeIf { it.isNotBlank() }?.let { binding.tvConfirm.text = it }
    }
}

/**
 * 绑定身份时展示要绑定的会员卡：卡号和卡面。
 */
internal fun memberAnnualCardInfoCollector(fragment: BindIdentityFragment) = FlowCollector<MemberAnnualCardInfo> { info ->
    val binding = fragment.mViewBinding
    val card = info.timeCardMemberDTO
    binding.tvMemberCardNumber.text = "会员卡号：${card?.cardRecordId.toSafe()}"
    binding.ivAnnualCard.setUrl(card?.timeCardImg.toSafe())
}

/**
 * 绑定成功：隐藏表单，展示“去激活”，点击后进入激活页并关闭本页。
 */
internal fun bindSuccessCollector(fragment: BindIdentityFragment) = FlowCollector<Boolean> { success ->
    if (!success) return@FlowCollector
    val binding = fragment.mViewBinding
    hide(binding.clBottom)
    binding.llGoToActivate.show()
    binding.tvGoToActivate.setOnClickListener {
        // The activity-scoped model is looked up at tap time, so the card id is whatever the model
        // holds then. requireActivity throws if the fragment is detached.
        val model = ViewModelProvider(fragment.requireActivity())[BindIdentityModel::class.java]
        val cardRecordId = model.memberAnnualCardInfo.value?.timeCardMemberDTO?.cardRecordId.toSafe()
        BindIdentityFragment.startFormActivate(it.context, cardRecordId)
        // Finishing after starting the activate page means going back does not return here.
        fragment.activity?.finish()
    }
}

/**
 * 激活成功：关闭本页，列表页通过 TicketGlobalViewModel 刷新。
 */
internal fun activateSuccessCollector(fragment: BindIdentityFragment) = FlowCollector<Boolean> { success ->
    if (success) fragment.activity?.finish()
}
