/*
 * Base for activities whose content comes from data binding. onCreate stores this activity as
 * mContext, sets the content view, gives the binding its lifecycle owner and then calls initView,
 * so subclasses may use mViewBinding and mContext there but not earlier. It also offers helpers
 * that subclasses can call: a toolbar set up as the action bar, padding a view below the status
 * bar, hiding the keyboard, and a lazily created LottieHelper.
 */
package com.obtara.common_ui.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.obtara.common_ui.R
import com.obtara.common_ui.util.StatusBarUtils
import com.obtara.common_ui.util.helper.LottieHelper

/**
 * An activity whose layout (getLayoutId) is a data-binding layout: mViewBinding is set, with this
 * activity as its lifecycle owner, before initView runs.
 */
abstract class AbstractDataBindingActivity<VB : ViewDataBinding> : AppCompatActivity() {

    /**
     * lateinit, so reading it before onCreate reaches setContentView throws.
     */
    lateinit var mViewBinding: VB

    protected lateinit var mContext: Context

    /** Full-screen Lottie animations over this page (H5 pages start and stop them). */
    val lottieHelper by lazy { LottieHelper(this) }

    protected abstract fun getLayoutId(): Int

    protected abstract fun initView(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        mViewBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // Lets LiveData used in layout expressions update the views while this activity is active.
        mViewBinding.lifecycleOwner = this
        initView(savedInstanceState)
    }

    /** Makes the toolbar the action bar, without its title; its navigation button goes back. */
    fun initToolBar(toolbar: Toolbar) {
        // A navigation icon already set on the toolbar is kept; only a missing one gets the
        // default back arrow.
        if (toolbar.navigationIcon == null) {
            toolbar.setNavigationIcon(R.mipmap.ic_back_black)
        }
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // Going through the dispatcher lets registered back callbacks run before the activity
        // finishes.
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    /**
     * Moves view below a transparent status bar: its top padding grows by the status bar height,
     * and with addHeight a fixed height grows too.
     */
    fun resizeStatusBar(view: View, addHeight: Boolean = true) {
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(this)
        if (addHeight) {
            val lp = view.layoutParams
            // Only a fixed positive height grows. match_parent and wrap_content are negative
            // constants and are skipped. For example, a height of 48 with a status bar of 24
            // becomes 72.
            if (lp != null && lp.height > 0) {
                lp.height += statusBarHeight
                view.layoutParams = lp
            }
        }
        view.setPadding(view.paddingLeft, view.paddingTop + statusBarHeight, view.paddingRight, view.paddingBottom)
    }

    fun hideSoftInput() {
        // With no focused view, the decor view's token is used; it belongs to the same window.
        val view = currentFocus ?: window.decorView
        // The safe cast leaves imm null instead of throwing if the service is missing or of
        // another type.
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
