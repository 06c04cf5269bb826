package com.obtara.deji.mall.promotions.detail

import com.google.gson.reflect.TypeToken

/**
 * 活动信息列表的 Gson 类型
 */
class ActivityInfoTypeToken : TypeToken<List<Map<String, String>>>() {}
