/*
 * Shows one store tab: a block of CMS items above a store list that the user can filter by type,
 * floor and letter. User actions (first load, filter picks, load-more, empty-view taps) call
 * StoreSubViewModel.loadData with cmsCode, queryId and the current type, floorId and word. The
 * fragment then renders whatever the view model's flows emit: shopData fills storeAdapter, cmsData
 * fills cmsAdapter, pageState drives the full-page mask, pageSubState drives the list's own state
 * rows, and enAbleLoadMore toggles paging. Pull-to-refresh goes instead to the activity-scoped
 * StoreViewModel's getStoreTab.
 */
package com.obtara.deji.pages.store

import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.aracoix.register.RegisterAdapter
import com.aracoix.register.RegisterOnClick
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.adpter.register.SimpleSpanSizeLookup
import com.obtara.common_ui.base.AbstractDataBindingFragment
import com.obtara.common_ui.ui.component.pageState.PageState
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.LogUtils
import com.obtara.common_ui.util.RegisterAdapterStateImpl
import com.obtara.common_ui.util.uiState
import com.obtara.deji.R
import com.obtara.deji.base.bean.EmptyBean
import com.obtara.deji.base.bean.mixinSpace
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.databinding.FragmentHomeSubStoreBinding
import com.obtara.deji.pages.cms.bean.CmsHelper
import com.obtara.deji.pages.store.bean.StoreListItem
import com.obtara.deji.pages.store.holder.StoreItemViewHolder
import com.obtara.deji.ui.viewholder.EmptyViewHolder
import com.obtara.deji.ui.viewholder.FooterViewHolder
import com.obtara.deji.ui.viewholder.SpaceViewHolder
import com.obtara.deji.util.launch
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.widget.refresh.CustomRefreshFooterV2
import com.obtara.deji.widget.refresh.CustomRefreshHeaderV2

class StoreSubFragment: AbstractDataBindingFragment<FragmentHomeSubStoreBinding>() {

    /**
     * Letter filter; null means none is picked. Unlike type and floorId it is passed to the view
     * model as a nullable value, without toSafe.
     */
    private var word: String? = null
    /**
     * Holds the CMS block; every cmsData emission replaces its whole contents.
     */
    val cmsAdapter = RegisterAdapter()
    /**
     * This view model belongs to this fragment instance, so each tab has its own. storeViewModel
     * below is shared with the host activity.
     */
    private val subViewModel: StoreSubViewModel by viewModels()
    val storeAdapter = RegisterAdapter()
    private val storeViewModel: StoreViewModel by activityViewModels()

    private val TAG = "StoreSubFragmentTAG"
    companion object {
        /**
         * The keys put here must match the ones the lazy properties read back from arguments.
         */
        fun newInstance(queryId: String, isBig: Boolean, cmsCode: String): StoreSubFragment {
            return StoreSubFragment().apply {
                arguments = Bundle().apply {
                    putString("queryId", queryId)
                    putString("cmsCode", cmsCode)
                    putBoolean("isBig", isBig)
                }
            }
        }
    }
    /**
     * Read lazily from arguments, so it only needs to exist by the first access, which happens
     * during initView.
     */
    private val cmsCode: String by lazy {
        arguments?.getString("cmsCode").toSafe()
    }
    val queryId: String by lazy {
        arguments?.getString("queryId").toSafe()
    }
    val isBig: Boolean by lazy {
        arguments?.getBoolean("isBig").toSafe()
    }
    /**
     * Draws loading and empty states over the whole page via maskView, while uiStateSub draws them
     * as rows inside storeAdapter.
     */
    val uiStateAll by uiState {
        mViewBinding.maskView
    }
    val uiStateSub by lazy {
        RegisterAdapterStateImpl(storeAdapter)
    }

    /**
     * Current type and floor filters. refresh() resets them to these same starting values, and
     * picks in the popups overwrite them.
     */
    private var type = "-99"
    private var floorId = "0"
    /**
     * Order matters: both adapters register their holders before registerTo, and the collectors in
     * bindModel are started before refresh() sends the first request.
     */
    override fun initView(savedInstanceState: Bundle?) {
        LogUtils.d(TAG, "initView")
        // The mask starts visible so the page stays covered until pageState reports a result.
        mViewBinding.maskView.visibility = View.VISIBLE
        mViewBinding.rvCms.layoutManager = CmsHelper.getCmsLayoutManager(cmsAdapter, requireContext())
        mViewBinding.rvCms.background = null
        // The click handler is empty, so CMS items get no click action from this fragment.
        CmsHelper.getCmsRegisterItems(RegisterOnClick { }, cmsAdapter).forEach {
            LogUtils.d(TAG, it.toString())
            cmsAdapter.register(it)
        }
        cmsAdapter.registerTo(mViewBinding.rvCms)
        bindStoreAdapter()
        mViewBinding.smartRefreshLayout.setRefreshHeader(CustomRefreshHeaderV2(requireContext()))
        mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
        // This refresh does not reload this fragment's list; it asks the shared StoreViewModel for
        // tab page 0. The spinner is stopped by finishRefresh in the shopData collector.
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            storeViewModel.getStoreTab(0)
        }
        // The bottom layout only pages. Whether paging is allowed is set later by enAbleLoadMore.
        mViewBinding.smartRefreshLayoutBottom.setEnableRefresh(false)
        mViewBinding.smartRefreshLayoutBottom.setRefreshFooter(CustomRefreshFooterV2(requireContext()).apply {
            setBackgroundColor(Color.WHITE)
        })
        mViewBinding.smartRefreshLayoutBottom.setOnLoadMoreListener {
            loadData(false)
        }
        bindModel()
        refresh()
        initTab()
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

    /**
     * Sends the full current filter state on each call. The default false is used for paging, and
     * filter changes pass true.
     */
    fun loadData(isRefresh: Boolean = false) {
        subViewModel.loadData(cmsCode, queryId, type, floorId, word, isBig, isRefresh)
    }

    /**
     * Each popup callback gets a pair: first is the value stored as a filter, second is the label
     * shown on the tab. The filter is set before loadData so that the request uses the new value.
     */
    private fun initTab() {
        mViewBinding.tvType.text = "所有类别"
        mViewBinding.tvFloor.text = "所有楼层"
        mViewBinding.tvWord.text = "A-Z"
        val typePop = initAllTypePop {
            type = it.first.toSafe()
            loadData(true)
            mViewBinding.tvType.text = it.second
        }
        val floorPop = initAllFloorPop {
            floorId = it.first.toSafe()
            loadData(true)
            mViewBinding.tvFloor.text = it.second
        }
        val wordPop = initAllWordPop {
            word = it.first
            loadData(true)
            mViewBinding.tvWord.text = it.second
        }
        // Whatever closes a popup, the arrow rotates from 180 back to 0, undoing the 0 to 180
        // rotation started when it opened.
        typePop.setOnDismissListener {
            val mAnimator = ObjectAnimator.ofFloat(mViewBinding.icType, "rotation", 180f, 0f)
            mAnimator.start()
        }
        floorPop.setOnDismissListener {
            val mAnimator = ObjectAnimator.ofFloat(mViewBinding.icFloor, "rotation", 180f, 0f)
            mAnimator.start()
        }
        wordPop.setOnDismissListener {
            val mAnimator = ObjectAnimator.ofFloat(mViewBinding.icWord, "rotation", 180f, 0f)
            mAnimator.start()
        }
        // The app bar is collapsed at once, without animation, so clTab is already in its final
        // place when the dropdown anchors to it. Tapping while the popup is open closes it.
        mViewBinding.clTabAll.multiClickListener {
            mViewBinding.apbAppbar.setExpanded(false, false)
            if (typePop.isShowing) {
                typePop.dismiss()
            } else {
                val mAnimator = ObjectAnimator.ofFloat(mViewBinding.icType, "rotation", 0f, 180f)
                mAnimator.start()
                typePop.showAsDropDown(mViewBinding.clTab)
            }
        }
        mViewBinding.clTabFloor.multiClickListener {
            mViewBinding.apbAppbar.setExpanded(false, false)
            if (floorPop.isShowing) {
                floorPop.dismiss()
            } else {
                val mAnimator = ObjectAnimator.ofFloat(mViewBinding.icFloor, "rotation", 0f, 180f)
                mAnimator.start()
                floorPop.showAsDropDown(mViewBinding.clTab)
            }
        }
        mViewBinding.clTabWord.multiClickListener {
            mViewBinding.apbAppbar.setExpanded(false, false)
            if (wordPop.isShowing) {
                wordPop.dismiss()
            } else {
                val mAnimator = ObjectAnimator.ofFloat(mViewBinding.icWord, "rotation", 0f, 180f)
                mAnimator.start()
                wordPop.showAsDropDown(mViewBinding.clTab)
            }
        }
    }

    /**
     * Holders must be registered before registerTo. isBig picks a single-column list or a 3-column
     * grid.
     */
    private fun bindStoreAdapter() {
        // isBig is passed as an extra map to StoreItemViewHolder.
        storeAdapter.register(
            StoreItemViewHolder::class.java, null,
            hashMapOf<String, Boolean>("isBig" to isBig)
        )
        storeAdapter.register(FooterViewHolder::class.java)
        storeAdapter.register(SpaceViewHolder::class.java)
        // Tapping the empty row runs refresh(), which clears all three filters before reloading.
        storeAdapter.register(EmptyViewHolder::class.java, RegisterOnClick {
            refresh()
        })
        if (isBig) {
            mViewBinding.rvList.layoutManager = LinearLayoutManager(requireContext())
        } else {
            // Grid mode adds 12dp of horizontal padding, converted to pixels, and keeps the
            // existing top and bottom padding.
            mViewBinding.rvList.setPadding(
                DensityUtils.dp2px(BaseApplication.getApp(), 12f),
                mViewBinding.rvList.paddingTop,
                DensityUtils.dp2px(BaseApplication.getApp(), 12f),
                mViewBinding.rvList.paddingBottom
            )
            val manager = GridLayoutManager(requireContext(), 3)
            // StoreListItem entries take 1 of the 3 spans, so three stores fit per row.
            manager.spanSizeLookup = SimpleSpanSizeLookup(
                storeAdapter,
                hashMapOf<Class<*>, Int>(Pair(StoreListItem::class.java, 1)), 3
            )
            mViewBinding.rvList.layoutManager = manager
        }

        storeAdapter.registerTo(mViewBinding.rvList)


    }

    /**
     * Resets the filters to their starting values and asks for a clearing reload.
     */
    fun refresh() {
        type = "-99"
        floorId = "0"
        word = null
        subViewModel.loadData(cmsCode, queryId, type, floorId, word, isBig, true)

    }

    /**
     * Each flow is collected in its own launch, because collect suspends and would block any
     * collector after it in the same coroutine.
     */
    private fun bindModel() {
        launch {
            subViewModel.enAbleLoadMore.collect {
                mViewBinding.smartRefreshLayoutBottom.setEnableLoadMore(it)
            }
        }
        launch {
            subViewModel.shopData.collect {
                // first says whether to clear the list; second is the new page, which may be null.
                val isClear = it.first
                val data = it.second
                // Both layouts are finished on every emission, so the spinner stops whether the
                // request came from pull-to-refresh or from load-more.
                mViewBinding.smartRefreshLayout.finishRefresh()
                mViewBinding.smartRefreshLayoutBottom.finishLoadMore()

                // Clearing first makes a refresh replace the list; otherwise the new page is
                // appended.
                if (isClear) {
                    storeAdapter.removeAllData()
                }
                if (data != null) {
                    // In big mode the data is passed through mixinSpace with 10dp in pixels and 16
                    // before loading; grid mode loads it unchanged.
                    if (isBig) {
                        storeAdapter.loadData(
                            data.mixinSpace(
                                DensityUtils.dp2px(
                                    BaseApplication.getApp(),
                                    10f
                                ), 16
                            )
                        )
                    } else {
                        storeAdapter.loadData(data)
                    }
                }


            }
        }
        launch {
            // The empty-click handler is set before collect, because code after collect only runs
            // once the flow completes.
            uiStateAll.onEmptyClick {
                refresh()
            }
            subViewModel.pageState.collect {
                // Error offers a user retry (userRefresh = true) and Empty does not. Any other
                // state leaves the mask as it is.
                when (it) {
                    PageState.Loading -> {
                        uiStateAll.showLoading()
                    }
                    PageState.Empty -> {
                        uiStateAll.hideLoading()
                        uiStateAll.showEmpty(EmptyBean(desc = "暂无数据", userRefresh = false))
                    }
                    PageState.Error -> {
                        uiStateAll.hideLoading()
                        uiStateAll.showEmpty(EmptyBean(desc = "网络异常", userRefresh = true))
                    }
                    PageState.Success -> {
                        uiStateAll.hideLoading()
                        uiStateAll.hideEmpty()
                    }
                    else -> {}
                }
            }
        }
        launch {
            // Same mapping as pageState, but shown inside the store list, so the CMS block stays
            // visible.
            subViewModel.pageSubState.collect {
                when (it) {
                    PageState.Loading -> {
                        uiStateSub.showLoading()
                    }
                    PageState.Empty -> {
                        uiStateSub.hideLoading()
                        uiStateSub.showEmpty(EmptyBean(desc = "暂无数据", userRefresh = false))
                    }
                    PageState.Error -> {
                        uiStateSub.hideLoading()
                        uiStateSub.showEmpty(EmptyBean(desc = "网络异常", userRefresh = true))
                    }
                    PageState.Success -> {
                        uiStateSub.hideLoading()
                        uiStateSub.hideEmpty()
                    }
                    else -> {}
                }
            }
        }
        launch {
            // A null cmsData is treated as an empty list, which clears the CMS block.
            subViewModel.cmsData.collect {
                cmsAdapter.removeAllData()
                cmsAdapter.loadData(it ?: arrayListOf<Any>())
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_home_sub_store

}
