/*
 * Gives the data-binding activity a presenter. The presenter class is found by reflection from the
 * subclass's first type argument and obtained from a ViewModelProvider scoped to this activity.
 * initPresenter runs before super.onCreate, so mPresenter and its view are ready by the time
 * initView runs. presenterClass is shared with BaseFragment.
 */
package com.obtara.common_ui.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

/**
 * An activity with a presenter: P (the first type argument) is created as this activity's view
 * model in initPresenter, given this activity as its view, before initView runs.
 */
abstract class BaseActivity<P : BasePresenter<*>, VB : ViewDataBinding> : AbstractDataBindingActivity<VB>() {

    lateinit var mPresenter: P

    override fun onCreate(savedInstanceState: Bundle?) {
        initPresenter()
        super.onCreate(savedInstanceState)
    }

    @Suppress("UNCHECKED_CAST")
    protected open fun initPresenter() {
        // Coming from ViewModelProvider, the same presenter instance outlives a configuration
        // change, and setView hands it the new activity each time.
        mPresenter = ViewModelProvider(this)[presenterClass(javaClass, BaseActivity::class.java) as Class<P>]
        (mPresenter as BasePresenter<Any>).setView(this)
    }
}

/** The first type argument that clazz (through its superclasses) gives base. */
internal fun presenterClass(clazz: Class<*>, base: Class<*>): Class<*> {
    var current: Class<*> = clazz
    // Climbs until the direct subclass of base, whose declaration carries the type arguments.
    // Reaching a class with no superclass fails with an error naming both classes.
    while (current.superclass != base) {
        current = current.superclass ?: error("$clazz does not extend ${base.simpleName}")
    }
    val type = (current.genericSuperclass as ParameterizedType).actualTypeArguments[0]
    // A parameterized argument is reduced to its raw class; a plain class is returned as it is.
    return (type as? ParameterizedType)?.rawType as? Class<*> ?: type as Class<*>
}
