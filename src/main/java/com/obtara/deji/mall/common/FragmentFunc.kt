/*
 * Packs a suspend fragment factory into a Bundle under one shared key so hosts can retrieve it.
 */
package com.obtara.deji.mall.common

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

const val FRAGMENT_FUNC_KEY = "fragmentFunc"

fun <T> (suspend T.(Bundle?) -> Fragment?).wrapToBundle(): Bundle {
    return bundleOf(
        FRAGMENT_FUNC_KEY to this
    )
}
