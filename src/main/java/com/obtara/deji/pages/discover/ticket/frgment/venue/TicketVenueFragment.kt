/*
 * Shows one venue page as a single RecyclerView list, with a title bar and background image laid
 * over it. initView reads the route argument, registers the view holders, shows a loading item and
 * asks the presenter to load the hall by id. The presenter then calls back on three methods:
 * loadDataSuccess or loadDataFail to fill the list, and loadVenueSuccess to set the title, share
 * button, marquee and background from the response. A scroll listener shares a transparency flag
 * that switches the title bar between transparent over the background image and solid white.
 */
package com.obtara.deji.pages.discover.ticket.frgment.venue

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.aracoix.register.RegisterAdapter
import com.aracoix.register.RegisterClickListener
import com.obtara.common_ui.base.BaseFragment
import com.obtara.deji.R
import com.obtara.deji.base.bean.EmptyBean
import com.obtara.deji.base.bean.LoadingBean
import com.obtara.deji.base.utils.addTopMargin
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.base.utils.show
import com.obtara.deji.base.utils.visibilityEnable
import com.obtara.deji.databinding.FragmentVenueLayoutBinding
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.mall.tickets.bean.ITicketVenueVersion
import com.obtara.deji.mall.tickets.bean.startVenue
import com.obtara.deji.pages.cms.bean.CmsHelper
import com.obtara.deji.pages.discover.ticket.bean.ExhibitionHallResponse
import com.obtara.deji.pages.discover.ticket.bean.TicketVenueBean
import com.obtara.deji.pages.discover.ticket.dialog.TicketDialog
import com.obtara.deji.pages.discover.ticket.frgment.exhibition.TicketExhibitionMainFragment
import com.obtara.deji.pages.discover.ticket.holder.TicketAnnualBean
import com.obtara.deji.pages.discover.ticket.holder.TicketAnnualCardBannerViewHolder
import com.obtara.deji.pages.discover.ticket.holder.TicketRecentSingleViewHolder
import com.obtara.deji.pages.discover.ticket.holder.TicketSecondHorizontalListViewHolder
import com.obtara.deji.pages.discover.ticket.holder.TicketVenueDescViewHolder
import com.obtara.deji.pages.discover.ticket.holder.TicketVenueImgViewHolder
import com.obtara.deji.pages.discover.ticket.holder.TicketVenueLocationViewHolder
import com.obtara.deji.pages.discover.ticket.holder.WebViewViewHolder
import com.obtara.deji.ui.viewholder.EmptyViewHolder
import com.obtara.deji.ui.viewholder.FooterViewHolder
import com.obtara.deji.ui.viewholder.LoadingViewHolder
import com.obtara.deji.ui.viewholder.SpaceViewHolder
import com.obtara.deji.ui.viewholder.TextBean
import com.obtara.deji.ui.viewholder.TextViewHolder
import com.obtara.deji.util.ex.setBlurUrl
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.toSafeString
import com.obtara.deji.util.ex.toast
import com.gyf.immersionbar.ImmersionBar
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/culture/gallery")
class TicketVenueFragment: BaseFragment<TicketVenuePresenter,FragmentVenueLayoutBinding>(),
    TicketVenueContract.View {
    override fun getLayoutId() = R.layout.fragment_venue_layout

    companion object {

        /**
         * Only forwards to the startVenue extension on the bean; the fragment itself does no
         * navigation here.
         */
        fun start(context: Context?, bean: ITicketVenueVersion) {
            bean.startVenue(context)
        }
    }

    @JvmField
    @Autowired(name = "galleryID")
    var exhibitionHallId = "1"


    /**
     * Its list is the single source for clicks and scroll checks below, which look items up by
     * type or position.
     */
    val adapter = RegisterAdapter()

    /**
     * Shared by the empty item and the CMS items so that a retry reloads the same hall id.
     */
    private val emptyClick = object : RegisterClickListener {
        override fun onClick(view: View, position: Int) {
            mPresenter.loadData(view.context, exhibitionHallId)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before loadData below, otherwise the request would use the default id.
        ARouter.getInstance().inject(this)
        initAdapter()
        mViewBinding.includeTitle.ivExhibitionBack.setOnClickListener {
            requireActivity().finish()
        }
        // The loading item stays until loadDataSuccess or loadDataFail clears the list.
        adapter.loadData(LoadingBean())
        mPresenter.loadData(requireContext(), exhibitionHallId)
    }

    override fun loadDataSuccess(list: ArrayList<Any>) {
        // Clearing first removes the loading or empty item instead of appending after it.
        adapter.removeAllData()
        adapter.loadData(list)
    }

    override fun loadDataFail() {
        adapter.removeAllData()
        // The empty item is registered with emptyClick, so tapping this message calls loadData
        // again.
        adapter.loadData(EmptyBean(desc = "加载失败，点击重试", userRefresh = true))
    }

    override fun initAdapter() {
        // This layout manager is also used by the scroll listener to find the first visible
        // position.
        val cmsLayoutManager = CmsHelper.getCmsLayoutManager(adapter, requireContext())
        mViewBinding.rvVenueList.layoutManager = cmsLayoutManager
        adapter.registerTo(mViewBinding.rvVenueList, lifecycle)
        adapter.register(SpaceViewHolder::class.java)
        adapter.register(EmptyViewHolder::class.java,emptyClick)
        adapter.register(LoadingViewHolder::class.java)
        adapter.register(FooterViewHolder::class.java)
        adapter.register(TicketVenueImgViewHolder::class.java)
        adapter.register(TicketVenueDescViewHolder::class.java)
        adapter.register(TicketVenueLocationViewHolder::class.java)

        adapter.register(TicketSecondHorizontalListViewHolder::class.java, object : RegisterClickListener {
            // Each RecentExhibition passed in sends a tracking event with the hall id and that
            // exhibition's id; other data types are ignored.
            override fun onDataSet(data: Any, position: Int) {
                super.onDataSet(data, position)
                if (data is ExhibitionHallResponse.RecentExhibition) {
                    SenSorsHelper.exhibitionListClick(exhibitionHallId, "1" ,SenSorsHelper.artHomePageClickMktContent("exhibitionID", data.exhibitionId.toSafe()))
                }
            }
        })
        adapter.register(TicketRecentSingleViewHolder::class.java)
        adapter.register(WebViewViewHolder::class.java)

        adapter.register(TicketAnnualCardBannerViewHolder::class.java,object : RegisterClickListener {
            override fun onClick(view: View, position: Int) {
                // Uses the first TicketAnnualBean in the list whatever position was tapped, so the
                // list must hold one when this banner is clicked.
                ARouter.getInstance().buildUriFrom(adapter.list.filterIsInstance<TicketAnnualBean>().first().jumpUrl).navigation(mContext)
                SenSorsHelper.annualPassClick("美术馆首页", "","")
            }
        })

        CmsHelper.getCmsRegisterItems(emptyClick ,adapter).forEach(adapter::register)
        // Title bar stays transparent while the items above the venue bean are visible
        var transparent = true
        mViewBinding.rvVenueList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Any downward scroll switches to the white title and hides the background once;
                // the flag stops repeated updates.
                if (dy > 0) {
                    if (transparent) {
                        transparent = false
                        mViewBinding.includeTitle.root.setBackgroundColor(Color.WHITE)
                        mViewBinding.ivVenueMainBg.hide()
                    }
                } else {
                    // On upward or zero scroll, the state is rebuilt from what is visible.
                    // Example: with the venue bean at index 2, first visible 1 gives transparent,
                    // first visible 2 gives white.
                    if (transparent.not()) {
                        val first = cmsLayoutManager.findFirstVisibleItemPosition()
                        // -1 means no item is laid out yet, so nothing is decided.
                        if (first == -1) {
                            return
                        }
                        // If no TicketVenueBean exists this is -1, no visible position is below
                        // it, and the bar stays white.
                        val venueBeanPosition = adapter.list.indexOfFirst {
                            it is TicketVenueBean
                        }
                        if (first < venueBeanPosition) {
                            transparent = true
                            mViewBinding.ivVenueMainBg.show()
                            mViewBinding.includeTitle.root.setBackgroundColor(Color.TRANSPARENT)
                        } else {
                            transparent = false
                            mViewBinding.ivVenueMainBg.hide()
                            mViewBinding.includeTitle.root.setBackgroundColor(Color.WHITE)
                        }
                    }
                }
            }
        })
    }

    override fun initStatusBar() {
        // The status bar is transparent with dark icons, so content draws beneath it.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        // Pushes the title bar down by the status bar height so it does not sit under the status
        // bar.
        mViewBinding.includeTitle.flTitleBg.addTopMargin(statusBarHeight)
    }

    override fun loadVenueSuccess(resp: ExhibitionHallResponse) {
        // The listener closes over this resp, so tapping the text item with id recent_exhibition
        // opens the first recent exhibition from this response.
        adapter.register(TextViewHolder::class.java, object : RegisterClickListener {
            override fun onClick(view: View, position: Int) {
                val item = adapter.list[position]
                if (item is TextBean && item.id == R.id.recent_exhibition
                    && resp.recentExhibitionList.isNullOrEmpty().not()) {
                    TicketExhibitionMainFragment.start(requireContext(), resp.recentExhibitionList.toSafe().first())
                }
            }
        })
        // The share button is shown only after venue data arrives, because the dialog needs the
        // response's share fields.
        mViewBinding.includeTitle.ivExhibitionShare.show()
        mViewBinding.includeTitle.ivExhibitionShare.multiClickListener  {
            // Most fields go through toSafe, while the mini app share url is passed on as it is.
            TicketDialog.showShareVenueDialog(
                requireActivity(),
                resp.shareTitle.toSafe(),
                resp.exhibitionHallShareUrl.toSafe(),
                resp.exhibitionHallMiniAppShareUrl,
                resp.shareSecondTitle.toSafe(),
                resp.sharePicture.toSafe(),
                resp.miniappPicture.toSafe(),
                resp.exhibitionHallId.toSafeString()
            )
        }
        val scrollingTips = resp.scrollingTips
        // Placeholder texts such as "null", "nil" or "undefined" count as no tips
        val tipsMissing = scrollingTips.isNullOrEmpty()
                || "null".equals(scrollingTips.trim(), true)
                || "nil".equals(scrollingTips.trim(), true)
                || "undefined".equals(scrollingTips.trim(), true)
                || scrollingTips.isBlank()
        // The marquee is only ever shown here; when tips are missing it keeps its layout
        // visibility.
        if (tipsMissing.not()) {
            mViewBinding.marqueeTextView.text = resp.scrollingTips
            mViewBinding.marqueeTextView.show()
        }
        mViewBinding.includeTitle.tvExhibitionTitle.text = resp.exhibitionHallName.toSafe()
        // Uses a ready background when the response has one, otherwise a blurred main picture at
        // 0.3 alpha.
        if (resp.mainPictureBg != null) {
            mViewBinding.ivVenueMainBg.setUrl(resp.mainPictureBg)
        } else {
            mViewBinding.ivVenueMainBg.alpha = 0.3f
            mViewBinding.ivVenueMainBg.setBlurUrl(resp.mainPicture)
        }
        // The entry is visible only when recent exhibitions exist; the click checks again and
        // shows a toast when the list is empty.
        mViewBinding.tv2Exhibition.visibilityEnable(resp.recentExhibitionList.isNullOrEmpty().not())
        mViewBinding.tv2Exhibition.multiClickListener {
            if (resp.recentExhibitionList.isNullOrEmpty().not()) {
                TicketExhibitionMainFragment.start(requireContext(), resp.recentExhibitionList.toSafe().first())
            } else "近期没有展览".toast()
        }
    }

}
