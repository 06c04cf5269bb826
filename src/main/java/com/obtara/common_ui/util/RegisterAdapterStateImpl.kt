/*
 * Shows page states as adapter rows instead of overlays. Both holder types are registered on
 * construction. Each show call clears the adapter and loads one state bean. Each hide call clears
 * the adapter completely, including any content rows.
 */
package com.obtara.common_ui.util

import com.aracoix.register.RegisterAdapter
import com.aracoix.register.RegisterOnClick
import com.obtara.deji.base.bean.EmptyBean
import com.obtara.deji.base.bean.LoadingBean
import com.obtara.deji.ui.viewholder.EmptyViewHolder
import com.obtara.deji.ui.viewholder.LoadingViewHolder

 class RegisterAdapterStateImpl constructor(val adapter : RegisterAdapter): PageState {
    private var emptyClick: () -> Unit = {}

    init {
        adapter.register(LoadingViewHolder::class.java)
        // The registered listener reads emptyClick on every click, so onEmptyClick may be called
        // after construction.
        adapter.register(EmptyViewHolder::class.java, RegisterOnClick {
            emptyClick.invoke()
        })
    }
    override fun showLoading(backgroundColor: Int) {
        adapter.removeAllData()
        // The background color travels inside the bean for the holder to use.
        adapter.loadData(LoadingBean(backgroundColor))
    }

    override fun hideLoading(showAnim: Boolean, time: Long) {
        // Removes every row, not only the loading row.
        adapter.removeAllData()
    }

    override fun showEmpty(emptyBean: EmptyBean) {
        // Like showLoading, existing data is removed first.
        adapter.removeAllData()
        adapter.loadData(emptyBean)
    }

    override fun hideEmpty() {
        adapter.removeAllData()
    }

    override fun onEmptyClick(func: () -> Unit) {
        // Takes effect on the next click of an already shown empty row.
        this.emptyClick = func
    }

}
