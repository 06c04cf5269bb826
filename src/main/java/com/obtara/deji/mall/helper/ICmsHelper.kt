/*
 * Defines a contract, fetched through ARouter as an IProvider, for two jobs: turning a possibly
 * null CmsResponse into a flat list of display items, and building the RegisterItem list an
 * adapter uses to render them. Both getCmsList overloads are suspend calls. Their bottomSpace
 * defaults to 25dp, converted to pixels with the application context each time the default is
 * used.
 */
package com.obtara.deji.mall.helper

import android.content.Context
import android.view.View
import com.alibaba.android.arouter.facade.template.IProvider
import com.aracoix.register.RegisterAdapter
import com.aracoix.register.RegisterClickListener
import com.aracoix.register.RegisterItem
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.deji.pages.cms.bean.CmsResponse

interface ICmsHelper : IProvider {
    suspend fun getCmsList(
        cms: CmsResponse?,
        bottomSpace: Int = DensityUtils.dp2px(
            BaseApplication.getApp() as Context,
            25
        ), isShowUserInfo: Boolean
    ): ArrayList<Any>

    /**
     * Same as the overload above, but without isShowUserInfo, so how that flag is treated is left
     * to the implementation.
     */
    suspend fun getCmsList(
        cms: CmsResponse?,
        bottomSpace: Int = DensityUtils.dp2px(
            BaseApplication.getApp() as Context,
            25
        )
    ): ArrayList<Any>

    /**
     * placeHolderMapping defaults to an empty map when the caller has no placeholder views to
     * supply.
     */
    fun getCmsRegisterItems(
        emptyClickListener: RegisterClickListener,
        adapter: RegisterAdapter,
        placeHolderMapping: Map<String, View> = mapOf(),
    ): ArrayList<RegisterItem>
}
