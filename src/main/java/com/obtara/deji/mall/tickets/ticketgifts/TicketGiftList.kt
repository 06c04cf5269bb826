/*
 * Registers an ARouter route whose provider styles the host activity's title bar, with the title
 * text, dark status-bar font, bold 16-unit title and hidden right-hand view, then returns the
 * fragment from tabFragment().
 */
package com.obtara.deji.mall.tickets.ticketgifts

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.common_ui.base.AbstractDataBindingActivity
import com.obtara.deji.base.utils.hide
import com.obtara.deji.mall.common.MallFragmentFuncProvider
import com.obtara.deji.mall.databinding.ActivityMallNavigationBinding
import com.obtara.deji.util.ex.setStatusBarAndToolBar
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Assumes the host activity's binding is ActivityMallNavigationBinding; the uses of mViewBinding
 * throw ClassCastException for any other binding.
 */
@Route(path = "/mall/ticketgiftlist")
class TicketGiftList() : MallFragmentFuncProvider(({ activity,_ ->
    (activity as AbstractDataBindingActivity<ActivityMallNavigationBinding>).setStatusBarAndToolBar(
        barBinding = activity.mViewBinding.includeTitleBar,
        title = "我的赠品",
        statusBarDarkFont = true)
    activity.mViewBinding.includeTitleBar.tvTitle.paint.isFakeBoldText = true
    /**
     * The float setter takes sp, so the title scales with the user's font size.
     */
    activity.mViewBinding.includeTitleBar.tvTitle.textSize = 16f

    activity.mViewBinding.includeTitleBar.tvRight.hide()
    /**
     * As the lambda's last expression this is its result, so the title-bar setup above runs before
     * the fragment is handed back.
     */
    tabFragment()
})) {

    companion object {
        fun start(context: Context){
            // No extras are attached, unlike the detail route.
            ARouter.getInstance().build("/mall/ticketgiftlist")
                .navigation(context)
        }

    }
}
