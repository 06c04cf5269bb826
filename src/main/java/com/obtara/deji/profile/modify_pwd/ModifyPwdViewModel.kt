/*
 * Holds input state for the password-change screen and sends the flow's two requests: first an SMS
 * code request, then the new password with that code. Each builds a JsonObject body, calls
 * apiUrlEx and unwraps the response with getOrThrow(DJNetException), so failures reach the
 * suspending caller as exceptions.
 */
package com.obtara.deji.profile.modify_pwd

import com.obtara.common_ui.base.BaseViewModel
import com.obtara.deji.base.utils.CommonUtil
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.helper.DES
import com.obtara.deji.retrofit.apiUrlEx
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.getOrThrow
import com.google.gson.JsonObject

import kotlinx.coroutines.flow.MutableStateFlow

class ModifyPwdViewModel : BaseViewModel() {

    /**
     * The flags are separate bits, so one Int can record all three fields. INPUT_SIGN_COMPLETE is
     * 0x111; for example, 0x101 means the code field is still unmarked.
     */
    companion object {
        //监听密码是否为空
        const val INPUT_SIGN_PWD = 0x100

        //监听验证码是否为空
        const val INPUT_SIGN_CAPTURE = 0x10

        //监听手机号是否不为空
        const val INPUT_SIGN_PHONE = 0x1

        //监听手机号、密码及验证码是否不为空
        const val INPUT_SIGN_COMPLETE = INPUT_SIGN_PWD or INPUT_SIGN_CAPTURE or INPUT_SIGN_PHONE
    }

    /**
     * Starts at 0, with no field flagged; nothing in this class writes it.
     */
    val inputSign = MutableStateFlow(0)

    /**
     * 获取修改密码验证码
     */
    suspend fun smsSetPwdSendCode(phone: String?) =
        apiUrlEx.smsSetPwdSendCode(JsonObject().apply {
            addProperty("phone", phone)
            // smsType 验证码类型 修改密码传changePassword
            addProperty("smsType", "changePassword")
            // 通用参数
            addProperty("uuid", CommonUtil.uuid())
            addProperty("mac", CommonUtil.getLocalMacAddress())
            addProperty("deviceId", AppContext.getDeviceId())
            // deviceToken takes the same getDeviceId() value as deviceId.
            addProperty("deviceToken", AppContext.getDeviceId())
            addProperty("source", "app_android")
        }).getOrThrow(DJNetException)


    /**
     * 设置新密码
     */
    suspend fun setNewPwd(
        newPwd: String?, phone: String?,
        captcha: String?,
    ) = apiUrlEx.modifyPassword(JsonObject().apply {
        //新密码
        addProperty("newPassword", DES.encrypt(newPwd, "DES_KEY_"))
        //当前用户会员卡号
        addProperty("cardCode", AppContext.getUserInfo().crmVipCard)
        //验证码类型 修改密码传changePassword
        addProperty("smsType", "changePassword")
        // Both requests send smsType "changePassword" and source "app_android". This body carries
        // no uuid, and the password is sent only in DES-encrypted form.
        addProperty("source", "app_android")
        //手机号码
        addProperty("phone", phone)
        //验证码
        addProperty("captcha", captcha)
        //商城id
        addProperty("mallid", 11)
        // 通用参数
        addProperty("mac", CommonUtil.getLocalMacAddress())
        addProperty("deviceId", AppContext.getDeviceId())
        addProperty("deviceToken", AppContext.getDeviceId())
    }).getOrThrow(DJNetException)
}
