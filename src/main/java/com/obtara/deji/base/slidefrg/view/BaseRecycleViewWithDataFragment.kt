/*
 * Base fragment whose whole view is a RecyclerViewWithData built in code and sized to match its
 * parent. onCreateView gives it the subclass's presenter, then calls recycleViewMiddleware with
 * the inner RecyclerView so subclasses can set it up before the view is returned. getAdapter
 * returns null until onCreateView has run.
 */
package com.obtara.deji.base.slidefrg.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.aracoix.register.RegisterAdapter
import com.obtara.common_ui.util.match_parent
import com.obtara.common_ui.widget.rvfrg.contract.BaseRVContract
import com.obtara.common_ui.widget.rvfrg.view.RecyclerViewWithData

abstract class BaseRecycleViewWithDataFragment : Fragment() {

    var recyclerViewWithData: RecyclerViewWithData? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        recyclerViewWithData = RecyclerViewWithData(requireContext())
        recyclerViewWithData!!.layoutParams = ViewGroup.LayoutParams(match_parent, match_parent)
        recyclerViewWithData?.initView(presenter)
        recycleViewMiddleware(recyclerViewWithData!!.mViewBinding.recyclerView)
        return recyclerViewWithData
    }

    fun getAdapter(): RegisterAdapter? = recyclerViewWithData?.registerAdapter
    /**
     * Read during onCreateView, so it must be ready before the view exists.
     */
    abstract val presenter: BaseRVContract.Presenter
    open fun recycleViewMiddleware(recyclerView: RecyclerView) {}
}
