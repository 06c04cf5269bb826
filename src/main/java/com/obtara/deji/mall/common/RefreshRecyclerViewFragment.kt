/*
 * Hosts the refresh-and-list layout as a reusable fragment. On view setup it enables
 * pull-to-refresh with the custom header and load-more with the custom footer, then passes itself
 * to the caller's onInitView block for the caller's own list setup.
 */
package com.obtara.deji.mall.common

import android.os.Bundle

import com.obtara.common_ui.base.AbstractDataBindingFragment
import com.obtara.deji.mall.R
import com.obtara.deji.mall.databinding.LayoutRefreshRecyclerviewBinding
import com.obtara.deji.widget.refresh.CustomRefreshFooter
import com.obtara.deji.widget.refresh.CustomRefreshHeader

class RefreshRecyclerViewFragment : AbstractDataBindingFragment<LayoutRefreshRecyclerviewBinding>() {
    var onInitView : RefreshRecyclerViewFragment.()->Unit = {}
    override fun getLayoutId(): Int {
        return R.layout.layout_refresh_recyclerview
    }

    override fun initView(savedInstanceState: Bundle?) {
        useDJRefresh()
        enableLoadMore()
        // Runs after both defaults, so the caller's block can change or turn them off.
        onInitView.invoke(this)
    }


    fun useDJRefresh(){
        mViewBinding.smartRefreshLayout.setRefreshHeader(CustomRefreshHeader(mContext))
        mViewBinding.smartRefreshLayout.setEnableRefresh(true)
    }

    fun enableLoadMore() {
        mViewBinding.smartRefreshLayout.setEnableLoadMore(true)
        mViewBinding.smartRefreshLayout.setRefreshFooter(CustomRefreshFooter(mContext))
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun newInstance(onInitView : RefreshRecyclerViewFragment.()->Unit = {}, extras: Bundle = Bundle.EMPTY) = RefreshRecyclerViewFragment().apply {
            this.arguments = extras
            this.onInitView = onInitView
        }
    }
}
