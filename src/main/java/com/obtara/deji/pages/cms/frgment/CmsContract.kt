/*
 * Declares the two roles for a CMS page screen: a presenter that loads a page by its code, and a
 * view that shows either the result or a failure.
 */
package com.obtara.deji.pages.cms.frgment

import com.obtara.common_ui.base.BasePresenter
import com.obtara.common_ui.base.BaseView
import com.obtara.deji.pages.cms.bean.CmsResponse

interface CmsContract {
    interface View : BaseView {
        fun initAdapter()
        fun loadDataSuccess(resp: CmsResponse, list: List<Any>)
        fun loadDataFail()
    }

     abstract class Presenter : BasePresenter<View>() {
        abstract fun loadData(cmsPageCode: String)
    }
}
