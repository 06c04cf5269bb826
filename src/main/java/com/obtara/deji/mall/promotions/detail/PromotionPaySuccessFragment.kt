/*
 * Shows the screen after a promotion payment succeeds and routes the user onward. start() opens
 * the mall navigation activity and passes it the record id. initView() sets up that host's title
 * bar and connects two buttons: one leads to the user's promotion list and the other to this
 * record's detail.
 */
package com.obtara.deji.mall.promotions.detail

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.basemodule.ex.safeArgs
import com.obtara.common_ui.base.AbstractDataBindingFragment
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.base.utils.show
import com.obtara.deji.mall.R
import com.obtara.deji.mall.common.MallNavigationActivity
import com.obtara.deji.mall.databinding.FragmentPromotionPaySuccessBinding
import com.obtara.deji.mall.promotions.list.MyPromotionList
import com.obtara.deji.util.ex.setStatusBarAndToolBar
import com.obtara.deji.util.ex.toSafeString

class PromotionPaySuccessFragment : AbstractDataBindingFragment<FragmentPromotionPaySuccessBinding>() {

    companion object {


        /**
         * Opens this screen through the "/mall/nav" route. RES_ID tells the host which destination
         * to show, and the "Args" bundle carries recordId, which initView reads back under the
         * same key.
         */
        fun start(
            context: Context,
            recordId: String
        ) {

            ARouter.getInstance().build("/mall/nav")
                .withBundle("Args", bundleOf("recordId" to recordId)
                )
                .withInt(
                    "RES_ID",
                    R.id.promotion_ay_success
                )
                .navigation(context)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_promotion_pay_success
    }

    override fun initView(savedInstanceState: Bundle?) {
        val fragmentAt = activity
        // The title bar is set up only when the host is a MallNavigationActivity. In any other
        // host only the reservation button below is wired.
        if (fragmentAt is MallNavigationActivity) {
            fragmentAt.setStatusBarAndToolBar(
                fragmentAt.mViewBinding.includeTitleBar,
                "支付成功",
                true
            )
            fragmentAt.mViewBinding.includeTitleBar.tvTitle.textSize = 16f
            fragmentAt.mViewBinding.includeTitleBar.tvRight.apply {
                show()
                text = "完成"
                // The host activity is finished after the list is opened, so going back from the
                // list does not return to this success screen.
                setOnClickListener {
                    MyPromotionList.start(it.context)
                    fragmentAt.finish()
                }
            }
        }

        // This uses the same "recordId" key that start() writes into the Args bundle.
        val recordId = safeArgs()["recordId"].toSafeString()

        mViewBinding.tvLookReservation.multiClickListener {
            MyPromotionDetailFragment.start(it.context, recordId)
        }
    }
}
