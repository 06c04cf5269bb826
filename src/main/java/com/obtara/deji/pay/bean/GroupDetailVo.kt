/*
 * Mutable serializable record pairing an order serial with its Item list, seller merchant and
 * store, and string-typed paid and total amounts.
 */
package com.obtara.deji.pay.bean

import java.io.Serializable

data class GroupDetailVo(
    var id: String,
    var items: List<Item>,
    var orderSn: String,
    var paidAmount: String,
    var sellerMerchantId: String,
    var sellerMerchantName: String,
    var sellerStoreId: String,
    var sellerStoreName: String,
    var totalAmount: String
) : Serializable
