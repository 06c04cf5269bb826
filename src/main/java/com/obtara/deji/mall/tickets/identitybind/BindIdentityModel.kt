/*
 * View-model logic for an annual-card identity binding screen: it loads page text from the
 * "app_year_card_bind_info" system config entry, fetches the member's annual card info, and
 * submits bind or activate requests. Each call starts its own coroutine with launch and publishes
 * its result through a MutableStateFlow that the UI collects. Bind and activate show a loading
 * dialog and treat any response code other than 200 as a failure. On failure they show the message
 * through BindIdentityDialog and emit nothing.
 */
package com.obtara.deji.mall.tickets.identitybind

import android.content.Context

import com.obtara.common_ui.base.BaseViewModel
import com.obtara.deji.arouter.services.JsonService
import com.obtara.deji.mall.common.TicketGlobalViewModel
import com.obtara.deji.mall.network.mallApi
import com.obtara.deji.mall.tickets.bean.MemberAnnualCardInfo
import com.obtara.deji.mall.tickets.identitybind.bean.BindCardNo
import com.obtara.deji.mall.tickets.identitybind.bean.BindIdentityBean
import com.obtara.deji.util.ex.showLoadingDialog
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.toSafeString
import com.obtara.deji.util.ex.toast
import com.obtara.network.getSystemConfig
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.MyObserverException
import com.obtara.network.helper.errorToast
import com.obtara.network.helper.getOrThrow
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class BindIdentityModel: BaseViewModel() {

    var pageTextInfo = MutableStateFlow<BindIdentityBean?>(null)
    var memberAnnualCardInfo = MutableStateFlow<MemberAnnualCardInfo?>(null)
    /**
     * Starts false and is only ever set to true; a StateFlow drops equal values, so a second
     * success does not notify collectors again.
     */
    var bindSuccess = MutableStateFlow<Boolean>(false)
    var activateSuccess = MutableStateFlow<Boolean>(false)

    fun getPageBasicInfo(){
        launch { 
            try {
                val json = getSystemConfig("app_year_card_bind_info")
                // If Gson yields null, pageTextInfo keeps its current value.
                val data = JsonService.gson.fromJson(json,object : TypeToken<BindIdentityBean>(){}.type) as BindIdentityBean?
                data?.let {
                    pageTextInfo.emit(it)
                }
            }catch (e: Throwable) {
                // Covers both config loading and parsing failures.
                e.errorToast("获取信息失败")
            }
        }
    }

    fun getAnnualCardInfo(mContext: Context){
        launch {
            val loadingDialog = mContext.showLoadingDialog()
            val data = try {
                mallApi.getMemberAnnualCardInfo().getOrThrow(DJNetException)
            }catch (e: Throwable) {
                null
            }
            // Dismissed on both paths before any emit.
            loadingDialog?.dismiss()
            data?.let {
                memberAnnualCardInfo.emit(it)
            }

        }

    }

    fun bindCard(mContext: Context,identityInfo:BindCardNo){
        launch {
            val loadingDialog = mContext.showLoadingDialog()
            try {
                mallApi.bindCardNo(identityInfo).also {
                    // Turns a server-side error code into an exception, so the catch handles it
                    // like a network failure.
                    if(it.code != 200){
                       throw MyObserverException(it.code,it.msg)
                    }
                }
            }catch (e: Throwable) {
               BindIdentityDialog.showBindIdentityTip(mContext,e.message.toSafeString())
                loadingDialog?.dismiss()
                // Leaves the coroutine early, so neither bindSuccess nor the success toast fires.
                return@launch
            }
            bindSuccess.emit(true)
            "绑定成功".toast()
            loadingDialog?.dismiss()
        }
    }

    fun activateCard(mContext: Context,identityInfo:BindCardNo){
        launch {
            val loadingDialog = mContext.showLoadingDialog()
            try {
                mallApi.activateTimeCard(identityInfo).also {
                    if(it.code != 200){
                        throw MyObserverException(it.code,it.msg)
                    }
                }
            }catch (e: Throwable) {
                BindIdentityDialog.showBindIdentityTip(mContext,e.message.toSafeString())
                loadingDialog?.dismiss()
                return@launch
            }
            activateSuccess.emit(true)
            "激活成功".toast()
            // Posts the card record id, defaulted by toSafe, paired with the status value "2" for
            // other screens observing annual card status.
            TicketGlobalViewModel.annualStatusChangeData.postValue(Pair(identityInfo.cardRecordId.toSafe(),"2"))
            loadingDialog?.dismiss()
        }
    }

}
