/*
 * The same presenter lookup as BaseActivity, scoped to this fragment. initPresenter runs in
 * onCreate after super, which comes before onCreateView, so mPresenter is set by the time initView
 * runs in onViewCreated.
 */
package com.obtara.common_ui.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

/**
 * A fragment with a presenter: P (the first type argument) is created as this fragment's view
 * model in initPresenter, given this fragment as its view, before the view is made.
 */
abstract class BaseFragment<P : BasePresenter<*>, VB : ViewDataBinding> : AbstractDataBindingFragment<VB>() {

    lateinit var mPresenter: P

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initPresenter()
    }

    @Suppress("UNCHECKED_CAST")
    protected open fun initPresenter() {
        mPresenter = ViewModelProvider(this)[presenterClass(javaClass, BaseFragment::class.java) as Class<P>]
        (mPresenter as BasePresenter<Any>).setView(this)
    }
}
