/*
 * Hosts the annual card ticket screen: it reads a page type from the route arguments, looks up a
 * title, tab titles and per-tab list types in pageTypeMap, and fills a container with a tabbed
 * pager of AnnualCardListFragment pages. Types "1" and "4" share one screen with two toolbar
 * titles that switch between two cached pagers, hidden and shown rather than replaced. Content is
 * only added when the host is a MallNavigationActivity.
 */
package com.obtara.deji.mall.tickets.annualcard

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.launcher.navigation
import com.obtara.basemodule.ex.safeArgs
import com.obtara.common_ui.databinding.IncludeWhiteTitleBarBinding
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.show
import com.obtara.deji.base.utils.useGreenIndicator
import com.obtara.deji.mall.R
import com.obtara.deji.mall.common.MallNavigationActivity
import com.obtara.deji.mall.common.TabVpFragment
import com.obtara.deji.mall.tickets.annualcard.AnnualCardPageViewModel.Companion.pageTypeMap
import com.obtara.deji.util.ex.setStatusBarAndToolBar
import java.lang.ref.WeakReference
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/culture/annualticketlist")
class AnnualCardTitleFragment : Fragment() {

    companion object {

        const val PAGE_TYPE = "source"

        /**
         * Opens this screen through its route with the page type under "source"; without a type,
         * "0" is sent.
         */
        @JvmStatic
        fun start(context: Context, type: String = "0") {
            ARouter.getInstance().build("/culture/annualticketlist")
                .withString("source", type)
                .navigation(context = context)
        }
    }

    var pageType = "0"

    /**
     * Two-slot cache for the shared screen, slot 0 for type "1" and slot 1 for "4"; weak
     * references let a pager be collected, after which fetchFragment builds a new one.
     */
    var fragments: Array<WeakReference<Fragment>?>? = null

    /**
     * Tags a tab pager with its page type under the "PAGE_TYPE" key of its arguments;
     * fetchFragment reads it back to check that a cached pager matches.
     */
    var TabVpFragment.pageType: String
        get() = safeArgs().getString("PAGE_TYPE") ?: ""
        set(value) {
            safeArgs().putString("PAGE_TYPE", value)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = layoutInflater.inflate(R.layout.fragment_annual_card_titled, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fills pageType from the "source" argument, so it must run before the map lookup below; a
        // type missing from the map makes that lookup throw.
        ARouter.getInstance().inject(this)

        val (title, tabs, fragmentTypes) = pageTypeMap[pageType]!!

        // Stops if the fragment is no longer attached, before requireActivity would throw.
        activity?:return
        when (val pageAct = requireActivity()) {
            is MallNavigationActivity -> {
                val toolbar =
                    pageAct.mViewBinding.includeTitleBar
                pageAct.setStatusBarAndToolBar(toolbar, title, true)

                if (pageType=="1"||pageType=="4"){
                    // 类型 1 和 4 共用双标题栏，点击标题切换
                    initTwoTitleBar(toolbar)
                } else {

                    val fragment = TabVpFragment.newInstance({
                        mViewBinding.tabStatus.useGreenIndicator()
                        tabs
                    }, { i ->
                        AnnualCardListFragment.newInstance(fragmentTypes[i], this.pageType)
                    }, extras = bundleOf()).apply { pageType = this@AnnualCardTitleFragment.pageType }
                    toolbar.tvTitle.show()
                    toolbar.tvTitle2.hide()
                    // Replace leaves a single pager in the container; only the two-title path
                    // keeps pagers alive across switches.
                    childFragmentManager.beginTransaction()
                        .replace(R.id.fl_tab_frag_container, fragment)
                        .commit()
                }
            }
        }
    }

    private fun initTwoTitleBar(toolbar: IncludeWhiteTitleBarBinding) {
        toolbar.tvTitle.text = pageTypeMap["1"]?.first
        toolbar.tvTitle.show()
        toolbar.tvTitle2.text = pageTypeMap["4"]?.first
        toolbar.tvTitle2.show()
        // Keeps existing cached references when the view is rebuilt; only a missing or wrongly
        // sized array is reset.
        if (fragments?.size != 2) {
            fragments = Array(2) { null }
        }
        showFragment(fetchFragment(pageType))
        if (pageType == "1") {
            selectTitle(toolbar, toolbar.tvTitle)
        } else if (pageType == "4") {
            selectTitle(toolbar, toolbar.tvTitle2)
        }
        toolbar.tvTitle.setOnClickListener {
            showFragment(fetchFragment("1"))
            selectTitle(toolbar, it)
        }
        toolbar.tvTitle2.setOnClickListener {
            showFragment(fetchFragment("4"))
            selectTitle(toolbar, it)
        }

    }

    /**
     * Shows the tapped title as selected at 17sp in black and the other at 15sp in gray.
     */
    private fun selectTitle(
        toolbar: IncludeWhiteTitleBarBinding,
        tvTitle: View
    ) {
        arrayOf(toolbar.tvTitle, toolbar.tvTitle2).forEach {
            if (it == tvTitle) {
                it.textSize = 17f
                it.setTextColor(Color.BLACK)
            } else {
                it.textSize = 15f
                it.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_666D7F))
            }
        }
    }

    /**
     * For input "4" the index is 1; any type other than "1" or "4" gets an empty Fragment that is
     * not cached.
     */
    private fun fetchFragment(fragmentType: String): Fragment {
        val index = when (fragmentType) {
            "1" -> 0
            "4" -> 1
            else -> return Fragment()
        }

        // Reuses the cached pager only while its reference is alive and its tag equals the
        // requested type; otherwise builds a new pager and stores it in the slot.
        return fragments?.get(index)?.get()?.takeIf {
            it is TabVpFragment && fragmentType == it.pageType
        } ?: kotlin.run {
            val (title, tabs, fragmentTypes) = pageTypeMap[fragmentType]!!
            TabVpFragment.newInstance({
                mViewBinding.tabStatus.useGreenIndicator()
                tabs
            }, { i ->
                AnnualCardListFragment.newInstance(fragmentTypes[i], fragmentType)
            }, extras = bundleOf()).apply {
                pageType = fragmentType
                this@AnnualCardTitleFragment.fragments?.set(index, WeakReference(this))
            }
        }
    }

    /**
     * Hides every other child fragment and shows the target in one transaction, adding it first if
     * needed, so switched-away pagers stay added.
     */
    fun showFragment(fragment: Fragment) {
        val ft = childFragmentManager.beginTransaction()
        childFragmentManager.fragments.forEach {
            if (it != fragment) {
                ft.hide(it)
            }
        }

        if (!fragment.isAdded) {
            ft.add(R.id.fl_tab_frag_container, fragment)
        }

        ft.show(fragment).commit()
    }

}
