/*
 * Declares the discover screen's view callbacks (tab data with a half-display flag, or an empty
 * state) and a presenter that loads them.
 */
package com.obtara.deji.pages.discover.fragment

import com.obtara.common_ui.base.BasePresenter
import com.obtara.common_ui.base.BaseView
import com.obtara.deji.pages.cms.bean.CmsSubTap

class DiscoverContract {
    interface View : BaseView{
        fun loadSuccess(data : CmsSubTap, onlyShowHalf: Boolean)
        fun loadEmpty(isEmpty : Boolean)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun loadData()
    }

}
