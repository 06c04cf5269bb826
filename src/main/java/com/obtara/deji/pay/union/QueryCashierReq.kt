/*
 * Request for a cashier query by payment id, with optional serial, business unit and system codes;
 * sourceChannel defaults to 1.
 */
package com.obtara.deji.pay.union

import java.io.Serializable

class QueryCashierReq(var paymentId: String) : Serializable {

    var serialNo: String? = null
    var businessUnitCode: String? = null
    var systemCode: String? = null
    var sourceChannel: Int = 1

    override fun toString(): String {
        return "queryCashierReq(paymentId='$paymentId', serialNo=$serialNo, businessUnitCode=$businessUnitCode, " +
                "systemCode=$systemCode, sourceChannel=$sourceChannel)"
    }
}
