/*
 * Gson fills the three @SerializedName fields directly. msg is a non-null view over the nullable
 * stored message. Success can be read either as an open method or as a property that delegates to
 * it.
 */
package com.obtara.network.observer

import com.google.gson.annotations.SerializedName

/**
 * 接口统一返回结构：{"code":200,"msg":"...","data":...}，code 为 200 表示成功。
 * 支付结果等子类改写 isSuccess 来判断自己的结果码。
 */
open class BaseResponse<T>(
    code: Int = 0,
    msg: String? = "",
    data: T? = null
) {
    @SerializedName("code")
    var code: Int = code

    @SerializedName("msg")
    private var message: String? = msg

    /**
     * 接口返回 null 时为空串
     */
    var msg: String
        get() = message ?: ""
        set(value) {
            message = value
        }

    @SerializedName("data")
    var data: T? = data

    /**
     * Subclasses override this method only; the property below calls it, so both always agree.
     */
    open fun isSuccess(): Boolean = code == SUCCESS_CODE

    /**
     * 属性写法 response.isSuccess，结果同 isSuccess()
     */
    val isSuccess: Boolean
        /**
         * The property getter would otherwise get the JVM name isSuccess and clash with the method
         * of the same name.
         */
        @JvmName("isSuccessValue")
        get() = isSuccess()

    override fun toString(): String {
        return "BaseResponse(code=$code, msg=$msg, data=$data)"
    }

    private companion object {
        const val SUCCESS_CODE = 200
    }
}
