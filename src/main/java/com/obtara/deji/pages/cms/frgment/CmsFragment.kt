/*
 * Shows a CMS page as a list in a RecyclerView inside a pull-to-refresh layout. The first time the
 * view is built, the adapter is empty, so it reads the fragment arguments, registers the item
 * types, shows a loading item and asks CmsPresenter to load the page. Results come back through
 * the presenter's LiveData and either replace the list or show a tap-to-retry item. If the view is
 * built again while the adapter still holds items, it only reconnects the adapter and listeners,
 * so the existing list stays on screen without a new request.
 */
package com.obtara.deji.pages.cms.frgment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.aracoix.register.RegisterAdapter
import com.aracoix.register.RegisterClickListener
import com.obtara.common_ui.base.AbstractDataBindingFragment
import com.obtara.deji.R
import com.obtara.deji.base.bean.EmptyBean
import com.obtara.deji.base.bean.LoadingBean
import com.obtara.deji.databinding.FragmentCmsBinding
import com.obtara.deji.pages.cms.bean.CmsHelper
import com.obtara.deji.pages.cms.bean.CmsResponse
import com.obtara.deji.pages.cms.viewholder.rgb2hex
import com.obtara.deji.pages.discover.mamo.MamoFragment
import com.obtara.deji.pages.discover.ticket.frgment.main.TicketMainFragment
import com.obtara.deji.pages.discover.water.WaterDescriptionFragment
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.widget.refresh.CustomRefreshHeader
import androidx.recyclerview.widget.RecyclerView

class CmsFragment : AbstractDataBindingFragment<FragmentCmsBinding>(), CmsContract.View {

    /**
     * Called from the RecyclerView scroll listener with the same arguments; while it is null,
     * scroll events are ignored.
     */
    var onScrolled: ((RecyclerView, dx: Int, dy: Int) -> Unit)? = null

    /**
     * The page code passed to every loadData call; it is filled from the "cmsPageCode" argument
     * when initView runs injection, and stays empty if that argument is missing.
     */
    var cmsPageCode: String = ""

    /**
     * Whether pull-to-refresh is allowed once a load has finished; it comes from the
     * "enableRefresh" argument and defaults to true.
     */
    var enableRefresh: Boolean = true
    /**
     * The adapter belongs to the fragment rather than to its view, so its items survive when the
     * view is rebuilt; initView checks it to choose between first setup and reconnecting.
     */
    val adapter = RegisterAdapter()
    /**
     * viewModels() scopes the presenter to this fragment, so the first load, pull-to-refresh and
     * retry all go through the same instance and the same LiveData.
     */
    val model: CmsPresenter by viewModels()

    companion object {
        /**
         * 部分页面编码直接打开原生页面
         *
         */
        fun newInstance(cmsPageCode: String): Fragment {
            // Three fixed codes open native fragments instead of a CMS page; any other code gets a
            // CmsFragment whose enableRefresh keeps its default of true.
            return when (cmsPageCode) {
                "180301R149PU" -> WaterDescriptionFragment.newInstance()
                "1037349NJ982" -> MamoFragment.newInstance()
                "132521D0910B" -> TicketMainFragment.newInstance()
                else -> {
                    val bundle = Bundle()
                    bundle.putString("cmsPageCode", cmsPageCode)
                    val cmsFragment = CmsFragment()
                    cmsFragment.arguments = bundle
                    cmsFragment
                }
            }
        }

        // Always returns a CmsFragment, even for the codes that newInstance sends to native pages,
        // and also stores enableRefresh.
        fun cmsOnlyInstance(cmsPageCode: String, enableRefresh: Boolean = true): CmsFragment {
            val bundle = Bundle()
            bundle.putString("cmsPageCode", cmsPageCode)
            bundle.putBoolean("enableRefresh", enableRefresh)
            val cmsFragment = CmsFragment()
            cmsFragment.arguments = bundle
            return cmsFragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_cms
    }

    override fun initStatusBar() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // An empty adapter means first setup; a non-empty one means a rebuilt view that only needs
        // the adapter reattached.
        if (adapter.list.isEmpty()) {
            // Fills cmsPageCode and enableRefresh from the arguments; this has to run before
            // loadData below, or an empty code would be sent.
            ARouter.getInstance().inject(this)
            initAdapter()
            // Refresh stays off during the first load; loadDataSuccess and loadDataFail switch it
            // to enableRefresh.
            mViewBinding.smartRefreshLayout.setEnableRefresh(false)
            mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
            mViewBinding.smartRefreshLayout.setRefreshHeader(CustomRefreshHeader(activity))
            mViewBinding.smartRefreshLayout.setOnRefreshListener { model.loadData(cmsPageCode) }
            model.loadData(cmsPageCode)
            // Both observers are registered only on first setup, with the fragment as lifecycle
            // owner.
            model.data.observe(this) {
                loadDataSuccess(it.first, it.second)
            }
            model.error.observe(this) {
                loadDataFail()
            }
        } else {
            // The new RecyclerView needs its own layout manager and adapter binding; the item
            // types are still registered from the first pass.
            mViewBinding.rvCms.layoutManager = CmsHelper.getCmsLayoutManager(adapter, requireContext())
            adapter.registerTo(mViewBinding.rvCms, lifecycle)
            initHeader()
            mViewBinding.rvCms.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    onScrolled?.invoke(recyclerView, dx, dy)
                }
            })
            mViewBinding.smartRefreshLayout.setEnableRefresh(enableRefresh)
            mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
            mViewBinding.smartRefreshLayout.setRefreshHeader(CustomRefreshHeader(activity))
            mViewBinding.smartRefreshLayout.setOnRefreshListener { model.loadData(cmsPageCode) }
        }
    }

    // 空串、空白或 "null"/"nil"/"undefined" 视为无值
    private fun isInvalidValue(value: String?): Boolean {
        if (value.isNullOrEmpty()) return true
        // The value is trimmed and compared ignoring case, so " Nil " also counts as no value.
        return "null".equals(value.trim(), true) ||
            "nil".equals(value.trim(), true) ||
            "undefined".equals(value.trim(), true) ||
            value.isBlank()
    }

    /**
     * Stops the refresh animation, applies the background colour and then the image if each is
     * valid, and replaces every item with the new list.
     */
    override fun loadDataSuccess(cmsResponse: CmsResponse, list: List<Any>) {
        mViewBinding.smartRefreshLayout.setEnableRefresh(enableRefresh)
        mViewBinding.smartRefreshLayout.finishRefresh()
        if (!isInvalidValue(cmsResponse.backgroundColor)) {
            mViewBinding.ivCmsBg.setBackgroundColor(cmsResponse.backgroundColor.rgb2hex())
        }
        if (!isInvalidValue(cmsResponse.backgroundImg)) {
            mViewBinding.ivCmsBg.setUrl(cmsResponse.backgroundImg)
        }
        // Clears the old items, including the loading or retry placeholder, before the new list
        // goes in.
        adapter.removeAllData()
        adapter.loadData(list)
    }

    override fun loadDataFail() {
        mViewBinding.smartRefreshLayout.setEnableRefresh(enableRefresh)
        mViewBinding.smartRefreshLayout.finishRefresh()
        // Replaces the list with a single empty item that asks the user to tap to retry.
        adapter.removeAllData()
        adapter.loadData(
            EmptyBean(
                desc = "加载失败，点击重试",
                userRefresh = true
            )
        )
    }

    /**
     * Retry handler: swaps the list for a loading item and requests the page again, and the result
     * arrives through the same observers.
     */
    private val emptyClick = object : RegisterClickListener {
        override fun onClick(view: View, position: Int) {
            adapter.removeAllData()
            adapter.loadData(LoadingBean())
            model.loadData(cmsPageCode)
        }
    }

    override fun initAdapter() {
        // Order matters: layout manager, item types, adapter binding, then a loading item that
        // stays until the first result replaces it.
        mViewBinding.rvCms.layoutManager = CmsHelper.getCmsLayoutManager(adapter, requireContext())
        CmsHelper.getCmsRegisterItems(emptyClick, adapter).forEach {
            adapter.register(it)
        }
        adapter.registerTo(mViewBinding.rvCms, lifecycle)
        adapter.loadData(LoadingBean())
        initHeader()
        mViewBinding.rvCms.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                onScrolled?.invoke(recyclerView, dx, dy)
            }
        })
    }

    private fun initHeader()
    {
        // Lets the layout's data-binding expressions observe LiveData for as long as this fragment
        // lives.
        mViewBinding.lifecycleOwner = this
    }
}
