/*
 * Captures the generic type of a list of string maps so Gson can deserialize into it despite type
 * erasure.
 */
package com.obtara.deji.mall.promotions.bean

import com.google.gson.reflect.TypeToken

class MyPromotionDetailTypeToken : TypeToken<MutableList<Map<String, String>>>() {
}
