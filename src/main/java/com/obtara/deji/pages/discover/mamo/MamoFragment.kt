/*
 * Builds a discovery screen with an optional image banner, a horizontal row of category tabs and a
 * two-column paged product grid for the selected tab. initView shows a loading state and asks the
 * presenter for the page layout. loadSuccess sizes the collapsing header, fills the tabs and
 * starts the first tab's product list. Selecting a tab, whether from the row, the next-page tip or
 * the full-screen tag dialog, goes through tabClickListener, which rebuilds the product list for
 * that tab. loadMamoSuccess then appends product pages and adds end-of-list rows once the item
 * count reaches the reported total.
 */
package com.obtara.deji.pages.discover.mamo

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aracoix.register.RegisterAdapter
import com.aracoix.register.RegisterClickListener
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.adpter.register.SimpleSpanSizeLookup
import com.obtara.common_ui.base.BaseFragment
import com.obtara.common_ui.dialog.createDialog
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.StatusBarUtils
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.common_ui.util.uiState
import com.obtara.common_ui.widget.rvfrg.contract.BaseRVContract
import com.obtara.deji.R
import com.obtara.deji.base.bean.EmptyBean
import com.obtara.deji.base.bean.FooterBean
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.base.utils.show
import com.obtara.deji.databinding.FragmentMamoBinding
import com.obtara.deji.pages.cms.bean.CmsMaMoTap
import com.obtara.deji.pages.cms.bean.CmsResponse.CmsNewFloor.CmsNewStoreCategoryVOS
import com.obtara.deji.pages.cms.bean.CmsSingleImgNormal
import com.obtara.deji.pages.cms.viewholder.CmsPointTapMamoViewHolder
import com.obtara.deji.pages.cms.viewholder.CmsProductMamoViewHolder
import com.obtara.deji.pages.discover.mamo.bean.MamoProductItem
import com.obtara.deji.pages.discover.mamo.holder.MamoNextPageTipViewHolder
import com.obtara.deji.pages.discover.mamo.holder.MamoNextTip
import com.obtara.deji.pages.discover.mamo.holder.MamoTagViewHolder
import com.obtara.deji.pages.discover.ticket.adapter.CmsGalleryBannerAdapter
import com.obtara.deji.ui.feed.widget.CenterLayoutManager
import com.obtara.deji.ui.viewholder.SpaceBean
import com.obtara.deji.util.launch
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe
import com.obtara.network.observer.PageAble
import com.youth.banner.indicator.RectangleIndicator

class MamoFragment : BaseFragment<MamoContract.MamoPresenter, FragmentMamoBinding>(), MamoContract.View {

    /**
     * Assigned only in initTabAdapter; tabClickListener scrolls with it, so a tab selection before
     * initView has run would throw.
     */
    lateinit var centerLayoutManager: CenterLayoutManager

    /**
     * Loading, empty and retry overlays are drawn over the binding's root view.
     */
    private val uiState by uiState {
        mViewBinding.root
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_mamo
    }

    /**
     * The coordinator layout stays hidden until loadSuccess shows it. Tapping the empty state
     * re-requests the layout and swaps the empty view back to loading, so a failed first load can
     * be retried.
     */
    override fun initView(savedInstanceState: Bundle?) {
        launch {
            mViewBinding.coordinatorLayout.hide()
            uiState.showLoading()
            uiState.onEmptyClick {
                mPresenter.getCmsResp(mContext)
                uiState.hideEmpty()
                uiState.showLoading()
            }
            initTabAdapter()
            mPresenter.getCmsResp(mContext)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): MamoFragment = MamoFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }

    /**
     * Holds the tab items shared by the tab row, the next-page tip handler and the tag dialog, and
     * its list positions are what all three pass to tabClickListener.
     */
    private val tabAdapter = RegisterAdapter()

    private val tabClickListener = object : RegisterClickListener {

        // Does nothing when the position holds a non-category item or the tab is already selected,
        // so repeating a selection does not reload products.
        override fun onClick(view: View, position: Int) {
            val item =
                tabAdapter.list[position] as? CmsNewStoreCategoryVOS ?: return
            if (item.isSelect) {
                return
            }
            // Exactly one category ends up selected: every category is marked by comparing its
            // index with the clicked position.
            tabAdapter.list.forEachIndexed { index, any ->
                if (any is CmsNewStoreCategoryVOS) {
                    any.isSelect = position == index
                }
            }
            // Rebinds every row with a Unit payload so the old and new selection states are
            // redrawn together.
            tabAdapter.notifyItemRangeChanged(0, tabAdapter.itemCount, Unit)
            centerLayoutManager.smoothScrollToPosition(mViewBinding.rvTab, null, position)
            // The count view is hidden and the old products are cleared before the new list starts
            // loading.
            mViewBinding.llMamoNum.hide()
            mViewBinding.rvwdList.removeAllData()

            initProductList(item.storeId.toSafe(), item.categoryId.toSafe())
        }

    }


    private fun initTabAdapter() {
        centerLayoutManager = CenterLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        mViewBinding.rvTab.layoutManager = centerLayoutManager
        tabAdapter.register(CmsPointTapMamoViewHolder::class.java, tabClickListener)
        tabAdapter.registerTo(mViewBinding.rvTab, lifecycle)
    }

    override fun loadSuccess(list: List<Any>) {
        uiState.hideEmpty()
        uiState.hideLoading()
        mViewBinding.coordinatorLayout.show()
        // Accepts two layouts: a banner floor followed by a tab floor, both with non-empty lists,
        // or a non-empty tab floor first on its own. Since && binds tighter than ||, the second
        // form is tested without the banner checks.
        if (list.size == 2 && list.firstOrNull() is CmsSingleImgNormal && (list.firstOrNull() as CmsSingleImgNormal).list.isNotEmpty()
            && list[1] is CmsMaMoTap && (list[1] as CmsMaMoTap).list.isNotEmpty() || list.isNotEmpty()
            && list.first() is CmsMaMoTap && (list.first() as CmsMaMoTap).list.isNotEmpty()
        ) {
            // When a banner floor is present it is first and the tab floor is second; otherwise
            // the tab floor is first and there is no banner.
            val data: CmsSingleImgNormal? =
                if (list.first() is CmsSingleImgNormal) list.first() as CmsSingleImgNormal else null
            val tab: CmsMaMoTap = if (list.first() is CmsSingleImgNormal) list[1] as CmsMaMoTap
            else list.first() as CmsMaMoTap

            // The 290dp default header height is used only when a banner exists but its floor
            // reports no positive height.
            var apbHeight = DensityUtils.dp2px(BaseApplication.getApp(), 290)
            // The tab strip is shown only for two or more tabs; a single tab takes no header
            // space.
            val tabHeight = if (tab.list.isNotEmpty() && tab.list.size > 1) {
                mViewBinding.rlSlideRoot.show()
                DensityUtils.dp2px(BaseApplication.getApp(), 42)
            } else {
                mViewBinding.rlSlideRoot.hide()
                DensityUtils.dp2px(BaseApplication.getApp(), 0)
            }
            tabAdapter.loadData(tab.list)
            val stuHeight = StatusBarUtils.getStatusBarHeight(requireActivity())
            if (data != null) {
                // The floor height is divided by 4 and treated as dp, plus the tab strip. For
                // example, height 800 with three tabs gives dp2px(200) + dp2px(42) for the app bar
                // and dp2px(200) for the collapsing toolbar.
                if (data.floorList.height.toSafe() > 0) {
                    data.floorList.height.toSafe().div(4).let {
                        apbHeight = DensityUtils.dp2px(BaseApplication.getApp(), it) + tabHeight
                    }
                }
                mViewBinding.apbAppbar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    height = apbHeight
                }
                mViewBinding.toolBar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    height = stuHeight
                }
                mViewBinding.collapsingToolbarLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    height = apbHeight - tabHeight
                }
                mViewBinding.bannerGallery.setAdapter(
                    CmsGalleryBannerAdapter(data.list, false))
                // A page indicator is attached only when the banner has more than one image.
                if (data.list.size > 1) {
                    mViewBinding.bannerGallery.setIndicator(RectangleIndicator(mContext))
                }
            } else {
                mViewBinding.collapsingToolbarLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    height = stuHeight
                }
                mViewBinding.toolBar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    height = stuHeight
                }
                mViewBinding.apbAppbar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    height = tabHeight + stuHeight
                }
            }
            // The floor's backgroundColor field is loaded as an image URL for the tab background.
            if (tab.floorList.backgroundColor.isValidUrl()) {
                mViewBinding.ivTabBg.setUrl(tab.floorList.backgroundColor)
            }
            // The first tab is marked selected here so that it matches the products loaded just
            // below.
            tab.list.first().isSelect = true
            // The bottomSpacingColor field supplies the image for the "more" button, which opens
            // the tag dialog; without a usable value the button is hidden.
            if (tab.floorList.bottomSpacingColor.isValidUrl()) {
                mViewBinding.ivMamoMore.setUrl(tab.floorList.bottomSpacingColor)
                mViewBinding.ivMamoMore.multiClickListener {
                    showMamoTagDialog()
                }
            } else {
                mViewBinding.ivMamoMore.hide()
            }
            initProductList(tab.list.first().storeId.toSafe(), tab.list.first().categoryId.toSafe())
        } else {
            loadFail()
        }
    }

    /**
     * Each call builds a new grid layout manager and list presenter bound to this store and
     * category, so later pages keep requesting the same tab.
     */
    private fun initProductList(storeId: String, categoryId: String) {
        val layoutManager = GridLayoutManager(requireContext(), 2)
        mViewBinding.rvwdList.initView(object : BaseRVContract.Presenter() {
            override fun loadData(pn: Int, ps: Int) {
                // Page number and page size are passed to the presenter as strings.
                mPresenter.getProductList(pn.toString(), ps.toString(), storeId, categoryId)
            }

            override fun registerItem(adapter: RegisterAdapter) {
                // Product items take one of the two grid spans; how other row types are sized is
                // left to SimpleSpanSizeLookup.
                val map = HashMap<Class<*>, Int>()
                map[MamoProductItem::class.java] = 1
                layoutManager.spanSizeLookup = SimpleSpanSizeLookup(adapter, map, 2)
                adapter.register(CmsProductMamoViewHolder::class.java)
                adapter.register(
                    MamoNextPageTipViewHolder::class.java,
                    object : RegisterClickListener {
                        // Moves to the tab after the selected one by reusing the tab click
                        // handler. When the selected tab is already the last one, nothing happens.
                        override fun onClick(view: View, position: Int) {
                            if (tabAdapter.list.isEmpty()) return
                            val selectedItem =
                                tabAdapter.list.firstOrNull { it is CmsNewStoreCategoryVOS && it.isSelect }
                            if (selectedItem != null) {
                                val index = tabAdapter.list.indexOf(selectedItem)
                                if (index != -1 && index != tabAdapter.list.lastIndex) {
                                    tabClickListener.onClick(view, index + 1)
                                }
                            }
                        }

                    })
            }

            override fun getLayoutManager(context: Context): GridLayoutManager {
                return layoutManager
            }

            // Pull-to-refresh, the built-in no-more footer and skeleton rows are turned off;
            // loadMamoSuccess adds its own end rows.
            override fun enAbleRefresh(): Boolean {
                return false
            }

            override fun useNoMoreFooter(): Boolean {
                return false
            }

            override fun useSkeleton(): Boolean {
                return false
            }

        })
    }


    override fun loadFail() {
        // userRefresh lets the user tap the empty view, which triggers the retry set up in
        // initView.
        uiState.showEmpty(
            emptyBean = EmptyBean(
                desc = "加载失败，点击重试",
                userRefresh = true
            )
        )
    }

    override fun loadMamoFail(
        pn: String,
        ps: String,
        storeId: String,
        categoryId: String
    ) {
        // Only the product list shows the error; the header and tabs stay as they are.
        mViewBinding.rvwdList.loadNetError("Oops!泡泡掉线了", userRefresh = false)
    }

    override fun loadMamoSuccess(data: PageAble<MamoProductItem>) {
        mViewBinding.tvTotal.text = data.total.toString()
        // An empty page clears the list and shows an empty message between spacer rows. A
        // next-page tip is added only when there is another tab to move to.
        if (data.list.isNullOrEmpty()) {
            mViewBinding.rvwdList.removeAllData()
            mViewBinding.rvwdList.loadEmpty("没有更多数据哦～", userRefresh = false, fullScreen = false)
            mViewBinding.rvwdList.loadListSimple(0, SpaceBean(DensityUtils.dp2px(BaseApplication.getApp(), 194)))
            mViewBinding.rvwdList.loadListSimple(SpaceBean(DensityUtils.dp2px(BaseApplication.getApp(), 167)))
            if (tabAdapter.list.size > 1) {
                mViewBinding.rvwdList.loadListSimple(MamoNextTip())
            }
        } else {
            mViewBinding.rvwdList.loadList(data.list)
        }
        // The end of the list is detected by comparing the adapter's row count with the reported
        // total. For example, with a total of 10 and two pages of 5, the count reaches 10 after
        // the second page.
        val currentItemCount = mViewBinding.rvwdList.registerAdapter.itemCount
        if (data.total != null && currentItemCount == data.total) {
            if (data.total.toSafe() > 0) {
                if (tabAdapter.list.isNotEmpty()) {
                    val lastItem = tabAdapter.list.last()
                    // On the last tab a plain footer closes the list; on any other tab the
                    // next-page tip invites moving on. onComplain is then called on the list.
                    if (lastItem is CmsNewStoreCategoryVOS) {
                        if (lastItem.isSelect) {
                            mViewBinding.rvwdList.loadListSimple(FooterBean())
                        } else {
                            mViewBinding.rvwdList.loadListSimple(MamoNextTip())
                        }
                        mViewBinding.rvwdList.onComplain()
                    }
                }
            }
        }
    }


    /**
     * Opens a full-width dialog covering the top half of the screen that lists every tab in a
     * three-column grid.
     */
    private fun showMamoTagDialog() {
        createDialog(R.layout.dialog_mamo_tag) {
            heightPercentSize = 0.5f
            widthPercentSize = 1.0f
            gravity = Gravity.TOP
            mTheme = R.style.Dialog_FullScreen
            convertViewListener = { holder, fragment ->
                holder?.findViewById<View>(R.id.space)?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    height = StatusBarUtils.getStatusBarHeight(requireActivity())
                }

                holder?.findViewById<View>(R.id.toolbar_back)?.multiClickListener {
                    fragment?.dismiss()
                }

                holder?.findViewById<View>(R.id.llRoot)?.multiClickListener {
                    fragment?.dismiss()
                }

                holder?.findViewById<TextView>(R.id.toolbar_title)?.text = "全部"

                holder?.findViewById<RecyclerView>(R.id.rvList)?.let {
                    val registerAdapter = RegisterAdapter()
                    it.layoutManager = GridLayoutManager(requireContext(), 3)
                    registerAdapter.register(
                        MamoTagViewHolder::class.java,
                        object : RegisterClickListener {
                            override fun onClick(view: View, position: Int) {
                                // The dialog is loaded with tabAdapter.list, so its positions
                                // match the tab row and can be forwarded unchanged before the
                                // dialog is dismissed.
                                tabClickListener.onClick(view, position)
                                fragment?.dismiss()
                            }
                        })
                    registerAdapter.registerTo(it)
                    registerAdapter.loadData(tabAdapter.list)
                }

            }
        }.show(this)
    }

}

/** True when the value is non-blank and not a placeholder such as "null", "nil" or "undefined". */
private fun String?.isValidUrl(): Boolean {
    if (isNullOrEmpty()) return false
    // Placeholder words are matched without regard to case after trimming, so " NULL " and
    // "Undefined" are both rejected.
    val trimmed = trim()
    return !"null".equals(trimmed, true) && !"nil".equals(trimmed, true) &&
        !"undefined".equals(trimmed, true) && isNotBlank()
}
