/*
 * Shows a tabbed pager of ticket lists, one page per entry in TicketsPageViewModel.statusValues
 * and titled from titlesStr, above a tip banner. initView styles the host activity's title bar,
 * builds the pager and tab strip, then starts observing the shared view model's showTips to show
 * or hide the banner. The adapter caches page fragments in a weak-reference array indexed by pager
 * position and reuses them.
 */
package com.obtara.deji.mall.tickets.list

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.activityViewModels

import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.common_ui.base.AbstractDataBindingFragment
import com.obtara.deji.app.LandingPage
import com.obtara.deji.app.LandingPageKey
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.show
import com.obtara.deji.mall.R
import com.obtara.deji.mall.common.MallNavigationActivity
import com.obtara.deji.mall.databinding.FragmentMyTicketsBinding
import com.obtara.deji.mall.tickets.annualcard.AnnualCardTitleFragment
import com.obtara.deji.util.ex.setStatusBarAndToolBar

import java.lang.ref.WeakReference
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * The route path must match the string built in start, or navigation will not find this fragment.
 */
@Route(path = "/culture/ticketlist")
class TicketListContainerFragment : AbstractDataBindingFragment<FragmentMyTicketsBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            ARouter.getInstance().build("/culture/ticketlist")
                .navigation(context)

        }
    }

    /**
     * Has one slot per status, indexed by pager position. Weak references let a page be collected
     * once nothing else holds it; getItem then creates a replacement.
     */
    val fragments =
        arrayOfNulls<WeakReference<Fragment>>(TicketsPageViewModel.statusValues.size)
    /**
     * Scoped to the activity, so every fragment in the same activity shares this instance and its
     * showTips value.
     */
    private val pageViewModel: TicketsPageViewModel by activityViewModels()


    override fun getLayoutId(): Int {
        return R.layout.fragment_my_tickets
    }

    override fun initView(savedInstanceState: Bundle?) {
        (activity as? MallNavigationActivity)?.apply {
            setStatusBarAndToolBar(mViewBinding.includeTitleBar, "我的门票", true)
            mViewBinding.includeTitleBar.tvTitle.apply {
                paint.isFakeBoldText = true
                textSize = 16f
            }
            mViewBinding.includeTitleBar.tvRight.apply {
                text = "我的会员卡"
                // The right button starts hidden; its click listener opens the annual card screen
                // once the button is shown.
                isGone = true
                setOnClickListener {
                    AnnualCardTitleFragment.start(context)
                }
            }
        }

        initTab()
        setupTips()
    }

    private fun setupTips() {
        mViewBinding.tvTips.apply {
            // Stays hidden until the observer receives a usable value.
            hide()
            setOnClickListener {
                LandingPage.start(this@TicketListContainerFragment.context, LandingPageKey.CultureCoupon, "我的资产")
            }
        }

        pageViewModel.showTips.observe(this) { tips ->
            val valid = !tips.isNullOrEmpty()
                    && !tips.trim().equals("null", ignoreCase = true)
                    && !tips.trim().equals("nil", ignoreCase = true)
                    && !tips.trim().equals("undefined", ignoreCase = true)
                    && tips.isNotBlank()
            // Valid means non-null, non-blank, and not the literal "null", "nil" or "undefined"
            // after trimming, ignoring case. For example, " NULL " hides the banner.
            if (valid) {
                val prefix = "${tips}，"
                val showText = SpannableString("${prefix}点击查看").apply {
                    // Both spans cover the four characters appended after prefix. For tips "abc",
                    // prefix "abc，" has length 4, so the range is 4 to 8 with the end excluded.
                    setSpan(
                        ForegroundColorSpan(Color.parseColor("#00dac6")),
                        prefix.length,
                        prefix.length + 4,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(UnderlineSpan(), prefix.length, prefix.length + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                mViewBinding.tvTips.apply {
                    setText(showText)
                    show()
                }
            } else {
                mViewBinding.tvTips.apply {
                    hide()
                }
            }
        }
    }

    fun initTab() {
        val adapter = object : FragmentPagerAdapter(
            childFragmentManager,
            BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int {
                return TicketsPageViewModel.statusValues.size
            }

            override fun getItem(position: Int): Fragment {
                // Reuses the cached page while its reference is alive. Otherwise it builds a page
                // for this position's status and caches it.
                return fragments[position]?.get() ?: run {
                    val destFragment = TicketListFragment.newInstance(
                        TicketsPageViewModel.statusValues.get(
                            position
                        )
                    )
                    fragments[position] = WeakReference(destFragment)
                    destFragment
                }
            }

            override fun getPageTitle(position: Int): CharSequence {
                return TicketsPageViewModel.titlesStr[position]
            }

            // Pages are never destroyed, so each page keeps its state.
            override fun destroyItem(container: View, position: Int, `object`: Any) {

            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {

            }
        }

        // Keeps up to three pages on each side of the current one attached.
        mViewBinding.vpContainer.offscreenPageLimit = 3
        mViewBinding.vpContainer.adapter = adapter
        // Bound after the adapter is set, using the same titles array that getPageTitle returns.
        mViewBinding.tabStatus.setViewPager(
            mViewBinding.vpContainer,
            TicketsPageViewModel.titlesStr
        )
        // Opens on the first status tab.
        mViewBinding.tabStatus.currentTab = 0
    }

}
