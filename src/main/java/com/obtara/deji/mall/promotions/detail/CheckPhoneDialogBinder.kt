/*
 * Binds the phone-confirmation dialog's views once the dialog hands over its holder: it shows the
 * fragment's phone number formatted by TicketUtil.insertPhoneBlackSpace and wires the close,
 * modify and agree buttons to their actions. Close only dismisses, modify dismisses and reopens
 * the reservation dialog with the same getPrice, and agree submits the reservation with the
 * current phone number and then dismisses.
 */
package com.obtara.deji.mall.promotions.detail

import android.view.View
import android.widget.TextView
import com.obtara.common_ui.dialog.EverythingDialogFragment
import com.obtara.common_ui.dialog.EverythingDialogHolder
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.mall.R
import com.obtara.deji.mall.promotions.bean.PromotionBean
import com.obtara.deji.pages.discover.booking.dialog.TicketUtil

/**
 * 行为类：绑定手机号确认对话框
 * @param detailFragment UI 对象
 * @param bean 数据对象
 * @param getPrice Lambda 函数
 * @param holder 参数对象
 * @param dialog UI 对象
 */
class CheckPhoneDialogBinder(
    private val detailFragment: PromotionDetailFragment,
    private val bean: PromotionBean,
    private val getPrice: () -> String
) : Function2<EverythingDialogHolder?, EverythingDialogFragment?, Unit> {
    override fun invoke(holder: EverythingDialogHolder?, dialog: EverythingDialogFragment?) {
        // A null holder or a missing view skips just that step.
        holder?.findViewById<TextView>(R.id.tv_phone_num)?.let {
            it.text = TicketUtil.insertPhoneBlackSpace(detailFragment.phoneNum)
        }
        holder?.findViewById<View>(R.id.iv_close)?.let {
            it.multiClickListener(CheckPhoneCloseAction(dialog))
        }
        holder?.findViewById<TextView>(R.id.tv_modify)?.let {
            it.multiClickListener(CheckPhoneModifyAction(dialog, detailFragment, bean, getPrice))
        }
        holder?.findViewById<TextView>(R.id.tv_agree)?.let {
            it.multiClickListener(CheckPhoneAgreeAction(detailFragment, bean, dialog))
        }


    }
}
