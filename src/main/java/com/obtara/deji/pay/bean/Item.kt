/*
 * Holds one order item's values, amounts and counts included, as plain non-null strings;
 * Serializable lets Java serialization write and restore it.
 */
package com.obtara.deji.pay.bean

import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy cover all fifteen mutable properties.
 */
data class Item(
    var couponAmount: String,
    var id: String,
    var integrationAmount: String,
    var itemCode: String,
    var itemCount: String,
    var itemId: String,
    var itemName: String,
    var itemPic: String,
    var itemType: String,
    var payAmount: String,
    var promotionAmount: String,
    var returnStatus: String,
    var sp1: String,
    var sp2: String,
    var sp3: String
) : Serializable
