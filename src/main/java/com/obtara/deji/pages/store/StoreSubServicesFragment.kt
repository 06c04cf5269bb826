/*
 * Shows a store's service sections in a list below a Compose tab row, both driven by the
 * activity-scoped StoreViewModel that fragments of the same activity share. The tab row is hosted
 * in rvTitleList, and imgAdapter fills rvList again each time the tab data list or the current tab
 * changes and one entry matches. The current tab's index is cached in selectedPosition. That index
 * picks the entry to show and is passed to the model on pull-to-refresh.
 */
package com.obtara.deji.pages.store

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.aracoix.register.RegisterAdapter
import com.obtara.common_ui.base.AbstractDataBindingFragment
import com.obtara.common_ui.ui.theme.DejiTheme
import com.obtara.common_ui.util.LogUtils
import com.obtara.deji.R
import com.obtara.deji.databinding.FragmentHomeSubServiceStoreBinding
import com.obtara.deji.pages.store.holder.ServicesTitleViewHolder
import com.obtara.deji.pages.store.holder.ServicesTopViewHolder
import com.obtara.deji.pages.store.view.ServicerTabLayout
import com.obtara.deji.util.launch
import com.obtara.deji.widget.refresh.CustomRefreshFooterV2
import com.obtara.deji.widget.refresh.CustomRefreshHeaderV2
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class StoreSubServicesFragment : AbstractDataBindingFragment<FragmentHomeSubServiceStoreBinding>() {
    val TAG: String = this.javaClass.name + "TAG";

    /**
     * Holds the matched entry first, then each non-null item of its list, drawn by the two holders
     * registered in initContent.
     */
    val imgAdapter = RegisterAdapter()
    internal val model: StoreViewModel by activityViewModels()


    /**
     * Index of the current tab, copied from the second component of currentTabName, starting at 0.
     */
    var selectedPosition = 0

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.rvTitleList.setContent {

            DejiTheme {
                ServicerTabLayout(model)
            }
        }


        // initContent runs before initData so holders are registered and the refresh layout is set
        // up before any emission reaches the adapter.
        initContent()

        initData()
    }

    private fun initData() {
        launch {
            // collectLatest cancels the previous block on each new list, and coroutineScope keeps
            // the per-entry collectors as its children, so collectors tied to a stale list stop.
            model.titleServicesListData.collectLatest { titleAndServicesDataList ->
                coroutineScope {
                LogUtils.d(TAG, "initDATat" + titleAndServicesDataList)
                titleAndServicesDataList?.forEachIndexed { index, data ->
                    if (data != null) {
                        // An entry is shown only when its tabName equals the first component of
                        // currentTabName and its index equals selectedPosition; with tabs A at 0
                        // and B at 1, the current tab (B, 1) loads only entry 1.
                        launch {
                            model.currentTabName.collect {
                                LogUtils.d(TAG, "currentTabName" + it)

                                if (it?.first.equals(data.tabName)&&index == selectedPosition) {
                                    // Clearing first keeps results from an earlier tab from being
                                    // appended to.
                                    imgAdapter.removeAllData()
                                    imgAdapter.loadData(data)
                                    data.list?.forEach {
                                        if (it != null) {
                                            imgAdapter.loadData(it)
                                        }
                                    }
                                    // Ends the pull-to-refresh animation once the entry is
                                    // shown, also when its list is null or all-null.
                                    mViewBinding.smartRefreshLayoutBottom.finishRefresh()
                                }
                            }
                        }
                    }
                }
                }
            }
        }
        launch {
            // Keeps selectedPosition in step with the tab row; a null value keeps the previous
            // index.
            model.currentTabName.collect {
                if (it != null) {
                    selectedPosition = it.second
                }
            }
        }
    }

    /**
     * Member extension, so the listener can reach model and selectedPosition; only pull-down
     * refresh is offered.
     */
    fun SmartRefreshLayout.init() {
        setEnableLoadMore(false);

        setRefreshFooter(CustomRefreshFooterV2(requireContext()))
        setRefreshHeader(CustomRefreshHeaderV2(requireContext()))
        setOnRefreshListener {
            // The refresh animation is ended in initData once matching data is shown.
            model.getStoreTab(selectedPosition)
        }
    }

    private fun initContent() {
        mViewBinding.rvList.layoutManager = LinearLayoutManager(requireContext())
        imgAdapter.register(ServicesTopViewHolder::class.java)
        imgAdapter.register(ServicesTitleViewHolder::class.java)

        imgAdapter.registerTo(mViewBinding.rvList)


        mViewBinding.rvList.adapter = imgAdapter

        mViewBinding.smartRefreshLayoutBottom.init()
    }

    override fun onDestroy() {
        LogUtils.e(TAG, "onDestroy")
        super.onDestroy()
    }

    override fun onDestroyView() {
        LogUtils.e(TAG, "onDestroyView")
        super.onDestroyView()
    }

    override fun onDetach() {
        LogUtils.e(TAG, "onDetach")
        super.onDetach()
    }

    override fun onDestroyOptionsMenu() {
        LogUtils.e(TAG, "onDestroyOptionsMenu")
        super.onDestroyOptionsMenu()
    }

    companion object {
        /**
         * The bundle is left empty; the fragment reads no arguments.
         */
        fun newInstance(): StoreSubServicesFragment {
            val args = Bundle()

            val fragment = StoreSubServicesFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_sub_service_store
    }
}
