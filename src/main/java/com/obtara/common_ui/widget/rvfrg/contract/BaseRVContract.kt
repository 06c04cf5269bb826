/*
 * Sets out the view/presenter contract for a RecyclerView list screen. The View side covers
 * refresh, first load, paging, list updates, a skeleton placeholder, and empty or network-error
 * pages. The Presenter must supply data loading and item registration for a RegisterAdapter. Its
 * open methods are defaults a subclass may override: every feature flag returns true, the skeleton
 * uses a fixed item layout repeated ten times, and there is no lifecycle owner.
 */
package com.obtara.common_ui.widget.rvfrg.contract

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aracoix.register.RegisterAdapter
import com.obtara.common_ui.R
import com.obtara.common_ui.base.BaseView

interface BaseRVContract {
    interface View : BaseView {
        fun onComplain()
        fun onRefresh()
        fun onFirstLoad()
        fun onLoadMore()
        fun loadList(data: Any?)
        fun loadListSimple(data: Any)
        fun loadListSimple(index: Int, data: Any)
        fun initAdapter()
        fun removeAllData()
        fun initRefreshLayout()
        //骨架屏
        fun releaseSkeleton()
        //空页面
        fun loadEmpty(
            desc: String = "暂无数据,点击重试",
            img: Int = R.mipmap.ic_data_empty,
            title: String? = "暂无数据",
            btText: String? = "立即刷新",
            userRefresh: Boolean = true,
            fullScreen: Boolean = true
        )

        //网络异常
        fun loadNetError(
            desc: String = "暂无网络,点击重试",
            img: Int = R.mipmap.ic_data_empty,
            title: String? = "网络异常",
            btText: String? = "立即刷新",
            userRefresh: Boolean = true,
            fullScreen: Boolean = true
        )
    }
    abstract class Presenter{
        abstract fun loadData(pn:Int,ps:Int)
        abstract fun registerItem(adapter:RegisterAdapter)
        /**
         * Returns null by default, so callers must cope with having no owner.
         */
        open fun getLifecycleOwner():LifecycleOwner?{
            return null
        }
        open fun enAbleRefresh():Boolean{
            return true
        }
        open fun enAbleLoadMore():Boolean{
            return true
        }
        open fun useNoMoreFooter():Boolean{
            return true
        }
        open fun getSkeletonItem(): Int {
            return R.layout.item_skeleton_search_result_circle_topic
        }
        open fun useSkeleton():Boolean{
            return true
        }
        open fun skeletonSize():Int{
            return 10
        }
        /**
         * LinearLayoutManager built with only a context lays items out vertically.
         */
        open fun getLayoutManager(context: Context):RecyclerView.LayoutManager{
            return LinearLayoutManager(context)
        }
    }
}
