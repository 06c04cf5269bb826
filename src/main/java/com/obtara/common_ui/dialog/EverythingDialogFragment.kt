/*
 * Builds a configurable dialog: chained setters store layout, theme, size fractions, gravity,
 * animation, dismissal rules and callbacks in fields, and the DialogFragment lifecycle applies
 * them. onCreate applies the theme, onCreateView inflates the layout, and onViewCreated wraps the
 * root in an EverythingDialogHolder, runs the convert callback, wires child clicks and sets
 * animation and cancel behaviour. onStart then sizes and positions the window. The three show
 * overloads pick a FragmentManager from a fragment, an activity or a context, and all go through
 * one helper that removes this instance before showing it under the stored tag.
 */
package com.obtara.common_ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Builder-style dialog. Setters only store values; they are read in onCreate, onCreateView,
 * onViewCreated and onStart, so call them before show(). A dialog the system re-creates
 * (rotation, process restore) has none of them and closes itself in onCreateView.
 */
class EverythingDialogFragment : DialogFragment() {
    /**
     * Fraction of display height: 0 means wrap content, 1 means match parent, and any other value
     * is multiplied by the display height in setDialogSize.
     */
    private var heightPercentSize = 0f
    /**
     * Ids whose views get click listeners in onViewCreated; null or empty means no views are
     * wired.
     */
    private var viewIds: IntArray? = null
    /**
     * Cached inflated root, cleared in onDestroyView so the next view lifecycle inflates a fresh
     * one.
     */
    private var mRootView: View? = null
    private var widthPercentSize = 0f
    /**
     * 0 keeps the default dialog style; any other value is applied as a theme in onCreate.
     */
    private var mTheme = 0
    private var useBackGround: Boolean = true

    /**
     * 布局位置
     */
    private var gravity = Gravity.CENTER

    /**
     * 是否点击外部可以取消dialog
     */
    private var touchOutside: Boolean = false

    /**
     * 动画
     */
    private var animations = 0

    /**
     * 布局
     */
    private var layoutResID = 0


    /**
     * 是否拦截物理按键（为true时按键不能取消dialog）
     */
    private var cancel: Boolean = false
    /**
     * Invoked once per onViewCreated with the new holder, so views can be filled each time the
     * view is rebuilt.
     */
    private var viewConvertListener: ((holder: EverythingDialogHolder, dialog: EverythingDialogFragment) -> Unit)? = null
    /**
     * Tag passed to show; set through setTag.
     */
    private var simpleName: String = "EverythingDialogFragment"
    /**
     * Read by the holder at click time, so replacing it after show affects later clicks.
     */
    var onChildClickListener: ((dialog: EverythingDialogFragment, v: View) -> Unit)? = null
    /**
     * Rebuilt in every onViewCreated around the current root view.
     */
    private var holder: EverythingDialogHolder? = null

    /**
     * Both listeners run after the DialogFragment's own handling in onDismiss and onCancel.
     */
    var dismissListener: DialogInterface.OnDismissListener? = null
    var cancelListener: DialogInterface.OnCancelListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Calls DialogFragment's two-argument setStyle, not the one-argument builder setter of the
        // same name; it must run here, before the dialog is created.
        if (mTheme != 0) setStyle(STYLE_NO_TITLE, mTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The root view is inflated once per view lifecycle and returned on every later call.
        if (mRootView == null) {
            if (layoutResID == 0) {
                dismiss()
                return null
            }
            val dialog = dialog
            // Window features must be requested before content is set on the dialog, which happens
            // after onCreateView returns.
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Inflated with no parent, so the root gets no container layout params; the window
            // size comes from onStart instead.
            mRootView = View.inflate(requireContext(), layoutResID, null)
        }
        return mRootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mRootView = null
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so size and gravity are applied here, again on
        // every start.
        setDialogSize(widthPercentSize, heightPercentSize)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val holder = EverythingDialogHolder.create(mRootView, this)
        this.holder = holder
        //绑定监听
        if (viewConvertListener != null) viewConvertListener?.invoke(holder, this)

        // Runs after the convert callback; takes ids from addIdRes or setOnChildClickListener.
        if (this.holder != null && viewIds != null && viewIds!!.isNotEmpty()) {
            this.holder!!.addChildClickListener(viewIds!!)
        }
        //设置动画
        if (dialog != null) {
            dialog?.window?.setWindowAnimations(animations)
            dialog?.setCanceledOnTouchOutside(touchOutside)
            // Returns the flag for every key: true consumes all keys, back included, so keys
            // cannot cancel the dialog; false leaves default key handling.
            dialog?.setOnKeyListener { dialog, keyCode, event -> cancel }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (this.dismissListener != null) {
            this.dismissListener!!.onDismiss(dialog)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (this.cancelListener != null) {
            this.cancelListener!!.onCancel(dialog)
        }
    }

    /**
     * 点击其他区域能否取消弹窗
     */
    fun setCanceledOnTouchOutside(touchOutside: Boolean): EverythingDialogFragment {
        this.touchOutside = touchOutside
        return this
    }


    fun setUseBackground(useBackGround: Boolean): EverythingDialogFragment {
        this.useBackGround = useBackGround
        return this
    }

    /**
     * 设置布局位置
     */
    fun setGravity(gravity: Int): EverythingDialogFragment {
        this.gravity = gravity
        return this
    }

    /**
     * 是否拦截系统按键（为true时按键不能取消弹窗）
     */
    fun setCanceledOnTouch(cancel: Boolean): EverythingDialogFragment {
        this.cancel = cancel
        return this
    }

    /**
     * 样式
     */
    fun setStyle(theme: Int): EverythingDialogFragment {
        this.mTheme = theme
        return this
    }

    /**
     * 动画
     */
    fun setWindowAnimations(animations: Int): EverythingDialogFragment {
        this.animations = animations
        return this
    }

    /**
     * 布局id
     */

    fun setContentView(layoutResID: Int): EverythingDialogFragment {
        this.layoutResID = layoutResID
        return this
    }

    /**
     * 设置宽
     */
    fun setWidthPercentSize(widthPercentSize: Float): EverythingDialogFragment {
        this.widthPercentSize = widthPercentSize
        return this
    }

    /**
     * 设置高
     */
    fun setHeightPercentSize(heightPercentSize: Float): EverythingDialogFragment {
        this.heightPercentSize = heightPercentSize
        return this
    }

    /**
     * tag
     */
    fun setTag(simpleName: String): EverythingDialogFragment {
        this.simpleName = simpleName
        return this
    }

    /**
     * Removes this fragment in a transaction that tolerates state loss, then shows it under
     * simpleName. Any exception, such as showing after state is saved, is caught and ignored, so
     * the dialog simply does not appear.
     */
    private fun setFragmentManager(
        manager: FragmentManager,
    ) {
        try {
            // 先移除已有实例，再重新显示
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            super.show(manager, simpleName)
        } catch (e: Exception) {
        }
    }

    fun show(
        obj: Fragment?,
    ): EverythingDialogFragment {
        obj?.let {
            // Uses the fragment's child manager, so the dialog belongs to that fragment; a null
            // fragment does nothing.
            val fragmentManager = it.childFragmentManager
            setFragmentManager(fragmentManager)
        }
        return this
    }

    fun show(
        obj: FragmentActivity?,
    ): EverythingDialogFragment {
        // 如果是activity，就直接使用supportFragmentManager。
        obj?.let {
            val fragmentManager = obj.supportFragmentManager
            setFragmentManager(fragmentManager)
        }
        return this
    }

    fun show(
        obj: Context?,
    ): EverythingDialogFragment {
        // Only a FragmentActivity context shows the dialog; null or any other context is ignored.
        if (obj is FragmentActivity) {
            val fragmentManager = obj.supportFragmentManager
            setFragmentManager(fragmentManager)
        }
        return this
    }


    /**
     * 设置dialog的长宽
     */
    private fun setDialogSize(widthPercent: Float, heightPercent: Float) {
        // Sizes the window only when attached to an activity and the dialog exists; otherwise it
        // does nothing.
        val dm = DisplayMetrics()
        val activity: FragmentActivity? = activity
        val dialog = dialog

        if (activity != null && dialog != null) {
            activity.windowManager.defaultDisplay.getMetrics(dm)
            val dialogWindow: Window? = dialog.window
            // 去掉窗口背景
            dialogWindow?.apply {
                // An empty ColorDrawable gives a transparent window background, so only the
                // inflated layout is visible.
                dialogWindow.setBackgroundDrawable(ColorDrawable())
                val layoutParams = attributes
                layoutParams.gravity = gravity
                // For example widthPercent 0.8 on a 1080-pixel-wide display gives 864 pixels; 0
                // gives WRAP_CONTENT and 1 gives MATCH_PARENT. Height follows the same rule.
                layoutParams.width =
                    if (widthPercent == 0f) WindowManager.LayoutParams.WRAP_CONTENT else if (widthPercent == 1f) WindowManager.LayoutParams.MATCH_PARENT else (dm.widthPixels * widthPercent).toInt()
                layoutParams.height =
                    if (heightPercent == 0f) WindowManager.LayoutParams.WRAP_CONTENT else if (heightPercent == 1f) WindowManager.LayoutParams.MATCH_PARENT else (dm.heightPixels * heightPercent).toInt()
                dialogWindow.attributes = layoutParams
            }
        }
    }

    /**
     * @param l you can get the [EverythingDialogHolder] object and [EverythingDialogFragment]
     * @return [EverythingDialogFragment]
     */
    fun setConvertViewListener(l: ((holder: EverythingDialogHolder, dialog: EverythingDialogFragment) -> Unit)?): EverythingDialogFragment {
        this.viewConvertListener = l
        return this
    }

    /**
     * 添加要监听的控件集合，必须是布局中的控件id
     */
    fun addIdRes(vararg viewIds: Int): EverythingDialogFragment {
        // Replaces any earlier ids rather than appending to them.
        this.viewIds = viewIds
        return this
    }

    /**
     * @param viewIds Add an array of child controls to the dialog，see [addIdRes]
     */
    fun setOnChildClickListener(l: ((dialog: EverythingDialogFragment, v: View) -> Unit)?, vararg viewIds: Int): EverythingDialogFragment {
        // Also replaces the ids; called with no ids, the list becomes empty and no views are
        // wired.
        this.onChildClickListener = l
        addIdRes(*viewIds)
        return this
    }

    /**
     * Sets only the listener and keeps ids already given to addIdRes.
     */
    fun setOnChildClickListener_2(l: ((dialog: EverythingDialogFragment, v: View) -> Unit)?): EverythingDialogFragment {
        this.onChildClickListener = l
        return this
    }

    companion object {
        /**
         * No arguments bundle is set, so all configuration lives in fields.
         */
        fun newInstance(): EverythingDialogFragment {
            return EverythingDialogFragment()
        }
    }
}
