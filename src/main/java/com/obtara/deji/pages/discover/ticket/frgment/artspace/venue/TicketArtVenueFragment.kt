/*
 * Shows one exhibition hall page: it reads the hall id from the route arguments, asks
 * TicketArtVenueViewModel to load it, and renders what comes back. The view model's LiveData drive
 * the page: allLoading and allError switch the page-state overlay, respData fills the header, and
 * cmsResp feeds the CMS list adapter. initView sets things up in a fixed order: it injects the
 * arguments, wires clicks and observers, registers the CMS view holders, and only then requests
 * data. The empty-view retry and the CMS item click both reload the same exhibitionHallId.
 */
package com.obtara.deji.pages.discover.ticket.frgment.artspace.venue

import android.content.Context
import android.os.Bundle

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels

import com.alibaba.android.arouter.launcher.ARouter
import com.aracoix.register.RegisterAdapter
import com.aracoix.register.RegisterOnClick
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.base.AbstractDataBindingFragment
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.PageState
import com.obtara.common_ui.util.ScrollBehavior
import com.obtara.common_ui.util.uiState
import com.obtara.deji.R
import com.obtara.deji.base.bean.EmptyBean
import com.obtara.deji.base.utils.clip
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.base.utils.show
import com.obtara.deji.databinding.FragmentTicketArtSpaceVenueBinding
import com.obtara.deji.mall.tickets.bean.ITicketVenueVersion
import com.obtara.deji.mall.tickets.bean.startVenue
import com.obtara.deji.pages.cms.bean.CmsHelper
import com.obtara.deji.pages.discover.ticket.bean.ExhibitionHallResponse
import com.obtara.deji.pages.discover.ticket.dialog.TicketDialog
import com.obtara.deji.pages.discover.ticket.holder.TicketVenueLocationViewHolder
import com.obtara.deji.pages.discover.ticket.model.LocationViewModel
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.toSafeString
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/culture/galleryArt")
class TicketArtVenueFragment : AbstractDataBindingFragment<FragmentTicketArtSpaceVenueBinding>(), ITicketArtSpaceVenue {

    /**
     * Scoped to this fragment by viewModels(); its four LiveData streams are subscribed in
     * initViewModel.
     */
    private val model: TicketArtVenueViewModel by viewModels()
    /**
     * Used only as an argument to the venue info dialog.
     */
    private val modelLocation: LocationViewModel by viewModels()
    /**
     * Shared by initCms, which registers holders and attaches the adapter, and onLoadCms, which
     * swaps its data.
     */
    private val cmsAdapter = RegisterAdapter()

    companion object{

        fun start(context: Context?, exhibitionHallId: ITicketVenueVersion){
            // The parameter is a venue object, not an id string; navigation is left entirely to
            // its startVenue extension.
            exhibitionHallId.startVenue(context)
        }
    }

    // Filled from the "galleryID" argument by the ARouter syringe
    var exhibitionHallId = "1"

    /**
     * Built lazily around the binding root, so it is first touched in initClick, after the binding
     * exists.
     */
    private val uiState: PageState by uiState {
        mViewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before selectDate below, otherwise exhibitionHallId still holds its default
        // when the request is made.
        ARouter.getInstance().inject(this)

        initClick()
        initViewModel()
        initCms()


        selectDate(exhibitionHallId)

    }

    override fun initClick() {
        // 开始时设置为加载中
        uiState.showLoading()
        // The retry reloads the id already injected, not a new one.
        uiState.onEmptyClick {
            selectDate(exhibitionHallId)
        }

        mViewBinding.ivBack.multiClickListener {
            requireActivity().finish()
        }
    }

    override fun selectDate(id: String) {

        model.loadData(id)
    }

    override fun initViewModel() {

        // The fragment itself is the lifecycle owner for all four observers.
        model.allLoading.observe(this, ::onAllLoading)
        model.allError.observe(this, ::onAllError)
        model.respData.observe(this , ::initHeader)
        model.cmsResp.observe(this , ::onLoadCms)
    }

    override fun initCms() {


        // CmsHelper builds the layout manager around this same adapter instance.
        mViewBinding.rvCms.layoutManager = CmsHelper.getCmsLayoutManager(cmsAdapter, requireContext())
        // Any CMS item click reloads the whole page for the current hall.
        CmsHelper.getCmsRegisterItems(RegisterOnClick{
            selectDate(exhibitionHallId)
        }, cmsAdapter).forEach {
            cmsAdapter.register(it)
        }




        // Registered in addition to the CMS holders so location rows in the loaded data can be
        // bound.
        cmsAdapter.register(TicketVenueLocationViewHolder::class.java)
        cmsAdapter.registerTo(mViewBinding.rvCms, lifecycle)
    }

    override fun initTargetBehavior() {
        // The casts assume ivBg sits directly in a CoordinatorLayout with a ScrollBehavior
        // attached; otherwise they throw ClassCastException.
        val layoutParams = mViewBinding.ivBg.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.behavior as ScrollBehavior
        behavior.setToView(mViewBinding.ivBg, mViewBinding.ivBgTarget, mViewBinding.rvCms, 1F )

    }

    override fun initHeader(resp: ExhibitionHallResponse) {

        mViewBinding.apply {
            ivBg.setUrl(resp.mainPictureBg)
            ivCover.setUrl(resp.mainPicture)
            // Rounds the cover corners to 12dp, converted to pixels for the current screen
            // density.
            ivCover.clip(DensityUtils.dp2px(BaseApplication.getApp(), 12))

            tvTitle.text = resp.exhibitionHallName.toSafe()

            // 滚动文案
            val scrollingTips = resp.scrollingTips

            // The marquee shows only real text: null, empty or blank values, and the literals
            // "null", "nil" and "undefined" in any case after trimming, all hide it. For example,
            // " NULL " is hidden.
            if (!scrollingTips.isNullOrEmpty() && !"null".equals(scrollingTips.trim(),true) && !"nil".equals(scrollingTips.trim(),true) && !"undefined".equals(scrollingTips.trim(),true) && !scrollingTips.isBlank()) {
                marqueeTextView.text = resp.scrollingTips
                marqueeTextView.show()
            } else {
                marqueeTextView.hide()
            }

            // 展馆简介
            val exhibitionHallIntroduce = resp.exhibitionHallIntroduce

            // Same filter as the marquee; a usable introduction makes tvShowInfo open the venue
            // info dialog.
            if (!exhibitionHallIntroduce.isNullOrEmpty() && !"null".equals(exhibitionHallIntroduce.trim(),true) && !"nil".equals(exhibitionHallIntroduce.trim(),true) && !"undefined".equals(exhibitionHallIntroduce.trim(),true) && !exhibitionHallIntroduce.isBlank()) {
                tvShowInfo.multiClickListener {
                    TicketDialog.showVenueInfoDialog(mContext, resp, modelLocation)
                }
            } else {
                tvShowInfo.hide()
            }

            // Runs on every response, after the background and cover images have been assigned.
            initTargetBehavior()

            ivShare.show()
            // The listener is replaced on each response, so it always shares the latest hall; only
            // the mini-app share URL is passed without toSafe.
            ivShare.multiClickListener {
                TicketDialog.showShareVenueDialog(requireActivity(),
                    resp.shareTitle.toSafe(),
                    resp.exhibitionHallShareUrl.toSafe(),
                    resp.exhibitionHallMiniAppShareUrl,
                    resp.shareSecondTitle.toSafe(),
                    resp.sharePicture.toSafe(),
                    resp.miniappPicture.toSafe(),
                    resp.exhibitionHallId.toSafeString()
                    )
            }
        }

    }

    override fun onAllLoading(show: Boolean) {
        // 总加载态：control uiState loading
        if (show) uiState.showLoading() else uiState.hideLoading()
    }

    override fun onAllError(show: Boolean) {
        // 总错误：显示错误页
        if (show) {
            // userRefresh lets the user tap the empty view, which triggers the onEmptyClick retry
            // set in initClick.
            uiState.showEmpty(EmptyBean(desc = "加载失败点击重试", userRefresh = true))
        } else {
            uiState.hideEmpty()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_ticket_art_space_venue
    }

    override fun onLoadCms(cmsCode: List<Any>) {
        // 监听cms数据
        cmsAdapter.removeAllData()
        // Clearing first makes each cmsResp emission replace the list instead of appending to it.
        cmsAdapter.loadData(cmsCode)
    }
}
