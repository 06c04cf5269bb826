/*
 * Narrows the base provider so factories receive a MallNavigationActivity, passed as a plain
 * two-argument suspend function.
 */
package com.obtara.deji.mall.common

import android.os.Bundle
import androidx.fragment.app.Fragment

open class MallFragmentFuncProvider(
    fragmentFunc: suspend (MallNavigationActivity, Bundle?) -> Fragment?
): BaseFragmentFuncProvider<MallNavigationActivity>(fragmentFunc)
