/*
 * Suspend callback taking a scope and a checked flag, swapping a radio ImageView's icon between
 * the pressed and normal images.
 */
package com.obtara.deji.mall.promotions.detail

import android.widget.ImageView
import com.obtara.deji.mall.R
import kotlinx.coroutines.CoroutineScope

/**
 * 行为类：根据选中状态切换单选图标
 * @param iv UI 对象
 * @param it 参数对象
 */
class ReservationRadioAction(private val iv: ImageView?) : suspend (CoroutineScope, Boolean) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, it: Boolean) {
        // A null ImageView means nothing is changed.
        iv?.setImageResource(
            if (it)
                R.mipmap.ic_radiobutton_pressed
            else
                R.mipmap.ic_radiobutton_normal
        )
    }
}
