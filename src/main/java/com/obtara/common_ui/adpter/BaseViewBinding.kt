/*
 * Data binding adapters that show or hide a view from a nullable Boolean, set a view's horizontal
 * weight inside a ConstraintLayout, and set or clear a TextView's start and end drawables. Each
 * two-way attribute has three parts: a setter, an inverse getter that reads the value back from
 * the view, and an "AttrChanged" adapter that calls the listener's onChange once, when the
 * listener is bound, rather than on a later view event. The private TextView helpers each replace
 * all four compound drawables in one call.
 */
package com.obtara.common_ui.adpter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import kotlin.jvm.JvmStatic

object BaseViewBinding {

    @BindingAdapter("view_visibility")
    @JvmStatic
    fun setViewVisibility(
        view: View,
        visibility: Boolean?,
    ) {
        // Null and false both mean hidden. The current state is checked first so an unchanged
        // value causes no visibility write. An INVISIBLE view counts as not visible, so true turns
        // it VISIBLE, while false leaves it INVISIBLE rather than GONE.
        if (visibility == true) {
            if (!getViewVisibility(view)) {
                view.visibility = View.VISIBLE
            }
        } else {
            if (getViewVisibility(view)) {
                view.visibility = View.GONE
            }
        }
    }

    @InverseBindingAdapter(attribute = "view_visibility", event = "view_visibilityAttrChanged")
    @JvmStatic
    fun getViewVisibility(
        view: View,
    ): Boolean {
        return view.visibility == View.VISIBLE
    }

    @BindingAdapter("view_visibilityAttrChanged")
    @JvmStatic
    fun setOnRefreshListener(
        view: View,
        bindingListener: InverseBindingListener?
    ) {
        bindingListener?.onChange()
    }

    /**
     * view的布局权重
     */
    @BindingAdapter("layout_constraintHorizontal_weight")
    @JvmStatic
    fun weight(view: View, weight: Float) {
        val layoutParams = view.layoutParams
        (layoutParams as ConstraintLayout.LayoutParams).horizontalWeight = weight
        view.layoutParams = layoutParams
    }

    @BindingAdapter("drawableStart")
    @JvmStatic
    fun viewStart(view: TextView, src: Drawable?) {
        if (null != src) {
            // The helpers clear every other slot, so setting the start drawable removes any end
            // drawable set earlier, and the reverse.
            view.leftIcon(src)
        } else {
            view.removeIcon()
        }
    }

    @InverseBindingAdapter(attribute = "drawableStart", event = "drawableStartAttrChanged")
    @JvmStatic
    fun viewStart(view: TextView): Drawable? {
        val compoundDrawables = view.compoundDrawables
        // compoundDrawables is ordered left, top, right, bottom, so index 0 is the left drawable
        // and index 2 below is the right one.
        return compoundDrawables.first()
    }

    @BindingAdapter("drawableStartAttrChanged")
    @JvmStatic
    fun viewStart(view: TextView, bindingListener: InverseBindingListener?) {
        bindingListener?.onChange()
    }

    @BindingAdapter("drawableEnd")
    @JvmStatic
    fun viewEnd(view: TextView, src: Drawable?) {
        if (null != src) {
            view.rightIcon(src)
        } else {
            view.removeIcon()
        }
    }

    @InverseBindingAdapter(attribute = "drawableEnd", event = "drawableEndAttrChanged")
    @JvmStatic
    fun viewEnd(view: TextView): Drawable? {
        val compoundDrawables = view.compoundDrawables
        return compoundDrawables[2]
    }

    @BindingAdapter("drawableEndAttrChanged")
    @JvmStatic
    fun viewEnd(view: TextView, bindingListener: InverseBindingListener?) {
        bindingListener?.onChange()
    }

    private fun TextView.leftIcon(drawable: Drawable) = setCompoundDrawablesWithIntrinsicBounds(
        drawable, null, null, null
    )

    private fun TextView.rightIcon(drawable: Drawable) = setCompoundDrawablesWithIntrinsicBounds(
        null, null, drawable, null
    )

    private fun TextView.removeIcon() = setCompoundDrawablesWithIntrinsicBounds(
        null, null, null, null
    )
}
