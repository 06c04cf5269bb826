/*
 * Wraps a dialog's root view with a view lookup cache keyed by id, and attaches click listeners
 * that forward to the owning fragment's onChildClickListener. The fragment creates one in each
 * onViewCreated and hands it to its convert callback.
 */
package com.obtara.common_ui.dialog

import android.util.SparseArray
import android.view.View
import java.util.LinkedHashSet

class EverythingDialogHolder  constructor(
    var convertView: View?,
    val dialogFragment: EverythingDialogFragment,
) {

    companion object {
        fun create(itemView: View?, dialogFragment: EverythingDialogFragment): EverythingDialogHolder {
            return EverythingDialogHolder(itemView, dialogFragment)
        }
    }

    /**
     * 保存控件
     */
    private val views: SparseArray<View?> = SparseArray()

    /**
     * 保存控件的id
     */
    private val childClickViewIds: MutableSet<Int> = LinkedHashSet()

    /**
     * 根据ID获得到控件
     */
    fun <T : View?> findViewById(viewId: Int): T {
        // A null result is stored but looks like a miss, so it is looked up again next time. The
        // cast is unchecked, so a wrong T fails where the value is used.
        var view = views[viewId]
        if (view == null) {
            view = if (convertView != null) convertView?.findViewById(viewId) else null
            views.put(viewId, view)
        }
        return view as T
    }

    fun addChildClickListener(viewIds: IntArray): EverythingDialogHolder {
        for (viewId in viewIds) {
            childClickViewIds.add(viewId)
            val view = findViewById<View?>(viewId)
            if (view != null) {
                if (!view.isClickable) {
                    view.isClickable = true
                }
                // Reads the fragment's listener when clicked, so a listener set after show still
                // applies.
                view.setOnClickListener {
                    if (dialogFragment.onChildClickListener != null) {
                        dialogFragment.onChildClickListener?.invoke(dialogFragment, view)
                    }
                }
            }
        }
        return this
    }
}
