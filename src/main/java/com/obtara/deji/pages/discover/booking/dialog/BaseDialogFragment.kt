/*
 * mViewBinding is non-null only between onCreateView and onDestroyView, so subclasses may use it
 * from initView on but not after the view is destroyed. mContext is set in onAttach and is never
 * cleared here.
 */
package com.obtara.deji.pages.discover.booking.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.obtara.deji.util.ex.toast

/**
 * 底部弹出的 DialogFragment：布局为 data binding 布局（getLayoutId），在 onViewCreated 里调用 initView。
 */
abstract class BaseDialogFragment<VB : ViewDataBinding> : DialogFragment() {

    var mViewBinding: VB? = null

    var mContext: Context? = null

    abstract fun getLayoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    fun toast(message: String) {
        message.toast()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set in onCreate, before the dialog is built, so no title area takes space above
        // the layout.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Binding expressions that read LiveData update under the fragment's own lifecycle.
        mViewBinding?.lifecycleOwner = this
        return mViewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
    }

    /**
     * This runs in onStart because the dialog window exists by then; the transparent background
     * lets the layout's own shape show in place of the default dialog frame.
     */
    override fun onStart() {
        super.onStart()
        // 宽度铺满，贴底显示
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // unbind detaches the binding from its views before the reference is dropped, so the next
        // view creation starts with a fresh binding.
        mViewBinding?.unbind()
        mViewBinding = null
    }
}
