/*
 * Exposes one shared Retrofit service per API interface, each created on first access under a lock
 * and then reused for the rest of the process. Most point at CURRENT_ENV.OPEN_API, while eShopUrl,
 * bookingUrl and shareUrl use other base settings, each read only once, when its instance is
 * built.
 */
package com.obtara.deji.retrofit

import com.obtara.basemodule.CURRENT_ENV

/**
 * Unlike the others, apiUrl comes from getDefault instead of createService with an explicit base.
 */
val apiUrl: ApiUrl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkHelper.getDefault() }
val apiUrlEx:ApiUrlEx by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkHelper.createService(
    ApiUrlEx::class.java, CURRENT_ENV.OPEN_API) }
val virtualGoodUrl:VirtualGoodUrl  by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkHelper.createService(
    VirtualGoodUrl::class.java, CURRENT_ENV.OPEN_API) }
val signUrl: SignatureUrl by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {NetworkHelper.createService(
    SignatureUrl::class.java, CURRENT_ENV.OPEN_API)}
val eShopUrl: EShopUrl by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {NetworkHelper.createService(
    EShopUrl::class.java, CURRENT_ENV.E_SHOP_API)}
val feedUrl: FeedUrl by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {NetworkHelper.createService(
    FeedUrl::class.java, CURRENT_ENV.OPEN_API)}
val bookingUrl: BookingUrl by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {NetworkHelper.createService(
    BookingUrl::class.java, CURRENT_ENV.BASE_APP_API_URL)}
val shareUrl: ShareUrl by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {NetworkHelper.createService(
    ShareUrl::class.java, CURRENT_ENV.UNION_PAY_API_URL)}
