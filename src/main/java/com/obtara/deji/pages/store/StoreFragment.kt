/*
 * Shows the store tab page: a header sized to the status bar, a Compose tab strip driven by the
 * activity-scoped StoreViewModel, and a ViewPager of per-tab fragments. initView shows loading and
 * calls getStoreTab(0). The view model's titleListListData flow then rebuilds the pager,
 * storeTabDataFlow supplies a background image, and empty switches to the empty view. currentId
 * links tabs and pager both ways: swipes write the selected id and index into it, and each emitted
 * value moves the pager. A retry from the empty view and an autoRefresh value of 2 both repeat the
 * loading-then-fetch sequence.
 */
package com.obtara.deji.pages.store

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.aliyun.common.utils.DeviceUtils
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.base.AbstractDataBindingFragment
import com.obtara.common_ui.ui.theme.DejiTheme
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.LogUtils
import com.obtara.common_ui.util.PageState
import com.obtara.common_ui.util.getStatusBarHeight
import com.obtara.common_ui.util.uiState
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.deji.R
import com.obtara.deji.adapter.viewPagerAdapter
import com.obtara.deji.databinding.FragmentHomeStoreBinding
import com.obtara.deji.pages.main.activity.MainTabViewModel
import com.obtara.deji.pages.store.view.StoreTabLayout
import com.obtara.deji.util.ex.getUrlDrawable
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * 首页商城
 *
 */
class StoreFragment : AbstractDataBindingFragment<FragmentHomeStoreBinding>() {



    private val TAG = "StoreFragmentTAG"
    /**
     * Activity scoped, so StoreTabLayout below receives this same instance and both read and write
     * its flows.
     */
    private val model: StoreViewModel by activityViewModels()
    private val mainTabModel:MainTabViewModel by activityViewModels()
    private val uiState: PageState by uiState { mViewBinding.clContainer }
    companion object{
        fun newInstance(): StoreFragment {
            val args = Bundle()
            val fragment = StoreFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        val topbg = mViewBinding.topbg
        topbg.layoutParams = topbg.layoutParams.apply {
            // Height is 44dp in pixels plus the status bar, e.g. 132px + 72px = 204px at density 3
            // with a 72px status bar.
            height = DensityUtils.dp2px(BaseApplication.app,44) + getStatusBarHeight()
        }
        // Pushes the tab strip down by the status bar height so it sits in the 44dp band under it.
        mViewBinding.rvTab.layoutParams = (mViewBinding.rvTab.layoutParams as ViewGroup.MarginLayoutParams)
            .apply {
                topMargin =
                    getStatusBarHeight()
            }
        uiState.showLoading()
        mViewBinding.rvTab.setContent {
            DejiTheme {
                StoreTabLayout(model)
            }
        }

        model.getStoreTab(0)
        uiState.onEmptyClick {
            uiState.hideEmpty()
            uiState.showLoading()
            model.getStoreTab(0)
        }

        launch {
            // only refresh when the store tab is the one asked to refresh
            mainTabModel.autoRefresh.filter { it==2 }.collect {
                uiState.hideEmpty()
                uiState.showLoading()
                model.getStoreTab(0)
            }
        }
        launch {

            // The result is used only by the log line below.
            val dip2px = DeviceUtils.dip2px(requireContext(), 10 + mViewBinding.rvTab.top.toFloat())
            LogUtils.d(TAG,"${dip2px}px")
            model.titleListListData.collect { list->

                val adapter = viewPagerAdapter(count = list.size) { position ->
                    if (position == 10){
                        StoreSubServicesFragment.newInstance()
                    } else {
                        val data = list[position]
                        StoreSubFragment.newInstance(
                            data?.queryId.toString(), data?.picType == "2",data?.cmsPageCode.toSafe())
                    }
                }
                mViewBinding.pager.adapter = adapter

                // Each list emission adds a new listener, so the old ones are cleared first;
                // otherwise stale listeners would keep writing currentId with indexes into older
                // lists.
                mViewBinding.pager.clearOnPageChangeListeners()
                mViewBinding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {

                    override fun onPageSelected(position: Int) {
                        // Stores the id and index as a pair; the currentId collector below
                        // receives it and calls setCurrentItem.
                        model.currentId.value = list[position]?.queryId.toString() to position

                    }

                })
                mViewBinding.pager.offscreenPageLimit = 3 // 预加载数量设为 3
                // Restores the remembered index without animation, with toSafe handling a null
                // currentId value.
                mViewBinding.pager.setCurrentItem(model.currentId.value?.second.toSafe(), false)
                // Loading is hidden only once the adapter and listener are in place.
                uiState.hideLoading()
            }

        }
        launch {
            model.storeTabDataFlow.collect {

                val topBg = it.titleStyleInfo?.bgImage.toString()
                // The image loads off the main thread; only the background assignment is posted
                // back to Main.
                launch(Dispatchers.IO) {
                    if (topBg == null || "" == topBg) {
                        return@launch
                    }
                    val urlDrawable = getUrlDrawable(requireContext(), topBg)
                    launch (Dispatchers.Main){
                        mViewBinding.clContainer.background = urlDrawable
                    }
                }
            }
        }
        launch {
            model.empty.collect{
                uiState.showEmpty(it)
            }

        }
        launch {
            model.currentId
                .collect{
                    // Unlike the restore above, this uses setCurrentItem without the animation
                    // flag.
                    mViewBinding.pager.setCurrentItem(it?.second.toSafe())
                }
        }
    }
    override fun getLayoutId(): Int = R.layout.fragment_home_store

}
