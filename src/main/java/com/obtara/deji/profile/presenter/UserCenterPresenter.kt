/*
 * Loads a customer's base profile and follows or unfollows a user for the bound view, running each
 * network call in a coroutine started with launch. Results reach mView through success or fail
 * callbacks, and the null check on mView means a detached view simply misses them. Any failure,
 * including a response rejected by getOrThrow, goes to one catch that tells the view and shows an
 * error toast.
 */
package com.obtara.deji.profile.presenter

import android.content.Context
import com.obtara.common_ui.dialog.CustomWaitDialog
import com.obtara.deji.base.utils.ActivityUtil
import com.obtara.deji.bean.request.FollowRequest
import com.obtara.deji.helper.ConfigureHelper
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.profile.bean.UserInfo
import com.obtara.deji.profile.contract.UserCenterContract
import com.obtara.deji.retrofit.feedUrl
import com.obtara.deji.util.ex.showLoadingDialog
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.errorToast
import com.obtara.network.helper.getOrThrow
import kotlinx.coroutines.launch

class UserCenterPresenter : UserCenterContract.Presenter() {

    /**
     * When showLoading is false no dialog exists, so both dismiss calls do nothing.
     */
    override fun getUserBaseInfo(context: Context, customerId: String, showLoading: Boolean) {
        launch {
            val progressDialog: CustomWaitDialog? = if (showLoading) {
                context.showLoadingDialog()
            } else {
                null
            }
            try {
                val response = feedUrl.getCustomerMemberBaseInfo(customerId)
                val userInfo: UserInfo = response.getOrThrow(DJNetException)
                // The view is told before the dialog closes; if this callback throws, the catch
                // closes the dialog and reports a failure as well.
                mView?.getUserBaseInfoSuccess(userInfo)
                progressDialog?.dismiss()
            } catch (e: Throwable) {
                progressDialog?.dismiss()
                mView?.getUserBaseInfoFail(e.message)
                e.errorToast("加载失败")
            }
        }
    }


    override fun subscribeUser(
        context: Context,
        userId: String,
        relateType: String,
        relateId: String,
        operationType: String
    ) {
        // When this check fails, no request starts and the view gets no callback.
        if (!ActivityUtil.checkUserLoginAndForbidden(context)) {
            return
        }
        launch {
            try {
                // Only "1" follows and any other value unfollows, but the event label and toast
                // treat only "0" as unfollow, so "2" unfollows yet is labelled as a follow.
                if (operationType == "1") {
                    feedUrl
                        .subscribeUser(FollowRequest.subscribeUser(relateId))
                        .getOrThrow(DJNetException)
                } else {
                    feedUrl
                        .unSubscribeUser(FollowRequest.unSubscribeUser(relateId))
                        .getOrThrow(DJNetException)
                }
                // True means the user is now followed.
                mView?.subscribeUserSucccess(operationType == "1")
                // This runs after the success callback, so an exception here also triggers
                // subscribeUserFail.
                SenSorsHelper.followEvent(
                    ConfigureHelper.getCurrentPageName("7"), relateId, "", "",
                    if (operationType == "0") "取消关注" else "关注"
                )
            } catch (e: Throwable) {
                e.errorToast((if (operationType == "0") "取消关注" else "关注") + "失败")
                mView?.subscribeUserFail()
            }
        }
    }


}
