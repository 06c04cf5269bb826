package com.obtara.deji.mall.promotions.detail

import android.view.View
import com.obtara.common_ui.dialog.EverythingDialogFragment
import com.obtara.deji.mall.promotions.bean.PromotionBean
import com.obtara.deji.util.ex.toSafe

/**
 * 行为类：提交预约并关闭对话框
 * @param fragment UI 对象
 * @param bean 数据对象
 * @param dialog UI 对象
 * @param it 参数
 */
class CheckPhoneAgreeAction(private val fragment: PromotionDetailFragment, private val bean: PromotionBean, private val dialog: EverythingDialogFragment?) : suspend (View) -> Unit {
    override suspend fun invoke(it: View) {
        // Submits the reservation before dismissing, using the fragment's current phoneNum.
        // requireContext throws if the fragment is not attached.
        fragment.viewModel.applyReserve(fragment.requireContext(),bean.activityId.toSafe(), fragment.phoneNum)
        dialog?.dismiss()
    }
}
