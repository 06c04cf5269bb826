/*
 * Contract for banner items, giving the string ImageBannerAdapter hands to setUrl.
 */
package com.obtara.deji.adapter

interface BaseBannerBean {
    fun getBannerShowImg(): String
}
