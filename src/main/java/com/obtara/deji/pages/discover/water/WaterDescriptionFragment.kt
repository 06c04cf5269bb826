/*
 * Shows a water product page made of a collapsing header with banners, a two-column grid of
 * description and product items, and two tabs that either jump to a section or follow the scroll
 * position. initView takes the adapter from the list widget and then calls getPresenter.
 * getPresenter builds the grid layout manager, wires the tab clicks and scroll tracking, asks the
 * presenter for its config, and returns the list presenter that the widget uses to load items. The
 * presenter answers through loadTopData, loadList, showInfoView and loadEmpty, which fill the
 * header, the list, the info bar or an empty state. adapter must be assigned before getPresenter
 * runs, because every handler built there reads it.
 */
package com.obtara.deji.pages.discover.water

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aracoix.register.IRegister
import com.aracoix.register.RegisterAdapter
import com.obtara.basemodule.BaseApplication
import com.obtara.basemodule.CURRENT_ENV
import com.obtara.common_ui.base.BaseFragment
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.ImageUtil
import com.obtara.common_ui.util.StatusBarUtils
import com.obtara.common_ui.widget.rvfrg.contract.BaseRVContract
import com.obtara.deji.R
import com.obtara.deji.base.bean.EmptyBean
import com.obtara.deji.base.utils.ActivityUtil
import com.obtara.deji.base.utils.addTopMargin
import com.obtara.deji.base.utils.bottomIcon
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.base.utils.removeIcon
import com.obtara.deji.base.utils.show
import com.obtara.deji.databinding.FragmentWaterDescriptionBinding
import com.obtara.deji.model.eshop.WaterProductItem
import com.obtara.deji.pages.discover.water.contract.WaterDescriptionContract
import com.obtara.deji.pages.discover.water.dialog.WaterDialog
import com.obtara.deji.pages.discover.water.presenter.WaterDescriptionPresenter
import com.obtara.deji.pages.discover.water.viewholder.ProductTitle
import com.obtara.deji.pages.discover.water.viewholder.WaterDescViewHolder
import com.obtara.deji.pages.discover.water.viewholder.WaterMenuViewHolder
import com.obtara.deji.pages.discover.water.viewholder.WaterProductTitleViewHolder
import com.obtara.deji.pages.discover.water.viewholder.WaterProductViewHolder
import com.obtara.deji.pages.point.bean.DraweDataBean
import com.obtara.deji.ui.webview.WebViewActivity
import com.obtara.deji.util.ex.setUrl
import com.gyf.immersionbar.ImmersionBar
import net.mikaelzero.mojito.tools.ScreenUtils
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/mall/water")
class WaterDescriptionFragment : BaseFragment<WaterDescriptionPresenter, FragmentWaterDescriptionBinding>(),
    WaterDescriptionContract.View {
    companion object {
        @JvmStatic
        fun newInstance() =
            WaterDescriptionFragment().apply {
                // Gives the new fragment an empty, non-null arguments bundle.
                arguments = Bundle()
            }
    }

    /**
     * Assigned in initView from the list widget's adapter. The span lookup and the tab and scroll
     * handlers all read it, so none of them may run before initView sets it.
     */
    lateinit var adapter: RegisterAdapter

    private fun getPresenter(): BaseRVContract.Presenter {
        // Two spans per row. A WaterProductItem takes one span and every other item takes both.
        // For example, a list of [ProductTitle, WaterProductItem, WaterProductItem] gives spans 2,
        // 1, 1, so the title fills a row and the two products share the next.
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // An empty list yields span 0 instead of indexing into the list.
                if (adapter.list.size == 0) return 0
                return when (adapter.list[position]) {
                    is WaterProductItem -> 1
                    else -> 2
                }

            }
        }

        //点击说明
        mViewBinding.tvDesc.multiClickListener {
            setTextSelectStyle(mViewBinding.tv2List, false)
            setTextSelectStyle(mViewBinding.tvDesc, true)
            mViewBinding.apbAppbar.setExpanded(false)
            // The tab styles and the collapsed app bar are applied even with no items; only the
            // scroll to the top is skipped.
            if (adapter.list.isEmpty()) return@multiClickListener
            mViewBinding.rvwdList.mViewBinding.recyclerView.smoothScrollToPosition(0)
        }

        //点击清单
        mViewBinding.tv2List.multiClickListener {
            setTextSelectStyle(mViewBinding.tv2List, true)
            setTextSelectStyle(mViewBinding.tvDesc, false)
            if (adapter.list.isEmpty()) return@multiClickListener
            // The product section starts at the first ProductTitle. If there is none, the tap only
            // restyles the tabs.
            val titleItem = adapter.list.firstOrNull { it is ProductTitle } ?: return@multiClickListener
            val index = adapter.list.indexOf(titleItem)
            if (index == -1) return@multiClickListener
            mViewBinding.apbAppbar.setExpanded(false)
            // Jumps without animation. scrollToPositionWithOffset with offset 0 then aligns the
            // title with the top edge of the list.
            mViewBinding.rvwdList.mViewBinding.recyclerView.scrollToPosition(index)
            gridLayoutManager.scrollToPositionWithOffset(index,0)
        }

        //滚动时根据可见位置切换说明/清单的选中状态
        mViewBinding.rvwdList.mViewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // -1 means nothing is laid out yet, so the current tab styles are kept.
                val firstItemPosition = gridLayoutManager.findFirstVisibleItemPosition()
                if (firstItemPosition == -1) return
                // The description section ends at the first DraweDataBean. If none exists,
                // indexOfFirst returns -1 and every visible position selects the list tab. For
                // example, with the DraweDataBean at index 3 and first visible item 1, the
                // description tab stays selected.
                val descEndIndex = adapter.list.indexOfFirst { it is DraweDataBean }
                if (firstItemPosition >= descEndIndex) {
                    setTextSelectStyle(mViewBinding.tv2List, true)
                    setTextSelectStyle(mViewBinding.tvDesc, false)
                } else {
                    setTextSelectStyle(mViewBinding.tv2List, false)
                    setTextSelectStyle(mViewBinding.tvDesc, true)

                }
            }
        })
        // Config is requested once, while the list presenter is being built, separately from the
        // list data.
        mPresenter.loadConfig()
        return object : BaseRVContract.Presenter() {
            // Refresh and load-more are both off, so the whole list arrives in one loadData call.
            override fun enAbleRefresh(): Boolean {
                return false
            }

            override fun enAbleLoadMore(): Boolean {
                return false
            }

            override fun useSkeleton(): Boolean = false

            // pn and ps are ignored. The adapter is cleared and the presenter reloads everything,
            // so items never pile up across reloads.
            override fun loadData(pn: Int, ps: Int) {
                adapter.removeAllData()
                mPresenter.loadData()
            }

            // Registers the four row types the list can show.
            override fun registerItem(adapter: RegisterAdapter) {
                with(adapter as IRegister) {
                    register(WaterProductViewHolder::class.java)
                    register(WaterDescViewHolder::class.java)
                    register(WaterMenuViewHolder::class.java)
                    register(WaterProductTitleViewHolder::class.java)
                }
            }

            // Returns the same manager the click and scroll handlers hold, so their positions
            // match the items as laid out.
            override fun getLayoutManager(context:Context): GridLayoutManager {
                return gridLayoutManager
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_water_description
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must precede getPresenter, which reads adapter.
        adapter = mViewBinding.rvwdList.registerAdapter
        mViewBinding.apbAppbar.setExpanded(false)
        mViewBinding.rvwdList.initView(getPresenter())
        val statusHeight = StatusBarUtils.getStatusBarHeight(requireActivity())
        // The app bar is pushed below the status bar, while the background image is pulled up by
        // the same amount so it draws behind the status bar.
        mViewBinding.apbAppbar.addTopMargin(statusHeight)
        mViewBinding.ivWaterBg.addTopMargin(-statusHeight)
        mViewBinding.ivGift.setOnClickListener {
            WebViewActivity.start(requireContext(), CURRENT_ENV.WATER_GIFT_PAGE)
        }
    }

    fun setTextSelectStyle(it: TextView, select: Boolean) {
        // isSelected records the current style. It is set last, so a repeated call with the same
        // state returns early and does nothing.
        if (it.isSelected == select) {
            return
        }
        if (select) {
            it.textSize = 18f
            it.setTextColor(it.resources.getColor(R.color.white))
            it.typeface = Typeface.defaultFromStyle(Typeface.BOLD)//加粗
            it.bottomIcon(R.mipmap.ic_water_title_bottom)
        } else {
            it.textSize = 15f
            it.setTextColor(it.resources.getColor(R.color.color_666D7F))
            it.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)//普通
            it.removeIcon()
        }
        it.isSelected = select
    }

    override fun loadTopData(list: List<DraweDataBean>) {
        // Only entries 2 and 3 are used, so at least four are required. The images are the screen
        // width minus 30dp wide, 60dp high for the banner and 100dp high for the background.
        if (list.size >= 4) {
            val imageWidth = ScreenUtils.getScreenWidth(requireContext()) - DensityUtils.dp2px(BaseApplication.app, 30)
            val imageHeight = DensityUtils.dp2px(BaseApplication.app, 60)
            mViewBinding.ivTopBanner.setUrl(ImageUtil.gifFormat(list[2].picture, imageWidth, imageHeight, null, true))
            mViewBinding.ivTopBg.setUrl(ImageUtil.imageFormat(list[3].picture, imageWidth, DensityUtils.dp2px(BaseApplication.app, 100), null, true))
            mViewBinding.ivTopBanner.multiClickListener {
                ActivityUtil.clickPointMenu(mContext, list[2])
            }
            mViewBinding.ivTopBg.multiClickListener {
                ActivityUtil.clickPointMenu(mContext, list[3])
            }
        } else {
            // With too few entries, the header is collapsed and its height set to 0, so it takes
            // no space.
            mViewBinding.apbAppbar.setExpanded(false)
            var layoutParams = mViewBinding.collapsingToolbarLayout.layoutParams
            layoutParams.height = 0
            mViewBinding.collapsingToolbarLayout.layoutParams = layoutParams
        }
    }

    override fun loadList(list: List<Any>) {
        // Expects a non-empty list, since first() throws NoSuchElementException otherwise. When
        // the list starts with a ProductTitle there is no description section, so that tab is
        // hidden, the list tab is selected and the header is collapsed to zero height.
        mViewBinding.apbAppbar.setExpanded(true)
        if (list.first() is ProductTitle) {
            hide(mViewBinding.tvDesc)
            setTextSelectStyle(mViewBinding.tv2List, true)
            mViewBinding.apbAppbar.setExpanded(false)
            var layoutParams = mViewBinding.collapsingToolbarLayout.layoutParams
            layoutParams.height = 0
            mViewBinding.collapsingToolbarLayout.layoutParams = layoutParams
        }
        show(mViewBinding.rlSlideRoot)
        mViewBinding.rvwdList.loadList(list)
    }

    override fun showInfoView(wechat: String, phone: String,time: String, showExchage: Boolean, showService: Boolean) {
        // The whole info bar hides when both options are off. The divider line hides when either
        // option is off.
        if (!showExchage && !showService) {
            hide(mViewBinding.clInfo)
        } else {
            show(mViewBinding.clInfo)
            if (!showExchage) {
                hide(mViewBinding.line)
                hide(mViewBinding.ivGift)
            }
            if (!showService) {
                hide(mViewBinding.line)
                hide(mViewBinding.ivService)
            }
        }
        // The service dialog listener is set whether or not the service icon is visible.
        mViewBinding.ivService.setOnClickListener {
            WaterDialog.showServiceInfoDialog(requireContext(), wechat, phone, time)
        }
    }

    override fun initStatusBar() {
        super.initStatusBar()
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
        val statusHeight = ImmersionBar.getStatusBarHeight(this)
        // Places the back button 13dp below the status bar.
        mViewBinding.ivBack.addTopMargin(statusHeight + DensityUtils.dp2px(BaseApplication.app,13))

        mViewBinding.ivBack.multiClickListener {
            requireActivity().finish()
        }
    }

    /**
     * Clears the list and hides the tab bar, then shows a single empty item. Only the error
     * variant offers user refresh.
     */
    override fun loadEmpty(error: Boolean) {
        adapter.removeAllData()
        hide(mViewBinding.rlSlideRoot)
        if (error) {
            adapter.loadData(EmptyBean(desc = "网络错误", userRefresh = true))
        } else {
            adapter.loadData(EmptyBean(desc = "暂无数据", userRefresh = false))
        }
    }
}
