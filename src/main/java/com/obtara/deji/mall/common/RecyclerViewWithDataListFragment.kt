/*
 * Shows a refreshable list whose presenter comes from a suspend callback supplied at creation.
 * newInstance stores the callback. initView then runs it in a coroutine with the fragment as
 * receiver and hands the resulting presenter to the list view.
 */
package com.obtara.deji.mall.common

import android.os.Bundle
import com.obtara.common_ui.base.AbstractDataBindingFragment
import com.obtara.common_ui.widget.rvfrg.contract.BaseRVContract
import com.obtara.deji.mall.R
import com.obtara.deji.mall.databinding.LayoutRefreshRecyclerviewWithDataBinding
import com.obtara.deji.util.launch

class RecyclerViewWithDataListFragment: AbstractDataBindingFragment<LayoutRefreshRecyclerviewWithDataBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(
            onInitViewWithData: suspend RecyclerViewWithDataListFragment.(
            )->BaseRVContract.Presenter): RecyclerViewWithDataListFragment {
            return RecyclerViewWithDataListFragment().run {
                this.onInitViewWithData = onInitViewWithData
                this
            }
        }
    }

    lateinit var onInitViewWithData: suspend RecyclerViewWithDataListFragment.(
        ) -> BaseRVContract.Presenter

    override fun getLayoutId(): Int {
        return R.layout.layout_refresh_recyclerview_with_data
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The callback lives only in this field, not in arguments, so a fragment recreated through
        // the no-argument constructor has none and leaves the list uninitialized.
        if (this::onInitViewWithData.isInitialized) {
            launch {
                mViewBinding.rvList.initView(
                    onInitViewWithData(this@RecyclerViewWithDataListFragment)
                )
            }
        }
    }
}
