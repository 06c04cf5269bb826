/*
 * Loads the device's image sets through ImagePicker and feeds them to the view: the first set is
 * marked selected, the folder list and title are shown, and then that set's items are loaded.
 * loadItem serves a set from its cached imageItems when present; otherwise it shows a preloaded
 * page of up to 99 items first and then the full result. zipData shapes every list handed to
 * onDataChange with a leading add tile and a trailing footer or loading marker.
 */
package com.obtara.deji.ui.publish.fragment.pick.presenter

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.obtara.deji.base.bean.CircleLoadingBean
import com.obtara.deji.base.bean.FooterBean
import com.obtara.deji.ui.publish.fragment.pick.contract.PickMediaContract
import com.obtara.deji.ui.publish.fragment.pick.viewholder.EmptyMedia
import com.obtara.deji.ui.publish.fragment.pick.viewholder.MediaAddBean
import com.obtara.deji.util.ex.logE
import com.obtara.deji.util.ex.safeSubList
import com.obtara.deji.util.ex.toSafe
import com.obtara.imageprocess.picker.ImagePicker
import com.obtara.imageprocess.picker.bean.ImageItem
import com.obtara.imageprocess.picker.bean.ImageSet
import kotlinx.coroutines.launch

class PickMediaImagePresenter: PickMediaContract.Presenter() {

    companion object {
        private const val TAG = "PickMediaImagePresenter"
    }

    override fun initData(context: Context) {
        launch {
            ImagePicker.provideMediaSets(
                context as FragmentActivity,
                mView?.mediaSet
            ) { list ->
                logE(TAG, "loaditem ${list.map { it.name }}")
                if (list.isNotEmpty()) {
                    list.first().apply {
                        isSelected = true
                    }
                    mView?.loadFolder(list)
                    mView?.setTitle(list.first().name.toSafe())
                    // The sets arrive after the outer coroutine has completed, so the load runs in
                    // the presenter's own scope (a child of the finished coroutine would never start).
                    this@PickMediaImagePresenter.launch {
                        logE(TAG, "loaditem start load ${list.first().name}")
                        loadItem(context, list.first())
                    }
                } else {
                    // With no sets at all, zipData turns the empty list into a single EmptyMedia
                    // placeholder.
                    mView?.onDataChange(zipData(listOf<Any>(), false), null)
                }
            }
        }
    }

    override suspend fun loadItem(context: Context, item: ImageSet) {
        logE(TAG, "loaditem ${item.name}")
        // A set loaded earlier is redisplayed from its cache with a footer and is not queried
        // again.
        if (item.imageItems != null) {
            logE(TAG, "loaditem ${item.name} !=null")
            mView?.onDataChange(zipData(item.imageItems!!, true), item)
        } else {
            // The first 99 items are shown as soon as they are preloaded; the rest is appended once the full set arrives
            ImagePicker.provideMediaItemsFromSetWithPreload(
                context as? FragmentActivity,
                item,
                mView?.mediaSet,
                99, { preList ->
                    item.imageItems = ArrayList(preList.safeSubList(0, 99))
                    logE(TAG, "loaditem ${item.name} preload size ${item.imageItems?.size}")
                    // Fewer than 99 preloaded items means the set is already complete, so a footer
                    // ends the list; exactly 99 (for example 99 of 300) shows a CircleLoadingBean
                    // instead, because more may still arrive.
                    if (item.imageItems!!.size < 99) {
                        mView?.onDataChange(zipData(item.imageItems!!, true), item)
                    } else {
                        mView?.onDataChange(zipData(item.imageItems!!, false), item)
                    }
                }) { allList, _ ->
                logE(TAG, "loaditem ${item.name} all size ${allList.size}")
                // A cache holding a full preload page means more entries may follow, so append;
                // otherwise the full list replaces the cache and is shown from scratch.
                if (item.imageItems != null && item.imageItems!!.size >= 99) {
                    // For example, 250 items in total with 99 cached appends the remaining 151 and
                    // grows the cache to 250; the footer is added here directly, so this slice
                    // carries no add tile.
                    val right = allList.safeSubList(99, allList.size).toMutableList()
                    item.imageItems!!.addAll(right)
                    val list = ArrayList<Any>()
                    list.addAll(right)
                    list.add(FooterBean())
                    mView?.onLoadMore(
                        list,
                        item
                    )
                } else {
                    // Reached when the preload returned fewer than 99 items or never ran, so the
                    // full list becomes the cache.
                    item.imageItems = allList
                    if (allList.size < 99) {
                        mView?.onDataChange(zipData(allList, true), item)
                    } else {
                        mView?.onDataChange(zipData(allList, false), item)
                    }
                }
            }
        }
    }

    /**
     * For example, three items with hasFooter true give [MediaAddBean, item, item, item,
     * FooterBean]; an empty list gives only [EmptyMedia], whatever hasFooter is.
     */
    override fun zipData(list: List<Any>, hasFooter: Boolean): List<Any> {
        if (list.isEmpty()) {
            return arrayListOf(EmptyMedia(mView?.isVideo().toSafe()))
        }
        // Builds a new list so the inserted markers never enter the caller's list, such as a set's
        // cached imageItems.
        val newList = ArrayList<Any>(list)
        newList.add(0, MediaAddBean(mView?.isVideo().toSafe()))
        if (hasFooter) {
            newList.add(FooterBean())
        } else {
            newList.add(CircleLoadingBean())
        }
        return newList
    }
}
