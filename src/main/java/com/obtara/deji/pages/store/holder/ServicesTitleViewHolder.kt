/*
 * Shows one section of customer-service rows as a title above a nested vertical list. Each row in
 * that list is bound by ServicesContentViewHolder.
 */
package com.obtara.deji.pages.store.holder

import com.aracoix.register.BaseRegisterViewHolder
import com.aracoix.register.RegisterAdapter
import com.obtara.common_ui.util.LogUtils
import com.obtara.deji.databinding.ItemServicesTitleBinding
import com.obtara.deji.pages.store.bean.StoreTabData
import com.obtara.deji.util.ex.context

/**
 * 首页标签页 - 商店标签
 *
 */
class ServicesTitleViewHolder(override val mBinding: ItemServicesTitleBinding) :
    BaseRegisterViewHolder<StoreTabData.CustomerService.Data.TabList, ItemServicesTitleBinding>(
        mBinding
    ) {


    override fun bindData(
        data: StoreTabData.CustomerService.Data.TabList,
        payloads: List<Any?>
    ) {
        val TAG: String = javaClass.name + "TAG"
        mBinding.tvTitle.text = data.sectionTitle
        // A new layout manager and a new adapter are created on every bind, replacing whatever the
        // recycled view showed before.
        mBinding.rvContent.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this.context)
        val adapter = RegisterAdapter().apply {
            register(ServicesContentViewHolder::class.java)
            registerTo(mBinding.rvContent)
            removeAllData()
            // A null rows list gives an empty loop, and null rows are skipped. Each remaining row
            // is added in list order.
            for (serviceContent in data.rows.orEmpty()) {
                if (serviceContent!=null){
                    LogUtils.d(TAG,"serviceContent${serviceContent.title}")
                    loadData(serviceContent)
                }

            }
        }

    }
}
