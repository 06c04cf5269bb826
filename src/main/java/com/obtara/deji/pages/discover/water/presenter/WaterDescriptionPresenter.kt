/*
 * Builds the water description page. loadData fetches drawer config groups and then the water
 * product list, one after the other, with each failure turning into null. It then flattens both
 * into one mixed list for the view, or reports an empty state. loadConfig reads the service
 * contact settings from system config and falls back to fixed defaults when reading or parsing
 * throws.
 */
package com.obtara.deji.pages.discover.water.presenter

import com.obtara.deji.arouter.services.JsonService
import com.obtara.deji.base.bean.FooterBean
import com.obtara.deji.pages.discover.water.contract.WaterDescriptionContract
import com.obtara.deji.pages.discover.water.viewholder.ProductTitle
import com.obtara.deji.pages.discover.water.viewholder.WaterDesc
import com.obtara.deji.pages.point.bean.PointMenu
import com.obtara.deji.retrofit.apiUrlEx
import com.obtara.deji.retrofit.eShopUrl
import com.obtara.deji.util.ex.toSafe
import com.obtara.network.getSystemConfig
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.getOrThrow
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch

class WaterDescriptionPresenter: WaterDescriptionContract.Presenter() {

    override fun loadData() {
        launch {
            // runCatching makes a failed request yield null instead of aborting, so the product
            // list is still fetched.
            val drawerData = kotlin.runCatching {
                apiUrlEx.getPointConfiguration("006").getOrThrow(DJNetException).orEmpty().filterNotNull()
            }.getOrNull()

            val productData = kotlin.runCatching {
                eShopUrl.getWaterProductList().getOrThrow(DJNetException)
            }.getOrNull()

            kotlin.runCatching {
                val data: ArrayList<Any> = ArrayList<Any>()
                // Groups are used by position: index 0 feeds the top area, 1 the description text
                // and 2 the tag items. Fewer than three groups, or an empty first group, skips all
                // of them.
                if (!drawerData.isNullOrEmpty() && !drawerData.first().listDrawerData.isNullOrEmpty() && drawerData.size >= 3) {
                    val top = drawerData[0]
                    val description = drawerData[1]
                    val userTag = drawerData[2]
                    mView?.loadTopData(top.listDrawerData)
                    data.add(WaterDesc(description.moreName.toSafe()))
                    data.addAll(userTag.listDrawerData)
                    data.add(ProductTitle())

                    // A fourth group, if present, is appended after the product title and before
                    // the products.
                    if (drawerData.size > 3) {
                        val wishDes = drawerData[3]
                        data.addAll(wishDes.listDrawerData)
                    }
                }
                if (!productData.isNullOrEmpty()) {
                    // The title is added here only when the drawer part was skipped, so it never
                    // appears twice. Example: four groups and five products give description,
                    // tags, title, the fourth group's items, five products, then the footer.
                    if (data.isEmpty()) {
                        data.add(ProductTitle())
                    }
                    data.addAll(productData)
                    data.add(FooterBean())
                } else {
                    if (data.isNotEmpty()) {
                        data.add(FooterBean())
                    }
                }
                if (data.isEmpty()) {
                    // A null result means that request failed, so the flag is true. If both
                    // requests returned but were empty, the flag is false.
                    mView?.loadEmpty(drawerData == null || productData == null)
                } else {
                    mView?.loadList(data)
                }
            }.onFailure {
                mView?.loadEmpty(true)
            }
        }
    }

    override fun loadConfig() {
        launch {
            kotlin.runCatching {
                val json = getSystemConfig("water_page_service") as? String?
                val map = JsonService.gson.fromJson<LinkedTreeMap<String, Any>>(json, object : TypeToken<LinkedTreeMap<String, Any>>() {}.type)
                val wechat = map?.get("wechat")?.toString() ?: "service_wechat"
                val phone = map?.get("phone")?.toString() ?: "4000000000"
                val time = map?.get("time")?.toString() ?: "10:00-22:00"
                val showExchange = map?.get("showExchage")?.toString()?.toBoolean().toSafe()
                val showService = map?.get("showService")?.toString()?.toBoolean().toSafe()
                mView?.showInfoView(wechat, phone, time, showExchange, showService)
            }.onFailure {
                mView?.showInfoView("service_wechat", "4000000000", "10:00-22:00", false, false)
            }
        }
    }
}
