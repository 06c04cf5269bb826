package com.obtara.deji.mall.promotions.detail

import android.view.View
import com.obtara.common_ui.dialog.EverythingDialogFragment
import com.obtara.deji.mall.promotions.bean.PromotionBean

/**
 * 行为类：关闭对话框并重新弹出预约对话框
 * @param dialog UI 对象
 * @param fragment UI 对象
 * @param bean 数据对象
 * @param getPrice Lambda 函数
 * @param it 参数
 */
class CheckPhoneModifyAction(private val dialog: EverythingDialogFragment?, private val fragment: PromotionDetailFragment, private val bean: PromotionBean, private val getPrice: () -> String) : suspend (View) -> Unit {
    override suspend fun invoke(it: View) {
        dialog?.dismiss()
        // Reopens the reservation dialog after dismissing this one. getPrice is passed on so the
        // price is read again when it is needed.
        fragment.showReservationDialog(bean,getPrice)
    }
}
