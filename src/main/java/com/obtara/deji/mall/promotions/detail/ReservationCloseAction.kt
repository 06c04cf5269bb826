package com.obtara.deji.mall.promotions.detail

import android.view.View
import com.obtara.common_ui.dialog.EverythingDialogFragment

/**
 * 行为类：关闭对话框
 * @param dialog UI 对象
 * @param it 参数
 */
class ReservationCloseAction(private val dialog: EverythingDialogFragment?) : suspend (View) -> Unit {
    override suspend fun invoke(it: View) {
        // With a null dialog the click does nothing.
        dialog?.dismiss()
    }
}
