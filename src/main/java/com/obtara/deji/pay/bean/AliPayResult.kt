/*
 * Parses a raw semicolon-separated payment result string into the shared response shape, with the
 * status as code, the result as msg and a memo. Only status 9000 counts as success.
 */
package com.obtara.deji.pay.bean

import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.toSafeInt
import com.obtara.network.observer.BaseResponse

class AliPayResult(rawResult: String?) : BaseResponse<String>() {
    companion object {
        const val ALI_PAY_SUCCESS = 9000
    }

    var memo: String? = null

    /**
     * Any parse error, such as an item with no closing brace, is caught and logged, and values set
     * before the failure are kept.
     */
    init {
        try {
            // rawResult 以 ; 分隔为 key={value} 的若干项
            val resultParams = rawResult?.split(Regex(";"))
            resultParams.toSafe().forEach { resultParam ->
                if (resultParam.startsWith("resultStatus")) {
                    code = gatValue(resultParam, "resultStatus").toSafeInt()
                }
                if (resultParam.startsWith("result")) {
                    msg = gatValue(resultParam, "result")
                }
                if (resultParam.startsWith("memo")) {
                    memo = gatValue(resultParam, "memo")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun isSuccess(): Boolean {
        return code == ALI_PAY_SUCCESS
    }

    /**
     * Returns the text between "key={" and the last "}"; for example, "memo={ok}" gives start 0
     * and substring(6, 8) = "ok".
     */
    private fun gatValue(content: String, key: String): String {
        val pre = "$key={"
        val start = content.indexOf(pre)
        return content.substring(start + pre.length, content.lastIndexOf("}"))
    }

    override fun toString(): String {
        return "AliPayResult(memo=$memo, isSuccess=${isSuccess()}, ${super.toString()})"
    }
}
