/*
 * Base fragment for a tab strip over a pager: initView fills the pager from the subclass's title
 * and fragment lists, links the tab layout to it and selects getInitIndex(), which is 0 unless
 * overridden.
 */
package com.obtara.deji.base.slidefrg.view

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.obtara.common_ui.base.AbstractDataBindingFragment
import com.obtara.deji.R
import com.obtara.deji.databinding.FragmentPageWithSlideBinding
import com.obtara.deji.pages.square.adapter.BasePagerFragmentAdapter

abstract class BaseSlideFragment : AbstractDataBindingFragment<FragmentPageWithSlideBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_page_with_slide
    }
    open fun getInitIndex(): Int {
        return initIndex
    }


    private val initIndex = 0

    abstract fun getTitleList(): ArrayList<String>
    abstract fun getFragmentList(): ArrayList<Fragment>

    override fun initView(savedInstanceState: Bundle?) {
        // Uses childFragmentManager so the page fragments are managed by this fragment.
        mViewBinding.vpContainer.setAdapter(BasePagerFragmentAdapter(childFragmentManager, getTitleList(), getFragmentList()))
        mViewBinding.tablayout.setViewPager(mViewBinding.vpContainer, true)
        mViewBinding.tablayout.setCurrentTab(getInitIndex())
    }
}
