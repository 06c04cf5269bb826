/*
 * Shows one exhibition's detail screen: a header with a gallery banner and venue info, a ticket
 * list, a folded introduction, and tabs that switch between recommended exhibitions and books.
 * initView asks the presenter to load the id, and the presenter reports back through onSuccess or
 * onFail. onSuccess fills three RegisterAdapters and caches each result in dataMap by exhibition
 * id. An empty dataMap marks the first load: only then is the header built and the full-screen
 * loading view dismissed. A scroll listener recolors the title bar and highlights the section tab
 * that matches the scroll position.
 */
package com.obtara.deji.pages.discover.ticket.frgment.exhibition

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.Spanned
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.aracoix.register.RegisterAdapter
import com.aracoix.register.RegisterClickListener
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.base.BaseFragment
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.ex.formatTime
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.deji.R
import com.obtara.deji.base.bean.EmptyBean
import com.obtara.deji.base.bean.FooterBean
import com.obtara.deji.base.bean.LoadingBean
import com.obtara.deji.base.utils.addTopMargin
import com.obtara.deji.base.utils.bottomIcon
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.base.utils.removeIcon
import com.obtara.deji.base.utils.setInColor
import com.obtara.deji.base.utils.show
import com.obtara.deji.base.utils.visibilityEnable
import com.obtara.deji.databinding.FragmentExhibitionMainBinding
import com.obtara.deji.helper.SenSorsHelper
import com.obtara.deji.mall.tickets.bean.ExhibitionBookBean
import com.obtara.deji.mall.tickets.bean.ITicketExhibitionVersion
import com.obtara.deji.mall.tickets.bean.TicketExhibitionResponse
import com.obtara.deji.mall.tickets.bean.startExhibition
import com.obtara.deji.mall.tickets.holder.TicketExhibitionBookViewHolder
import com.obtara.deji.mall.tickets.holder.TicketNewExhibitionViewHolder
import com.obtara.deji.pages.cms.bean.CmsResponse
import com.obtara.deji.pages.cms.viewholder.CmsSubTapBtViewHolder
import com.obtara.deji.pages.discover.ticket.adapter.GalleryExhibitionAdapter
import com.obtara.deji.pages.discover.ticket.dialog.TicketDialog
import com.obtara.deji.pages.discover.ticket.holder.RelativeBooksViewHolder
import com.obtara.deji.pages.discover.ticket.holder.ShadowBottomBean
import com.obtara.deji.pages.discover.ticket.holder.ShadowTopBean
import com.obtara.deji.pages.discover.ticket.holder.TicketAnnualBean
import com.obtara.deji.pages.discover.ticket.holder.TicketAnnualCardBannerViewHolder
import com.obtara.deji.pages.discover.ticket.holder.TicketExhibitionTicketViewHolder
import com.obtara.deji.pages.discover.ticket.holder.TicketShadowBottomViewHolder
import com.obtara.deji.pages.discover.ticket.holder.TicketShadowTopViewHolder
import com.obtara.deji.pages.discover.ticket.model.ExhibitionBannerViewModel
import com.obtara.deji.pages.discover.ticket.model.LocationViewModel
import com.obtara.deji.ui.viewholder.EmptyViewHolder
import com.obtara.deji.ui.viewholder.FooterViewHolder
import com.obtara.deji.ui.viewholder.LoadingViewHolder
import com.obtara.deji.ui.viewholder.SpaceBean
import com.obtara.deji.ui.viewholder.SpaceViewHolder
import com.obtara.deji.util.launch
import com.obtara.deji.util.ex.log
import com.obtara.deji.util.ex.setBlurUrl
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.toSafeString
import com.gyf.immersionbar.ImmersionBar
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import net.mikaelzero.mojito.tools.ScreenUtils
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/culture/exhibition")
class TicketExhibitionMainFragment : BaseFragment<TicketExhibitionMainPresenter, FragmentExhibitionMainBinding>(), TicketExhibitionMainContact.View {
    companion object {
        /**
         * Navigation is handed to the startExhibition extension on the given
         * ITicketExhibitionVersion. This fragment's own state is not touched.
         */
        fun start(context: Context?, exhibitionId: ITicketExhibitionVersion) {
            exhibitionId.startExhibition(context)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_exhibition_main

    /**
     * Id passed to the presenter. Empty by default. If it is still blank per isBlankValue when
     * initView runs, the host activity is finished. The error view's refresh button also reloads
     * this id.
     */
    var exhibitionId: String = ""

    var middlePos: Int = -1

    /**
     * ticketAdapter feeds rvTicketList, cmsTabAdapter feeds the horizontal tab row rvTabList, and
     * subAdapter feeds rvSub, the list shown under those tabs.
     */
    private val ticketAdapter: RegisterAdapter = RegisterAdapter()
    private val cmsTabAdapter: RegisterAdapter = RegisterAdapter()
    private val subAdapter: RegisterAdapter = RegisterAdapter()

    /**
     * Per-id cache of loaded results: the response, the book list and the optional annual-card CMS
     * response. Entries are only added and never replaced. Its emptiness is how onSuccess and
     * onFail tell the first load from later ones.
     */
    private val dataMap = HashMap<String, Triple<TicketExhibitionResponse, MutableList<ExhibitionBookBean>, CmsResponse?>>()
    /**
     * model holds location and phone data for the header binding and handles the location and call
     * clicks. bannerModel is handed to the gallery adapter.
     */
    val model: LocationViewModel by viewModels()
    val bannerModel: ExhibitionBannerViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        // Without an id nothing can be requested, so the screen closes and none of the later setup
        // runs.
        if (exhibitionId.isBlankValue()) {
            requireActivity().finish()
            return
        }
        // initScroll only posts the listener setup, so it does not depend on views being laid out
        // yet.
        initScroll()

        // The loading overlay stays up until stopLoading runs in the first onSuccess or onFail.
        showLoading()
        mPresenter.loadDate(exhibitionId)

        // Start state for the top of the page: title hidden and icons white. The scroll listener
        // switches them to black on white once scrollY > 0.
        mViewBinding.includeTitle.tvExhibitionTitle.hide()
        mViewBinding.includeTitle.ivExhibitionBack.setInColor(Color.WHITE)
        mViewBinding.includeTitle.ivExhibitionShare.setInColor(Color.WHITE)
        mViewBinding.includeTitle.ivExhibitionBack.multiClickListener {
            requireActivity().finish()
        }
    }

    override fun onSuccess(resp: TicketExhibitionResponse, list: MutableList<ExhibitionBookBean>, cardCmsResponse: CmsResponse?) {

        // Only the first result builds the header and banner. Results shown later through
        // loadExhibition keep the existing header.
        if (dataMap.isEmpty()) {
            initHeader(resp)
            stopLoading()
        }

        // This runs after initHeader, which shows the share icon unconditionally. The final
        // visibility therefore depends on whether this exhibition has a usable share URL.
        mViewBinding.includeTitle.ivExhibitionShare.visibilityEnable(resp.exhibitionShareH5Url.isBlankValue().not())

        // These are refreshed for every result, so the title bar's call and location buttons act
        // on the exhibition shown now.
        model.setPhoneCall(resp.contactWay)
        model.setLocation(resp.latitude, resp.longitude, resp.exhibitionHallName)

        // code serves as both the dataMap key and the id reloaded from the empty-list retry.
        val code = resp.exhibitionId.toSafe()
        // Holders must be registered before setTicketList loads items whose types they render.
        initTicketAdapter(code)
        setTicketList(resp, cardCmsResponse)
        // initTabAdapter registers holders and the tab callback before bindTabAdapter loads the
        // tabs and the first sub list.
        initTabAdapter(resp, list)
        bindTabAdapter(resp, list)

        // Tapping the folded text opens the full HTML introduction instead of unfolding in place.
        // Fold clicks are disabled below.
        mViewBinding.tvDesc.multiClickListener {
            MarkDescDetailActivity.launch(
                requireContext(),
                resp.exhibitionIntroduce.toSafe(),
                resp.exhibitionName.toSafe(),
                toolbarSmooth = true
            )
        }
        mViewBinding.tvDesc.setUnfoldText("查看详情")
        // The HTML is flattened to plain text, trimmed, and stripped of newlines and U+FFFC, the
        // object replacement character fromHtml leaves for embedded objects such as images.
        mViewBinding.tvDesc.text = HtmlCompat.fromHtml(resp.exhibitionIntroduce.toSafe(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim().replace("\n","").replace("\uFFFC","")
        mViewBinding.tvDesc.setFoldLine(3)
        mViewBinding.tvDesc.setFoldClickEnable(false)

        // Width of one text line: screen width minus 28dp of horizontal spacing. On a 1080px
        // screen at density 3 that is 1080 - 84 = 996px.
        val lineWidth = ScreenUtils.getScreenWidth(requireContext()) - DensityUtils.dp2px(BaseApplication.getApp(), (12 + 16).toFloat())
        // After a 150ms wait on the IO dispatcher, the raw introduction is cut into foldLine
        // pieces by measuring with tvDesc's paint. The joined text is then posted to tvInfo.
        this.launch(Dispatchers.IO) {
            delay(150)
            val sb = StringBuilder()
            val maxLineCount = mViewBinding.tvDesc.foldLine
            val paint = mViewBinding.tvDesc.paint
            // breakText returns how many leading characters fit in lineWidth. The first piece is
            // cut from the raw string and followed by a blank line.
            val breakText = paint.breakText(resp.exhibitionIntroduce.toSafe(), true, lineWidth.toFloat(), null)
            sb.append(resp.exhibitionIntroduce.toSafe().substring(0, breakText))
                .append("\n")
                .append("\n")
            val nextLine = StringBuilder(resp.exhibitionIntroduce.toSafe().substring(breakText))
            // With foldLine 3, the loop runs for i = 2 and 3 and adds two more lines. Each width
            // is measured on an HTML-stripped, trimmed copy of the remainder. That count is then
            // cut from the raw remainder, and the same number of characters is removed from it.
            for (i in 2..maxLineCount) {
                val br2 = paint.breakText(HtmlCompat.fromHtml(nextLine.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim().replace("\n",""), true, lineWidth.toFloat(), null)
                sb.append(nextLine.substring(0, br2)).append("\n")
                nextLine.delete(0, br2)
            }
            // A single U+FFFC closes the built text.
            sb.append("\uFFFC")
            // View text is only set back on the main dispatcher.
            launch(Dispatchers.Main) {
                mViewBinding.tvInfo.text = sb.toString()
            }
        }

        // Only the first result for an id is cached. Replays from loadExhibition feed the same
        // triple back in without changing the cache.
        if (dataMap.containsKey(code).not()) {
            dataMap[code] = Triple(resp, list, cardCmsResponse)
        }
    }

    /**
     * 展示展览须知（富文本）
     */
    fun showExhibitionNotice(notice: Spanned?) {
        mViewBinding.tvInfo.text = notice
    }

    override fun onFail(exhibitionId: String) {
        // With nothing cached, nothing has been shown yet, so the full-screen error replaces the
        // loader. Otherwise only the ticket list shows an EmptyBean, whose click handler from
        // initTicketAdapter reloads the failed id.
        if (dataMap.isEmpty()) {
            stopLoading()
            showError()
        } else {
            initTicketAdapter(exhibitionId)
            ticketAdapter.removeAllData()
            ticketAdapter.loadData(EmptyBean(desc = "暂无数据", userRefresh = true))
        }

    }

    override fun initStatusBar() {
        ImmersionBar.with(this).transparentStatusBar()
            .statusBarDarkFont(true)
            .init()

        // The status-bar height pushes the title background down so it starts below the
        // transparent status bar.
        val navigationBarHeight = ImmersionBar.getStatusBarHeight(this)
        mViewBinding.includeTitle.flTitleBg.addTopMargin(navigationBarHeight)
        // The title is moved from its layout gravity to the start edge, 50dp in.
        val layoutParams = mViewBinding.includeTitle.tvExhibitionTitle.layoutParams as FrameLayout.LayoutParams
        layoutParams.gravity = Gravity.START
        layoutParams.marginStart = DensityUtils.dp2px(BaseApplication.getApp(), 50)
        mViewBinding.includeTitle.tvExhibitionTitle.layoutParams = layoutParams
    }

    /**
     * Runs only on the first successful result, so its listeners and banner adapter are set up
     * once per fragment.
     */
    private fun initHeader(data: TicketExhibitionResponse) {
        model.setLocation(data.latitude, data.longitude, data.exhibitionHallName)
        model.setPhoneCall(data.contactWay)
        val header = mViewBinding.includeHeader
        val title = mViewBinding.includeTitle
        header.model = model
        header.lifecycleOwner = this
        // Applies the new model to the header binding now instead of on the next frame.
        header.executePendingBindings()


        header.tvVenueName.text = data.exhibitionHallName
        title.tvExhibitionTitle.text = data.exhibitionHallName
        header.tvDesc.text = data.exhibitionName
        // The first pattern ends with "-", so the begin and end times join into one range after
        // the label.
        val time =
            "展览时间：" + data.effectiveTimeBeginSec.toSafe().formatTime("yyyy.MM.dd-") +
                    data.effectiveTimeEndSec.toSafe().formatTime("yyyy.MM.dd")
        header.tvTime.text = time
        if (data.scrollingTips.isBlankValue().not()) {
            header.marqueeTextView.text = data.scrollingTips
            header.marqueeTextView.show()
        } else {
            header.marqueeTextView.hide()
        }
        // Null entries are dropped before the banner gets its items. With no exhibitions the whole
        // header is hidden.
        if (!data.exhibitionList.isNullOrEmpty()) {
            header.banner.setBannerGalleryEffect(28, 12)
            header.banner.setAdapter(
                GalleryExhibitionAdapter(
                    data.exhibitionList!!.filterNotNull(),
                    bannerModel,
                    this
                )
            )
        } else {
            header.root.hide()
        }
        title.ivExhibitionLocation.multiClickListener {
            model.onClickLocation(it)
        }
        title.ivExhibitionCall.multiClickListener {
            model.onClickCall(it)
        }

        // The background image is set only when the banner has items. It uses mainPictureBg
        // directly when usable, else a blurred mainPicture3.
        if (!data.exhibitionList.isNullOrEmpty()) {
            if (data.mainPictureBg.isBlankValue().not()) {
                mViewBinding.mainImgBg.setUrl(data.mainPictureBg)
            } else {
                mViewBinding.mainImgBg.setBlurUrl(data.mainPicture3)
            }
        }

        // Each selected page is matched back to exhibitionList by identity, and that entry reports
        // its exposure.
        header.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                val item = (header.banner.adapter as GalleryExhibitionAdapter).getItem(position)
                data.exhibitionList?.find {
                    it === item
                }?.exposure(TicketExhibitionMainFragment::class.java)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        title.ivExhibitionShare.show()
        title.ivExhibitionShare.multiClickListener {
            showShareDialog(data)
        }
        // Arrows appear only with more than one exhibition. Each click reports the move from
        // nowItem to nextItem after scrolling.
        if ((data.exhibitionList?.size ?: 0) > 1) {
            mViewBinding.iv2Left.show()
            mViewBinding.iv2Right.show()
            mViewBinding.iv2Left.multiClickListener {
                val nowItem = header.banner.currentItem
                // Wraps to the last page. With 3 exhibitions, left from index 0 goes to 2.
                val nextItem =
                    if (header.banner.currentItem - 1 < 0)
                        (data.exhibitionList?.size ?: 0) - 1
                    else
                        header.banner.currentItem - 1
                header.banner.setCurrentItem(
                    nextItem,
                    true
                )
                (header.banner.adapter as GalleryExhibitionAdapter).getItem(header.banner.currentItem)
                    .getOriginPosition().toSafe()
                    .exhibitionSliderClick(
                        TicketExhibitionMainFragment::class.java,
                        nowItem,
                        nextItem
                    )
            }
            mViewBinding.iv2Right.multiClickListener {
                val nowItem = header.banner.currentItem
                // Wraps to the first page. With 3 exhibitions, right from index 2 goes to 0, since
                // 3 > 2.
                val nextItem =
                    if (header.banner.currentItem + 1 > (data.exhibitionList?.size
                            ?: 0) - 1
                    )
                        0
                    else
                        header.banner.currentItem + 1
                header.banner.setCurrentItem(
                    nextItem,
                    true
                )
                (header.banner.adapter as GalleryExhibitionAdapter).getItem(header.banner.currentItem)
                    .getOriginPosition().toSafe()
                    .exhibitionSliderClick(
                        TicketExhibitionMainFragment::class.java,
                        nowItem,
                        nextItem
                    )
            }
        }
    }

    /**
     * Runs on every result and on failure after a load. The empty-row click reloads the
     * exhibitionId captured here.
     */
    private fun initTicketAdapter(exhibitionId: String) {
        ticketAdapter.register(LoadingViewHolder::class.java)
        ticketAdapter.register(EmptyViewHolder::class.java, object : RegisterClickListener {
            override fun onClick(view: View, position: Int) {
                mPresenter?.loadDate(exhibitionId)
            }
        })
        ticketAdapter.register(SpaceViewHolder::class.java)
        ticketAdapter.register(TicketShadowTopViewHolder::class.java)
        ticketAdapter.register(TicketShadowBottomViewHolder::class.java)
        ticketAdapter.register(TicketExhibitionTicketViewHolder::class.java)
        ticketAdapter.register(
            TicketAnnualCardBannerViewHolder::class.java,
            object : RegisterClickListener {
                override fun onClick(view: View, position: Int) {
                    // Jumps to the jumpUrl of the first TicketAnnualBean currently in the ticket
                    // list, whichever banner row was tapped.
                    ARouter.getInstance()
                        .buildUriFrom(ticketAdapter.list.filterIsInstance<TicketAnnualBean>()
                            .first().jumpUrl
                        ).navigation(mContext)
                    // The hall name is read from dataMap, so it reflects the first cached result
                    // for this id.
                    SenSorsHelper.annualPassClick("展览详情页面",exhibitionId,dataMap[exhibitionId]?.first?.exhibitionHallName.toSafe())
                }

            })
        ticketAdapter.registerTo(mViewBinding.rvTicketList)
        mViewBinding.rvTicketList.setHasFixedSize(true)
        // Scrolling is left to the outer NestedScrollView so that the list scrolls with the page.
        mViewBinding.rvTicketList.isNestedScrollingEnabled = false
    }


    private fun setTicketList(bean: TicketExhibitionResponse, cardCmsResponse: CmsResponse?) {
        // Cleared first, so an exhibition without tickets leaves the list empty. Order when
        // filled: top shadow, optional annual banner, tickets, bottom shadow.
        ticketAdapter.removeAllData()
        if (!bean.ticketList.isNullOrEmpty()) {
            val list = ArrayList<Any>()
            list.add(ShadowTopBean())
            // The banner comes from the first entry of the first CMS floor. Its jump URL is that
            // entry's urlApp, or its urlH5 when urlApp is blank.
            if (cardCmsResponse != null && cardCmsResponse.cmsNewFloor.isNullOrEmpty().not()){
                cardCmsResponse.cmsNewFloor!!.first().cmsNewBannerVOList?.let { list1 ->
                    list1.takeIf { it.isNotEmpty() }?.apply {
                        list.add(
                            TicketAnnualBean(
                                true,
                                first().picture.toSafe(),
                                if (first().urlApp.isBlankValue()){cardCmsResponse.cmsNewFloor!!.first().cmsNewBannerVOList?.first()?.urlH5}else{list1.first().urlApp}
                            )
                        )
                    }
                }
            }

            // The ticket objects are changed in place: each gets mainPicture2 as its image, and
            // only the first is flagged top.
            val list2 = bean.ticketList!!.mapIndexed { index, ticket ->
                ticket.img = bean.mainPicture2
                if (index == 0) {
                    ticket.top = true
                }
                ticket
            }
            list.addAll(list2)
            list.add(ShadowBottomBean())
            ticketAdapter.loadData(list)
        }
    }

    private fun initTabAdapter(resp: TicketExhibitionResponse, bookList: MutableList<ExhibitionBookBean>) {
        mViewBinding.rvTabList.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        cmsTabAdapter.register(
            CmsSubTapBtViewHolder::class.java,
            object : RegisterClickListener {
                // When the tab holder reports a tab, selection is made exclusive to that position.
                // All tabs are then rebound with a Unit payload.
                override fun onDataSet(data: Any, position: Int) {
                    cmsTabAdapter.list.forEachIndexed { index, o ->
                        if (o is CmsResponse.CmsNewFloor.CmsNewPointTabVOList) {
                            o.isSelect = index == position
                        }
                    }
                    cmsTabAdapter.notifyItemRangeChanged(
                        0,
                        cmsTabAdapter.itemCount,
                        Unit
                    )
                    if (data is CmsResponse.CmsNewFloor.CmsNewPointTabVOList) {
                        val list = ArrayList<Any>()
                        // Floor id "0" lists recommended exhibitions and "1" lists books. Each
                        // item is followed by a 32dp space, and a footer ends the list. Id "1"
                        // with no books, or any other id, leaves the sub list unchanged.
                        if (data.jumpFloorId == "0") {
                            resp.recommendExhibition?.forEach {
                                list.add(it)
                                list.add(
                                    SpaceBean(
                                        DensityUtils.dp2px(
                                            BaseApplication.getApp(),
                                            32f
                                        )
                                    )
                                )
                            }
                            list.add(FooterBean())
                            subAdapter.removeAllData()
                            subAdapter.loadData(list)
                        } else if (data.jumpFloorId == "1" && bookList.isNotEmpty()) {
                            bookList.forEach {
                                list.add(it)
                                list.add(
                                    SpaceBean(
                                        DensityUtils.dp2px(
                                            BaseApplication.getApp(),
                                            32f
                                        )
                                    )
                                )
                            }
                            list.add(FooterBean())
                            subAdapter.removeAllData()
                            subAdapter.loadData(list)
                        }
                    }
                }

            })
        cmsTabAdapter.registerTo(mViewBinding.rvTabList)

        // Holders for recommended exhibitions, books, spacing and the closing footer shown under
        // the tabs.
        subAdapter.register(TicketNewExhibitionViewHolder::class.java, object : RegisterClickListener {})
        subAdapter.register(TicketExhibitionBookViewHolder::class.java)
        subAdapter.register(RelativeBooksViewHolder::class.java)        //展览详情页面关联书籍tab
        subAdapter.register(SpaceViewHolder::class.java)
        subAdapter.register(FooterViewHolder::class.java)
        subAdapter.registerTo(mViewBinding.rvSub)
        mViewBinding.rvSub.isNestedScrollingEnabled = false
        mViewBinding.rvSub.setHasFixedSize(true)
    }

    private fun bindTabAdapter(resp: TicketExhibitionResponse, list: MutableList<ExhibitionBookBean>) {
        // subList collects the items for whichever tab starts selected. It is filled at most once,
        // by recommendations or else books.
        val subList = ArrayList<Any>()
        cmsTabAdapter.removeAllData()
        // The recommended-exhibition tab comes first and starts selected when present.
        if (!resp.recommendExhibition.isNullOrEmpty()) {
            cmsTabAdapter.loadData(
                CmsResponse.CmsNewFloor.CmsNewPointTabVOList(
                    tabtitle = "推荐展览",
                    jumpFloorId = "0",
                    isSelect = true
                )
            )
            resp.recommendExhibition?.forEach {
                subList.add(it)
                subList.add(
                    SpaceBean(
                        DensityUtils.dp2px(
                            BaseApplication.getApp(),
                            32f
                        )
                    )
                )
            }
        }
        // The book tab starts selected only when there are no recommendations. Example: no
        // recommendations and 2 books give one selected "推荐书籍" tab with book, space, book, space,
        // footer.
        if (list.isNotEmpty()) {
            cmsTabAdapter.loadData(
                CmsResponse.CmsNewFloor.CmsNewPointTabVOList(
                    tabtitle = "推荐书籍",
                    jumpFloorId = "1",
                    isSelect = subList.isEmpty()
                )
            )
            if (subList.isEmpty()) {
                list.forEach {
                    subList.add(it)
                    subList.add(
                        SpaceBean(
                            DensityUtils.dp2px(
                                BaseApplication.getApp(),
                                32f
                            )
                        )
                    )
                }
            }
        }
        // The footer is appended only when there is content, so an empty sub list stays hidden
        // rather than showing a lone footer.
        if (subList.isNotEmpty()) {
            mViewBinding.rvSub.show()
            subAdapter.removeAllData()
            subList.add(FooterBean())
            subAdapter.loadData(subList)
        } else {
            mViewBinding.rvSub.hide()
        }

        // The tab row and sub list share visibility. clearView hides the tab row, and this brings
        // it back when there is content.
        if (subList.isNotEmpty()) {
            mViewBinding.rvSub.show()
            mViewBinding.rvTabList.show()
        } else {
            mViewBinding.rvTabList.hide()
            mViewBinding.rvSub.hide()
        }

        // The ticket section tab depends on tickets existing. The recommendation tab depends on
        // the sub list having content.
        initTabTap(!resp.ticketList.isNullOrEmpty(), subList.isNotEmpty())
    }


    fun initScroll() {
        // Installing the listener is deferred to after the header's layout pass. The bounds
        // themselves are read on each scroll event.
        mViewBinding.includeHeader.root.post {
            mViewBinding.nsvScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
                log("scrollY = $scrollY")

                // Header bottom minus background height. The background hides once the scroll
                // comes within 10dp of that point.
                val height = (mViewBinding.includeHeader.root.bottom - mViewBinding.mainImgBg.height)

                if (scrollY > (height - DensityUtils.dp2px(BaseApplication.getApp(), 10f))) {
                    mViewBinding.mainImgBg.hide()
                } else {
                    mViewBinding.mainImgBg.show()
                }
                // Within the ticket list's bounds, widened by 10dp on each side, selects 1, above
                // it selects 0 and below it selects 2. selectIndex falls back when a tab is
                // hidden.
                if (scrollY >= (mViewBinding.rvTicketList.top - DensityUtils.dp2px(BaseApplication.getApp(), 10f)) &&
                    scrollY <= (mViewBinding.rvTicketList.bottom + DensityUtils.dp2px(
                        BaseApplication.getApp(),
                        10f
                    ))
                ) {
                    selectIndex(1)
                } else if (scrollY < (mViewBinding.rvTicketList.top - DensityUtils.dp2px(
                        BaseApplication.getApp(),
                        10f
                    ))
                ) {
                    selectIndex(0)
                } else if (scrollY > (mViewBinding.rvTicketList.bottom + DensityUtils.dp2px(
                        BaseApplication.getApp(),
                        10f
                    ))
                ) {
                    selectIndex(2)
                } else {
                    selectIndex(0)
                }
                // Any scroll away from the top turns on the solid white title bar with black icons
                // and the section tabs. Back at 0 the transparent look returns.
                if (scrollY > 0) {
                    mViewBinding.includeTitle.tvExhibitionTitle.show()
                    mViewBinding.includeTitle.ivExhibitionCall.show()
                    mViewBinding.includeTitle.ivExhibitionLocation.show()
                    mViewBinding.includeTitle.ivExhibitionBack.setInColor(Color.BLACK)
                    mViewBinding.includeTitle.ivExhibitionShare.setInColor(Color.BLACK)
                    mViewBinding.includeTitle.ivExhibitionCall.setInColor(Color.BLACK)
                    mViewBinding.includeTitle.ivExhibitionLocation.setInColor(Color.BLACK)
                    mViewBinding.includeTitle.root.setBackgroundColor(Color.WHITE)
                    mViewBinding.llExhibitionRoot.show()
                } else {
                    mViewBinding.includeTitle.ivExhibitionBack.setInColor(Color.WHITE)
                    mViewBinding.includeTitle.ivExhibitionShare.setInColor(Color.WHITE)
                    mViewBinding.includeTitle.ivExhibitionCall.setInColor(Color.WHITE)
                    mViewBinding.includeTitle.ivExhibitionLocation.setInColor(Color.WHITE)
                    mViewBinding.includeTitle.tvExhibitionTitle.hide()
                    mViewBinding.includeTitle.ivExhibitionCall.hide()
                    mViewBinding.includeTitle.ivExhibitionLocation.hide()
                    mViewBinding.includeTitle.root.background = null
                    mViewBinding.llExhibitionRoot.hide()
                    mViewBinding.mainImgBg.show()
                }
            })
        }


    }

    private fun initTabTap(showTicket: Boolean, showLast: Boolean) {
        // The intro tab scrolls to the top. The ticket and recommendation handlers are set in
        // posts so the target positions are read after layout.
        mViewBinding.tvIntro.multiClickListener {
            mViewBinding.nsvScroll.scrollTo(0, 0)
        }
        mViewBinding.rvTicketList.post {
            mViewBinding.tvTicket.multiClickListener {
                mViewBinding.nsvScroll.scrollTo(
                    0,
                    mViewBinding.rvTicketList.top - DensityUtils.dp2px(
                        BaseApplication.getApp(),
                        10f
                    )
                )
            }
        }
        mViewBinding.tvTicket.visibilityEnable(showTicket)
        mViewBinding.tvRecommend.visibilityEnable(showLast)
        mViewBinding.rvSub.post {
            mViewBinding.tvRecommend.multiClickListener {
                // rvSub's top is added to cardSub's top to get its scroll target, minus a 10dp
                // gap. This treats rvSub's position as measured inside cardSub.
                mViewBinding.nsvScroll.scrollTo(
                    0,
                    mViewBinding.rvSub.top + mViewBinding.cardSub.top - DensityUtils.dp2px(
                        BaseApplication.getApp(),
                        10f
                    )
                )
            }
        }
    }

    //选中的index
    private fun selectIndex(pos: Int) {
        // 0 always highlights the first tab. 1 falls back to 0 when the ticket tab is hidden. Any
        // other value highlights 2 when the recommendation tab is visible, else it retries as 1,
        // which can fall back further to 0.
        when (pos) {
            0 -> doSelect()
            1 -> {
                if (mViewBinding.tvTicket.visibility == View.VISIBLE) {
                    doSelect(1)
                } else {
                    doSelect()
                }
            }
            else -> {
                if (mViewBinding.tvRecommend.visibility == View.VISIBLE) {
                    doSelect(2)
                } else {
                    selectIndex(1)
                }
            }

        }

    }

    //刷新当前选中的index
    private fun doSelect(pos: Int = 0) {
        // pos is matched against child indexes of llExhibitionRoot. Children that are not
        // TextViews are skipped. The match gets bold black text and the indicator icon; the rest
        // get grey text and no icon.
        val viewGroup: ViewGroup = mViewBinding.llExhibitionRoot
        val childCount = viewGroup.childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val itemView = viewGroup.getChildAt(i)
                if (i == pos) {
                    (itemView as? TextView)?.also {
                        it.paint.isFakeBoldText = true
                        it.setTextColor(Color.BLACK)
                        it.bottomIcon(R.mipmap.ic_search_tab_indicator)
                    }
                } else {
                    (itemView as? TextView)?.also {
                        it.paint.isFakeBoldText = false
                        it.setTextColor(resources.getColor(R.color.color_666D7F))
                        it.removeIcon()
                    }
                }
            }
        }
    }


    private fun showShareDialog(bean: TicketExhibitionResponse?) {
        // A null response does nothing. The dialog gets share text, the H5 and mini-app URLs, the
        // pictures and the hall id.
        bean?.apply {
            TicketDialog.showShareVenueDialog(
                requireActivity(),
                shareTitle.toSafe(),
                exhibitionShareH5Url.toSafe(),
                exhibitionShareMiniAppUrl,
                shareSecondTitle.toSafe(),
                sharePicture.toSafe(),
                miniappPicture.toSafe(),
                exhibitionHallId.toSafeString()
            )
        }
    }

    private fun showLoading() {
        mViewBinding.includeLoading.root.show()
        mViewBinding.includeLoading.root.setBackgroundColor(Color.WHITE)
        (mViewBinding.includeLoading.progress.drawable as AnimationDrawable).start()
    }

    private fun stopLoading() {
        mViewBinding.includeLoading.root.hide()
        (mViewBinding.includeLoading.progress.drawable as AnimationDrawable).stop()
    }

    private fun showError() {
        mViewBinding.includeEmpty.root.setBackgroundColor(Color.WHITE)
        mViewBinding.includeEmpty.root.show()
        mViewBinding.includeEmpty.ivNoData.setImageResource(R.mipmap.ic_data_empty)
        mViewBinding.includeEmpty.tvNoDataDesc.text = "暂无数据"
        // Refresh shows the loader again and reloads the fragment's exhibitionId. The error view
        // is not hidden here.
        mViewBinding.includeEmpty.tvRefresh.multiClickListener {
            showLoading()
            mPresenter.loadDate(exhibitionId)
        }
    }

    private fun clearView() {
        // Resets the screen to a loading placeholder before another exhibition is shown. Cached
        // data is kept.
        ticketAdapter.removeAllData()
        ticketAdapter.loadData(LoadingBean())
        mViewBinding.tvDesc.text = ""
        mViewBinding.tvInfo.text = ""
        cmsTabAdapter.removeAllData()
        subAdapter.removeAllData()
        mViewBinding.rvTabList.hide()
        mViewBinding.includeTitle.ivExhibitionShare.hide()
    }

    fun loadExhibition(exhibitionId: String) {
        clearView()
        // A cached id is replayed through onSuccess without a request, and an uncached id goes to
        // the presenter. dataMap is not empty by then, so the header is kept and no full-screen
        // loader is used.
        dataMap[exhibitionId]?.also {
            onSuccess(it.first, it.second, it.third)
        } ?: also {
            mPresenter.loadDate(exhibitionId)
        }
    }
}

// Treats null, empty, blank and the literal values "null", "nil" and "undefined" as missing
private fun String?.isBlankValue(): Boolean {
    // Null or empty returns early. Otherwise trimmed, case-insensitive matches count as missing,
    // and isBlank catches whitespace-only input. Example: "  NULL " is missing, while "0" is not.
    if (isNullOrEmpty()) return true
    val trimmed = trim()
    return trimmed.equals("null", true) || trimmed.equals("nil", true) ||
            trimmed.equals("undefined", true) || isBlank()
}
