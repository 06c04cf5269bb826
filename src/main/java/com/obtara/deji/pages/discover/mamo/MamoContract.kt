/*
 * Defines the mamo view and presenter contract and its presenter, which loads either a page layout
 * or one page of products inside coroutines started by launch. getCmsResp takes the first floor of
 * a fixed page, lets CmsHelper append display items for it and passes them on. getProductList
 * fetches one page of products for the given store and category. Each method reports failure
 * through its own fail callback instead of throwing.
 */
package com.obtara.deji.pages.discover.mamo

import android.content.Context
import com.obtara.common_ui.base.BasePresenter
import com.obtara.common_ui.base.BaseView
import com.obtara.deji.mall.network.cmsApi
import com.obtara.deji.pages.cms.bean.CmsHelper
import com.obtara.deji.pages.discover.mamo.bean.MamoProductItem
import com.obtara.deji.retrofit.eShopUrl
import com.obtara.deji.ui.viewholder.BaseSpace
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.getOrThrow
import com.obtara.network.observer.PageAble
import kotlinx.coroutines.launch

class MamoContract {
    interface View : BaseView {

        fun loadFail()
        fun loadSuccess(list: List<Any>)

        fun loadMamoSuccess(data: PageAble<MamoProductItem>)
        fun loadMamoFail(pn: String, ps: String, storeId: String, categoryId: String)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun getCmsResp(context: Context)
        abstract fun getProductList(pn: String, ps: String, storeId: String, categoryId: String)
    }

    class MamoPresenter : Presenter() {

        override fun getCmsResp(context: Context) {
            launch {
                try {
                    val cmsResp = cmsApi.getCmsPage("1037349NJ982").getOrThrow(DJNetException)
                    val mamoFloor = cmsResp?.cmsNewFloor?.firstOrNull()
                    // An absent floor is thrown so the catch below reports it through loadFail,
                    // the same way as a failed request.
                    if (mamoFloor == null) throw RuntimeException()
                    val resultList = arrayListOf<Any>()
                    CmsHelper.addCmsMaMoTap(resultList, mamoFloor, cmsResp)
                    // resultList is filled only by the helper call above, so this drops the
                    // BaseSpace items it added before they reach the view.
                    mView?.loadSuccess(resultList.filter { it !is BaseSpace })
                } catch (e: Throwable) {
                    mView?.loadFail()
                }
            }
        }

        override fun getProductList(pn: String, ps: String, storeId: String, categoryId: String) {
            launch {
                try {
                    val pageAble =
                        eShopUrl.getMamoProductList(pn, ps, storeId, categoryId)
                            .getOrThrow(DJNetException)
                    mView?.loadMamoSuccess(pageAble)
                } catch (e: Throwable) {
                    // The original request arguments are handed back, so the view has them to
                    // repeat the same request.
                    mView?.loadMamoFail(pn, ps, storeId, categoryId)
                }

            }
        }
    }
}
