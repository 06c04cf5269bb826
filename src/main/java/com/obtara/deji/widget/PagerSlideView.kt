/*
 * A FrameLayout that wraps an inflated tab-and-pager layout. Each constructor inflates the same
 * layout with no parent, binds it and adds the bound root as a child. Callers then call initView
 * once with title and fragment lists of matching order, which gives the pager a fragment adapter
 * and links the tab strip to it.
 */
package com.obtara.deji.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.obtara.deji.R
import com.obtara.deji.databinding.FragmentPageWithSlideBinding
import com.obtara.deji.pages.square.adapter.BasePagerFragmentAdapter

class PagerSlideView : FrameLayout {

    val mViewBinding : FragmentPageWithSlideBinding

    constructor(context: Context) : super(context){
        // bind returns null when the layout is not a data-binding layout, and !! then throws
        // during construction.
        mViewBinding = DataBindingUtil.bind(
            View.inflate(context, R.layout.fragment_page_with_slide, null)
        )!!
        addView(mViewBinding.root)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        mViewBinding = DataBindingUtil.bind(
            View.inflate(context, R.layout.fragment_page_with_slide, null)
        )!!
        addView(mViewBinding.root)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        mViewBinding = DataBindingUtil.bind(
            View.inflate(context, R.layout.fragment_page_with_slide, null)
        )!!
        addView(mViewBinding.root)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes){
        mViewBinding = DataBindingUtil.bind(
            View.inflate(context, R.layout.fragment_page_with_slide, null)
        )!!
        addView(mViewBinding.root)
    }

    fun initView(
        manager: FragmentManager,
        titleList: ArrayList<String>,
        fragmentList: ArrayList<Fragment>
    ){
        val adapter = BasePagerFragmentAdapter(manager, titleList, fragmentList)
        mViewBinding.vpContainer.adapter = adapter
        // This must follow setting the adapter, since the tab strip builds its tabs from the
        // pager's adapter.
        mViewBinding.tablayout.setViewPager(mViewBinding.vpContainer, true)
        // This selects the first tab, so both lists should be non-empty.
        mViewBinding.tablayout.currentTab = 0
    }
}
