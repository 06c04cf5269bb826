/*
 * Lets a host build its fragment by running the factory stored under FRAGMENT_FUNC_KEY, yielding
 * null when args, key or function are absent.
 */
package com.obtara.deji.mall.common

import android.os.Bundle
import androidx.fragment.app.Fragment

interface IFragmentFuncHost {
    suspend fun fetchFragment(args: Bundle?): Fragment? {
        return args?.runCatching {
            get(FRAGMENT_FUNC_KEY) as? (suspend IFragmentFuncHost.(Bundle?) -> Fragment?)
        }?.getOrNull()?.invoke(this, args)
    }
}
