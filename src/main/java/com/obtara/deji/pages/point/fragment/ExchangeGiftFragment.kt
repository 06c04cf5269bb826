/*
 * Shows CMS floor items for points gift exchange in a pull-to-refresh list, fed by the
 * activity-scoped PointsViewModel. initView creates the RegisterAdapter first, then registers the
 * item types and observers, because every observer and the retry click write into that adapter.
 * Data comes from three streams: CMS data, success data and error. Each one stops the refresh
 * spinner and replaces the adapter contents. Pull-to-refresh and the retry item both call
 * loadCms(true). Each CMS emission also requests another load through repeatOnResumed.
 */
package com.obtara.deji.pages.point.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.aracoix.register.RegisterAdapter
import com.aracoix.register.RegisterClickListener
import com.obtara.common_ui.base.AbstractDataBindingFragment
import com.obtara.common_ui.util.LogUtils
import com.obtara.common_ui.util.getStatusBarHeight
import com.obtara.deji.R
import com.obtara.deji.base.bean.EmptyBean
import com.obtara.deji.base.bean.LoadingBean
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.show
import com.obtara.deji.databinding.FragmentExchangeGiftBinding
import com.obtara.deji.pages.cms.bean.CmsHelper
import com.obtara.deji.pages.main.activity.MainTabViewModel
import com.obtara.deji.profile.bean.UserInfo
import com.obtara.deji.util.observeResume
import com.obtara.deji.util.repeatOnResumed
import com.obtara.deji.widget.refresh.CustomRefreshHeader

import kotlinx.coroutines.flow.MutableSharedFlow

class ExchangeGiftFragment : AbstractDataBindingFragment<FragmentExchangeGiftBinding>() {

    val TAG = ExchangeGiftFragment::class.java.name+"TAG"

    /**
     * Assigned in initView. emptyClick and the observers use it, so they must not fire before
     * initView has run.
     */
    lateinit var cmsFloorAdapter: RegisterAdapter
    /**
     * activityViewModels gives this fragment the same instance as the hosting activity and its
     * other fragments.
     */
    val viewModel by activityViewModels<PointsViewModel>()
    val mainViewModel by activityViewModels<MainTabViewModel>()


    /**
     * Set to true once a non-empty CMS list has been loaded.
     */
    var isShow = false
    /**
     * A replay of 1 keeps the latest UserInfo for any new collector.
     */
    var userInfo = MutableSharedFlow<UserInfo>(1)


    /**
     * Passed to CmsHelper so the error/empty item can retry: it clears the list, shows a loading
     * placeholder and forces a reload.
     */
    private val emptyClick = object : RegisterClickListener{
        override fun onClick(view: View, position: Int) {
            cmsFloorAdapter.removeAllData()
            cmsFloorAdapter.loadData(LoadingBean())
            Log.d("hjy","loadCms ccc point 1"+"isRefresh:"+"yy"+",time:"+System.currentTimeMillis())
            LogUtils.d("==Exchange points loadCms3===")
            viewModel.loadCms(true)
        }
    }


    override fun getLayoutId(): Int = R.layout.fragment_exchange_gift


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.run {

            topbg.run {
                layoutParams = layoutParams.apply {
                    getStatusBarHeight()
                }
            }

            // Binds the adapter to rvCmsContent so the loadData calls below render there.
            cmsFloorAdapter = RegisterAdapter().apply { registerTo(rvCmsContent) }
            initSmartRefreshLayout()

            //add register
            CmsHelper.getCmsRegisterItems(emptyClick, cmsFloorAdapter)?.onEach {
                // Registers each item type from CmsHelper; a null result registers nothing.
                LogUtils.d("CulturalFragmentTAG" + it)
                cmsFloorAdapter.register(it)
            }

            mViewBinding.rvCmsContent.setHasFixedSize(true)
            mViewBinding.rvCmsContent.setNestedScrollingEnabled(false)


            // Stays hidden until the first CMS emission shows it.
            rvCmsContent.hide()

            // Each emission replaces the list. An empty list leaves the list empty but visible and
            // sets isRefresh to true. For example, an empty emission requests loadCms(true), while
            // a non-empty one requests loadCms(false).
            viewModel.getCmsData().observeResume(this@ExchangeGiftFragment) {
                mViewBinding.smartRefreshLayout.setEnableRefresh(true)
                mViewBinding.smartRefreshLayout.finishRefresh()
                var isRefresh = false
                cmsFloorAdapter.removeAllData()
                LogUtils.d("hjy", "initLoadData ==11=")
                if (it.isEmpty()) {
                    isRefresh = true
                    LogUtils.d("hjy", "initLoadData ==222=")
                    rvCmsContent.show()
                    cmsFloorAdapter.removeAllData()
                } else {
                    LogUtils.d("hjy", "initLoadData ==333=")
                    isShow = true
                    cmsFloorAdapter.loadData(it)
                    rvCmsContent.show()
                }

                repeatOnResumed {
            Log.d("hjy", "loadCms  aaa point 1" + "isRefresh:" + isRefresh + ",time:" + System.currentTimeMillis())
                    LogUtils.d("==Exchange points loadCms1===")
                    viewModel.loadCms(isRefresh)
                }
            }
            // Called after the adapter exists, because both observers write into it.
            initLoadData()
        }
    }

    private fun initLoadData() {
        // A successful load replaces the whole list rather than appending to it.
        viewModel.getSuccessData().observe(this@ExchangeGiftFragment) {
            mViewBinding.smartRefreshLayout.setEnableRefresh(true)
            mViewBinding.smartRefreshLayout.finishRefresh()
            LogUtils.d("hjy", "initLoadData ===///")
            cmsFloorAdapter.removeAllData()
            cmsFloorAdapter.loadData(it) }

        viewModel.getError().observe(this@ExchangeGiftFragment) {
            mViewBinding.smartRefreshLayout.setEnableRefresh(true)
            mViewBinding.smartRefreshLayout.finishRefresh()
            LogUtils.d("hjy", "loadDataTAG noDate")
            // The "noUpdate" error keeps the current list. Any other error replaces it with a
            // retry item whose tap runs emptyClick.
            if (it != "noUpdate") {
                cmsFloorAdapter.removeAllData()
                cmsFloorAdapter.loadData(EmptyBean(desc = "加载失败，点击重试", userRefresh = true))
            }else{
                LogUtils.d("hjy", "noUpdate")
            }
        }
    }

    /**
     * Load-more is disabled, so a pull only reloads. The observers end the spinner through
     * finishRefresh when the result arrives.
     */
    private fun initSmartRefreshLayout() {
        mViewBinding.smartRefreshLayout.setEnableRefresh(true)

        mViewBinding.smartRefreshLayout.setEnableLoadMore(false)

        mViewBinding.smartRefreshLayout.setRefreshHeader(CustomRefreshHeader(activity))

        mViewBinding.smartRefreshLayout.setOnRefreshListener {

            Log.d("hjy","loadCms bbbb point 1"+"isRefresh:"+"dd"+",time:"+System.currentTimeMillis())
            LogUtils.d("==Exchange points loadCms2===")
            viewModel.loadCms(true)
        }
    }

    companion object {
        /**
         * Attaches an empty arguments Bundle.
         */
        fun newInstance(): ExchangeGiftFragment {
            LogUtils.d("==Exchange points loadCms5===")
            return ExchangeGiftFragment().apply {
                arguments = Bundle()
            }
        }
    }

}
