/*
 * Drives a promotion detail page: it loads the promotion into a state flow while updating the
 * caller's page state, then handles booking and the follow-up after payment. applyReserve books a
 * slot with the promotion id and phone number, keeps the reservation and opens a pay dialog
 * through an ARouter service. getReserveInfo relies on that kept reservation, so it only finds the
 * order after applyReserve has succeeded. Each call runs in its own coroutine and reports failures
 * itself instead of throwing.
 */
package com.obtara.deji.mall.promotions.detail

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.common_ui.base.BaseViewModel
import com.obtara.common_ui.util.PageState
import com.obtara.deji.base.bean.EmptyBean
import com.obtara.deji.mall.helper.ITicketDialogHelper
import com.obtara.deji.mall.network.mallApi
import com.obtara.deji.mall.network.bean.TicketCreateOrderResp
import com.obtara.deji.mall.promotions.bean.PromotionBean
import com.obtara.deji.mall.promotions.bean.PromotionReserveBean
import com.obtara.deji.util.ex.showLoadingDialog
import com.obtara.deji.util.ex.toSafe
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.errorToast
import com.obtara.network.helper.getOrThrow
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PromotionDetailViewModel: BaseViewModel() {

    /**
     * Set by applyReserve on success and cleared on its failure; getReserveInfo reads its
     * masterOrderSn.
     */
    var promotionReserveBean: PromotionReserveBean? = null

    //详情
    val promotionBean = MutableStateFlow<PromotionBean?>(null)


    fun getPromotionDetail(pageState: PageState, promotionId: String, showLoading: Boolean = true) {
        launch {
            // Passing false lets a refresh reload the data without showing the loading view again.
            if(showLoading) {
                pageState.showLoading()
            }
            try {
               promotionBean.value = mallApi.getPromotionById(promotionId).getOrThrow(DJNetException)
            } catch (e: Throwable) {
                e.printStackTrace()
                pageState.showEmpty(EmptyBean(title = "", desc = "加载失败，点击重试", userRefresh = true))
                // Returning here means hideLoading runs only on success, so the retry empty view
                // stays on screen.
                return@launch
            }
            pageState.hideLoading()
        }
    }


    fun applyReserve(context: Context, promotionId: String, phoneNum: String) {
        launch {
            val loadingDialog = context.showLoadingDialog("正在帮您预约...")
            try {
                val promotionReserve = mallApi.applyPromotionReserve(JsonObject().apply {
                    addProperty("enrollmentActivityId", promotionId)
                    addProperty("memberPhone", phoneNum)
                }).getOrThrow(DJNetException)
                // Stored before the pay dialog opens so getReserveInfo can later find this order.
                promotionReserveBean = promotionReserve
                ARouter.getInstance()
                    .navigation(ITicketDialogHelper::class.java)
                    .showPayDialog(context, TicketCreateOrderResp(promotionReserve.masterOrderSn, promotionReserve.payMoney, "promotion_pay", null), false)
            } catch (e: Throwable) {
                promotionReserveBean = null
                e.errorToast("创建订单失败")
            }
            // Reached on both paths because the catch does not rethrow.
            loadingDialog?.hide()
        }
    }


    fun getReserveInfo(context: Context) {
        launch {
            val loadingDialog = context.showLoadingDialog("订单生成中...")
            try {
                // Turns the stored master order number into the apply record id that the success
                // page is opened with.
                val reserve = mallApi.getIdByMasterOrderSn(promotionReserveBean?.masterOrderSn.toSafe()).getOrThrow(DJNetException)
                PromotionPaySuccessFragment
                    .start(context, reserve.enrollmentActivityApplyRecordId.toSafe())
            } catch (e: Throwable) {
                e.printStackTrace()
                e.errorToast("获取订单信息异常,请到【我的活动】查看您的预约")
            }
            loadingDialog?.hide()
        }
    }

}
