/*
 * Pairs the water description screen with its presenter: the presenter loads page data and service
 * settings, then reports results through these view callbacks.
 */
package com.obtara.deji.pages.discover.water.contract

import com.obtara.common_ui.base.BasePresenter
import com.obtara.common_ui.base.BaseView
import com.obtara.deji.pages.point.bean.DraweDataBean

interface WaterDescriptionContract {

    interface View: BaseView {
        fun loadTopData(list: List<DraweDataBean>)
        fun loadList(list: List<Any>)
        /**
         * The presenter passes true when a request failed, and false when both requests returned
         * but gave nothing to show.
         */
        fun loadEmpty(error: Boolean)
        fun showInfoView(wechat: String, phone: String, time: String, showExchage: Boolean, showService: Boolean)
    }

    abstract class Presenter : BasePresenter<WaterDescriptionContract.View>() {

        abstract fun loadData()

        abstract fun loadConfig()
    }
}
