package com.obtara.deji.mall.promotions.list

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.deji.base.utils.hide
import com.obtara.deji.mall.common.MallFragmentFuncProvider
import com.obtara.deji.mall.common.MallNavigationActivity
import com.obtara.deji.util.ex.setStatusBarAndToolBar

/**
 * Sets up the host's title bar, then returns tabFragment() as the page content.
 */
class MyPromotionList : MallFragmentFuncProvider({ activity: MallNavigationActivity, bundle ->

    activity.setStatusBarAndToolBar(
        activity.mViewBinding.includeTitleBar,
        "我的活动",
        true
    )
    activity.mViewBinding.includeTitleBar.tvTitle.paint.isFakeBoldText = true
    activity.mViewBinding.includeTitleBar.tvTitle.textSize = 16f
    activity.mViewBinding.includeTitleBar.tvRight.hide()

    return@MallFragmentFuncProvider tabFragment()
}) {
    companion object {
        fun start(
            context: Context,
        ) {
            // Uses the "/culture/myaclist" route, not "/mall/nav", and passes no extras.
            val ops = ARouter.getInstance().build("/culture/myaclist")

            ops.navigation(context)
        }
    }
}
