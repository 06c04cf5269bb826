/*
 * Model-view-presenter contract for a media picker. The presenter loads folders and their items
 * and combines lists for display. The view receives folder lists and page data and handles its own
 * title, adapter, selection setup and navigation. loadItem is a suspend function, so it must be
 * called from a coroutine. onDataChange accepts a null last ImageSet, while onLoadMore requires
 * one.
 */
package com.obtara.deji.ui.publish.fragment.pick.contract

import android.content.Context
import com.obtara.common_ui.base.BasePresenter
import com.obtara.common_ui.base.BaseView
import com.obtara.imageprocess.picker.bean.ImageSet
import com.obtara.imageprocess.picker.bean.MimeType

interface PickMediaContract {

    abstract class Presenter : BasePresenter<View>() {
        abstract fun initData(context: Context)

        abstract fun zipData(list: List<Any>, hasFooter: Boolean): List<Any>

        abstract suspend fun loadItem(context: Context, item: ImageSet);
    }

    /**
     * we define View can do
     */
    interface View : BaseView {

        val mediaSet: Set<MimeType>

        fun isVideo(): Boolean

        fun setTitle(title: String)

        fun loadFolder(imageSets: List<ImageSet>)

        fun onLoadMore(imageItems: List<Any>, lastImageSet: ImageSet)

        fun onDataChange(imageItems: List<Any>, lastImageSet: ImageSet?)

        fun initTitle()

        fun initFolderList()

        fun initDataAdapter()

        fun goNextActivity()

        fun initSelect()
    }

}
