/*
 * Wraps a numeric payment result code in a response whose message comes from a fixed code table.
 * Only code 0 counts as success.
 */
package com.obtara.deji.pay.union.result

import android.text.TextUtils
import com.obtara.network.observer.BaseResponse

class AlipayMPResultEvent(code: Int) : BaseResponse<String>(code, getResultMsg(code)) {
    override fun isSuccess(): Boolean = code == 0

    override fun toString(): String {
        return "AlipayMPResultEvent(code=$code, isSuccess=${isSuccess()}, ${super.toString()})"
    }

    companion object {
        val payResultCode: HashMap<Int, String> by lazy {
            hashMapOf(
                0 to "支付请求发送成功。商户订单是否成功支付应该以商户后台收到支付结果。",
                1000 to "用户取消支付",
                1001 to "参数错误",
                1002 to "网络连接错误",
                1003 to "支付客户端未安装",
                2001 to "订单处理中，支付结果未知(有可能已经支付成功)，请通过后台接口查询订单状态",
                2002 to "订单号重复",
                2003 to "订单支付失败",
                9999 to "其他支付错误"
            )
        }

        /**
         * A code missing from the table gives null, which TextUtils.isEmpty treats as empty, so
         * the fallback text is used. For example, code 1234 never yields a null message.
         */
        private fun getResultMsg(code: Int): String? {
            return payResultCode[code].let {
                if (TextUtils.isEmpty(it)) "状态不存在" else it
            }
        }
    }
}
