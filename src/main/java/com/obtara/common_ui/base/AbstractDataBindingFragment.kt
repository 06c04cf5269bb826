/*
 * mContext is set in onAttach, before the binding exists. The binding is inflated unattached, and
 * its root is returned as the fragment's view. Subclasses change the status bar look by overriding
 * initStatusBar and do their view work in initView, where mViewBinding is ready.
 */
package com.obtara.common_ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar

/**
 * A fragment whose view is a data-binding layout (getLayoutId). The binding is made in
 * onCreateView with the view's lifecycle as its owner; initStatusBar and then initView run in
 * onViewCreated.
 */
abstract class AbstractDataBindingFragment<VB : ViewDataBinding> : Fragment() {

    lateinit var mViewBinding: VB

    protected lateinit var mContext: Context

    protected abstract fun getLayoutId(): Int

    protected abstract fun initView(savedInstanceState: Bundle?)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mViewBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // The view's lifecycle is used, not the fragment's, so layout observers stop when the view
        // is destroyed even if the fragment lives on.
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initStatusBar()
        initView(savedInstanceState)
    }

    /** By default a transparent status bar with dark text over the page. */
    protected open fun initStatusBar() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init()
    }
}
