/*
 * Shows a pull-to-refresh list of CMS floors, whose rows are drawn by item types that CmsHelper
 * registers on a RegisterAdapter. The ViewModel's cmsData feeds the first content, and the list
 * stays hidden until then. That first emission also hands a loadCms(isRefresh = false) reload to
 * repeatOnResumed and subscribes the successData and error streams. Each of these results ends the
 * refresh spinner and replaces all adapter content. An error other than "noUpdate" shows a retry
 * item, and tapping it reloads with a loading placeholder.
 */
package com.obtara.deji.pages.cultural

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.aracoix.register.RegisterAdapter
import com.aracoix.register.RegisterClickListener
import com.obtara.common_ui.base.AbstractDataBindingFragment
import com.obtara.common_ui.util.LogUtils
import com.obtara.deji.R
import com.obtara.deji.base.bean.EmptyBean
import com.obtara.deji.base.bean.LoadingBean
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.show
import com.obtara.deji.databinding.FragmentCulturalBinding
import com.obtara.deji.pages.cms.bean.CmsHelper
import com.obtara.deji.util.observeResume
import com.obtara.deji.util.repeatOnResumed
import com.obtara.deji.widget.refresh.CustomRefreshHeader

/**
 * 兑换积分碎片
 */
class CulturalFragment : AbstractDataBindingFragment<FragmentCulturalBinding>(){
    /**
     * Assigned in initView; emptyClick and every observer use it, so none of them may run before
     * initView.
     */
    lateinit var cmsFloorAdapter: RegisterAdapter
    private val viewModel: CulturalViewModel by viewModels()
    private var TAG="ComposeMineFragmentTAG"
    /**
     * Makes the resume reload be registered only on the first cmsData emission, however many times
     * cmsData emits.
     */
    private var resumeReloadStarted = false

    companion object {
        /**
         * Attaches an empty arguments bundle; no values are passed in.
         */
        fun newInstance(): CulturalFragment {
            val args = Bundle()
            val fragment =
                CulturalFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_cultural

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)

    }

    override fun initView(savedInstanceState: Bundle?) {
        // The adapter is bound to the RecyclerView before item types are registered on it.
        cmsFloorAdapter= RegisterAdapter()
        cmsFloorAdapter.registerTo(mViewBinding.rvCmsContent )
        initSmartRefreshLayout()
        //把CMS楼层条目注册到cmsFloorAdapter
        CmsHelper.getCmsRegisterItems(emptyClick, cmsFloorAdapter).forEach {
            LogUtils.d("CulturalFragmentTAG"+it)
            cmsFloorAdapter.register(it)
        }

        mViewBinding.rvCmsContent .setHasFixedSize(true)
        mViewBinding.rvCmsContent .isNestedScrollingEnabled = false
        // Stays hidden until cmsData delivers its first result.
        mViewBinding.rvCmsContent.hide()
        // Every emission clears the adapter before loading new data, so content is replaced and
        // never appended.
        viewModel.cmsData.observeResume(this) {
            mViewBinding. smartRefreshLayout.setEnableRefresh(true)
            mViewBinding. smartRefreshLayout.finishRefresh()
            cmsFloorAdapter.removeAllData()
            // An empty result still shows the list, now with no rows.
            if (it.isEmpty()){
                mViewBinding.rvCmsContent.show()
                cmsFloorAdapter.removeAllData()
            } else {
                cmsFloorAdapter.loadData(it)
                mViewBinding.rvCmsContent.show()
            }

            if (!resumeReloadStarted) {
                resumeReloadStarted = true
                repeatOnResumed {
                    LogUtils.d("==Exchange points loadCms1===")
                    viewModel.loadCms(isRefresh = false)
                }
            }

            // Because this is called from inside the cmsData callback, the successData and error
            // observers are attached only after cmsData has emitted.
            initLoadData()

        }
    }
    private fun initLoadData(){
        viewModel.successData.observe(this) { it ->
            mViewBinding.smartRefreshLayout.setEnableRefresh(true)
            mViewBinding.smartRefreshLayout.finishRefresh()
            cmsFloorAdapter.removeAllData()
            cmsFloorAdapter.loadData(it)

        }
        // Clears the refresh spinner whatever the message is.
        viewModel.error.observe(this) {
            mViewBinding.smartRefreshLayout.setEnableRefresh(true)
            mViewBinding.smartRefreshLayout.finishRefresh()
            LogUtils.d("loadDataTAG noDate")
            // A "noUpdate" error leaves the current rows in place. Any other message replaces them
            // with a single retry item whose tap goes to emptyClick.
            if (it != "noUpdate") {
                cmsFloorAdapter.removeAllData()
                cmsFloorAdapter.loadData(
                    EmptyBean(
                        desc = "加载失败，点击重试",
                        userRefresh = true
                    )
                )
            }
        }
    }

    // 空状态点击事件
    private val emptyClick = object : RegisterClickListener {
        // Swaps the list for one LoadingBean row before requesting a refreshing reload, so the
        // retry item disappears at once.
        override fun onClick(view: View, position: Int) {
            cmsFloorAdapter.removeAllData()
            cmsFloorAdapter.loadData(LoadingBean())
            LogUtils.d("==Exchange points loadCms3===")
            viewModel.loadCms(true)
        }
    }

    /**
     * 初始化刷新
     */
    private fun initSmartRefreshLayout() {
        mViewBinding.smartRefreshLayout.setEnableRefresh(true)
        // Load-more is disabled, so pulling down is the only gesture that reloads, via
        // loadCms(true).
        mViewBinding. smartRefreshLayout.setEnableLoadMore(false)
        mViewBinding.smartRefreshLayout.setRefreshHeader(CustomRefreshHeader(
            activity
        ))
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            LogUtils.d("==Exchange points loadCms2===")
            viewModel.loadCms(true)
        }
    }

}
