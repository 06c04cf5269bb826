/*
 * Hosts the order list as two tabs, physical goods and virtual goods, under a toolbar with a cart
 * shortcut and a cart-count badge. The "status" extra from the launching intent goes only to the
 * first tab's fragment. The badge count is fetched inside repeatOnResumed and is hidden when the
 * count is zero.
 */
package com.obtara.deji.ui.order

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.obtara.common_ui.base.AbstractDataBindingActivity
import com.obtara.common_ui.util.LogUtils
import com.obtara.deji.R
import com.obtara.deji.base.multiclick.OnMultiClickListener
import com.obtara.deji.base.utils.visibilityEnable
import com.obtara.deji.databinding.ActivityGiftOrderBinding
import com.obtara.deji.retrofit.apiUrlEx
import com.obtara.deji.util.repeatOnResumed
import com.obtara.deji.util.ex.toSafeString
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.getOrThrow

class GiftOrderActivity : AbstractDataBindingActivity<ActivityGiftOrderBinding>() {
    /**
     * Filled from the intent in initView. It is null when the extra is absent and is passed to
     * GiftOrderFragment.newInstance either way.
     */
    private var status: String? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_gift_order
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.tvTitle.text = "订单列表"
        initToolBar(mViewBinding.toolbar)
        // Tapping the cart area opens CartListActivity.
        mViewBinding.rlCart.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View) {
                CartListActivity.start(this@GiftOrderActivity)
            }
        })

        status = intent.getStringExtra("status")
        // Tab labels and fragments are paired by index, so both lists must keep the same order and
        // length.
        val tabItems = arrayListOf<String>().apply {
            add("实物商品")
            add("虚拟商品")
        }
        val fragments = arrayListOf<Fragment>().apply {
            add(GiftOrderFragment.newInstance(status))
            add(GiftOrderVirtualListFragment.newInstance())
        }
        mViewBinding.pagerSlideView.initView(supportFragmentManager, tabItems, fragments)
        mViewBinding.pagerSlideView.mViewBinding.rlSlideRoot.setBackgroundColor(Color.WHITE)

        //购物车红点
        repeatOnResumed {
            // getOrThrow throws when the request fails. runCatching catches that error and only
            // logs it, so the badge keeps whatever it showed before.
            runCatching {
                apiUrlEx.getPointMallCartNum().getOrThrow(DJNetException).let {
                    // A count of 3 shows the badge with "3"; a count of 0 or less hides it.
                    mViewBinding.tvCartNumber.visibilityEnable(it.count > 0)
                    mViewBinding.tvCartNumber.text = it.count.toSafeString()
                }
            }.onFailure {
                LogUtils.d("okhttp", "getPointMallCartNum ${it.message}")
            }
        }
    }


    companion object {
        /**
         * With a null context nothing is started.
         */
        fun start(mContext: Context?) {
            mContext?.let {
                val intent = Intent(it, GiftOrderActivity::class.java)
                it.startActivity(intent)
            }
        }
    }
}
