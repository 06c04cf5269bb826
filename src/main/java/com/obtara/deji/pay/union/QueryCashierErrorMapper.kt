/*
 * Builds a UnionPayException from a cashier query response, passing 0, the response message, and
 * its code as a string.
 */
package com.obtara.deji.pay.union

import com.obtara.deji.pay.union.result.UnionPayException
import com.obtara.network.observer.BaseResponse

internal object QueryCashierErrorMapper : Function1<BaseResponse<QueryCashierResp>, Exception> {
    override fun invoke(response: BaseResponse<QueryCashierResp>): Exception =
        UnionPayException(0, response.msg, response.code.toString())
}
