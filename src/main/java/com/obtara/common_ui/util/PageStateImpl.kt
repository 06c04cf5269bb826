/*
 * Overlays a loading view and an empty view directly on the given group. Each holder is built by
 * reflection the first time it is shown; later calls only show or hide the same holder. Showing
 * one state hides the other. When the group is null, both show calls do nothing. Each holder is
 * inflated attached to the group and cleared when the lifecycle that hosts the group is destroyed.
 */
package com.obtara.common_ui.util

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.viewbinding.ViewBinding
import com.aracoix.register.BaseRegisterViewHolder
import com.aracoix.register.RegisterOnClick
import com.aracoix.register.observerEvent
import com.obtara.common_ui.databinding.ItemEmptyViewHolderBinding
import com.obtara.common_ui.databinding.ItemLoadingViewHolderBinding
import com.obtara.deji.base.bean.EmptyBean
import com.obtara.deji.base.bean.LoadingBean
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.base.utils.show
import com.obtara.deji.ui.viewholder.EmptyViewHolder
import com.obtara.deji.ui.viewholder.LoadingViewHolder
import java.util.ArrayList
import java.util.HashMap

internal class PageStateImpl(val viewGroup : ViewGroup?): PageState {
    private var loading : LoadingViewHolder? = null
    private var empty : EmptyViewHolder? = null
    /**
     * Starts as a no-op. The empty holder's listener reads this field on each click, so a later
     * onEmptyClick still takes effect.
     */
    private var emptyClick: () -> Unit = {}
    override fun showLoading(backgroundColor: Int) {
        val group = viewGroup ?: return
        // First call: inflate, bind a fresh LoadingBean with an empty extra list, then register
        // cleanup. The holder is built once and reused afterwards.
        if (loading == null) {
            loading = LoadingViewHolder::class.java
                .getConstructor(ItemLoadingViewHolderBinding::class.java)
                .newInstance(group.inflateBinding(ItemLoadingViewHolderBinding::class.java))
                .apply {
                    setValues(HashMap())
                    setClickListener(null)
                    bindData(LoadingBean(), ArrayList())
                    addLifecycleObserver(group)
                }
        } else {
            // Reuse path: the holder is only made visible again and is not rebound.
            loading!!.mBinding.root.show()
        }
        empty?.mBinding?.root?.hide()
        // An animated hideLoading leaves alpha at 0. Without this reset, a re-shown loading view
        // would stay invisible.
        loading!!.mBinding.root.alpha = 1f
        loading!!.mBinding.root.multiClickListener { }
    }

    override fun hideLoading(showAnim: Boolean, time: Long) {
        // Does nothing if showLoading never built the holder.
        loading?.apply {
            if (showAnim) {
                // Fades alpha from 1 to 0 over time milliseconds and hides the view when the
                // animation ends. Alpha stays 0 until showLoading or showEmpty resets it.
                ObjectAnimator.ofFloat(loading!!.mBinding.root, "alpha", 1f, 0f).setDuration(time).also { obj ->
                    obj.addListener(object : Animator.AnimatorListener{
                        override fun onAnimationStart(p0: Animator) {

                        }

                        override fun onAnimationEnd(p0: Animator) {
                            loading!!.mBinding.root.hide()
                        }

                        override fun onAnimationCancel(p0: Animator) {

                        }

                        override fun onAnimationRepeat(p0: Animator) {

                        }

                    })
                }.start()
            } else {
                // Without animation the view is hidden at once and alpha is left unchanged.
                mBinding.root.hide()
            }
        }
    }

    override fun showEmpty(emptyBean: EmptyBean) {
        val group = viewGroup ?: return
        if (empty == null) {
            empty = EmptyViewHolder::class.java
                .getConstructor(ItemEmptyViewHolderBinding::class.java)
                .newInstance(group.inflateBinding(ItemEmptyViewHolderBinding::class.java))
                .apply {
                    setValues(HashMap())
                    // Clicks are forwarded through emptyClick, so the callback in force at click
                    // time is the one that runs.
                    setClickListener(RegisterOnClick {
                        emptyClick.invoke()
                    })
                    bindData(emptyBean, mutableListOf<Any>())
                    addLifecycleObserver(group)
                }
        } else {
            // Reuse path: rebinds with the new bean, so the text or image can change between
            // calls.
            empty!!.bindData(emptyBean)
            empty!!.mBinding.root.show()
        }
        // Hides any loading overlay and restores its opacity so both overlays are never visible
        // together.
        loading?.also { it.mBinding.root.hide() }
        loading?.mBinding?.root?.alpha = 1f
        empty!!.mBinding.root.multiClickListener { }
    }

    override fun hideEmpty() {
        // Only hides the view; the holder is kept for the next showEmpty.
        empty?.also { it.mBinding.root.hide() }
    }

    override fun onEmptyClick(func: () -> Unit) {
        // Replaces the callback, even after the empty holder already exists.
        emptyClick = func
    }
}

/**
 * Inflates the binding through its static inflate method and attaches it to this group.
 */
private fun ViewGroup.inflateBinding(clazz: Class<out ViewBinding>): ViewBinding =
    clazz.getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, LayoutInflater.from(context), this, true) as ViewBinding

/**
 * Clears the holder once the lifecycle hosting the group is destroyed.
 */
private fun BaseRegisterViewHolder<*, *>.addLifecycleObserver(group: ViewGroup) {
    // Prefers the view-tree owner and falls back to the context when that is a LifecycleOwner. If
    // neither exists, no cleanup is registered.
    val owner = group.findViewTreeLifecycleOwner() ?: group.context as? LifecycleOwner
    owner?.lifecycle?.observerEvent(Lifecycle.Event.ON_DESTROY) {
        (this@addLifecycleObserver.lifecycle as? LifecycleRegistry)?.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        onClear()
    }
}
