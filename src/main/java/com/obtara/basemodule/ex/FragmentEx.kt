/*
 * Fragment helpers: one makes sure the arguments Bundle is never null, the other resolves a color
 * resource.
 */
package com.obtara.basemodule.ex

import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Fragment 安全获取 arguments bundle 扩展
 */
fun Fragment.safeArgs(): Bundle {
    // Storing the new Bundle back keeps later writes to it.
    return (arguments ?: Bundle()).also {
        arguments = it
    }
}


fun Fragment.getColor(@ColorRes colorId: Int): Int {
    // requireContext throws if the fragment is not attached.
    return ContextCompat.getColor(requireContext(), colorId)
}
