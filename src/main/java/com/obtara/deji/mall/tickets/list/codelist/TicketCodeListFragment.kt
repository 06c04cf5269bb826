/*
 * Shows the ticket codes and gift tickets of one ticket record, plus optional exhibition and book
 * recommendations, on a single scrolling page. initView sets up the list adapter and reads "from",
 * "ticketRecordID" and "orderID" from the arguments. It then observes the view model's
 * ticketListData, showRecommend and pageState, and only after that starts the load. Ticket data
 * fills the header and replaces the list contents, while the recommend flag builds a pager of up
 * to two child fragments whose title tabs switch pages. A block passed to repeatOnResumed asks the
 * view model to refresh gift tickets.
 */
package com.obtara.deji.mall.tickets.list.codelist

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.aracoix.register.RegisterAdapter
import com.obtara.basemodule.CURRENT_ENV
import com.obtara.basemodule.mApp
import com.obtara.basemodule.ex.safeArgs
import com.obtara.common_ui.base.AbstractDataBindingFragment
import com.obtara.common_ui.util.uiState
import com.obtara.deji.app.LandingPage
import com.obtara.deji.app.LandingPageKey
import com.obtara.deji.base.bean.EmptyBean
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.base.utils.show
import com.obtara.deji.mall.R
import com.obtara.deji.mall.databinding.FragmentTicketcodeListBinding
import com.obtara.deji.mall.tickets.recommend.TicketExhibitionRecommendFragment
import com.obtara.deji.pages.discover.ticket.bean.ExhibitionHallResponse
import com.obtara.deji.util.observeCreate
import com.obtara.deji.util.repeatOnResumed
import com.obtara.deji.util.ex.toSafe

class TicketCodeListFragment :
    AbstractDataBindingFragment<FragmentTicketcodeListBinding>() {

    /**
     * Scoped to this fragment, so it holds the loaded tickets and recommendations that the
     * observers below read back.
     */
    val viewModel by viewModels<TicketCodeListViewModel>()

    /**
     * Loading and empty overlays are drawn over flScrollParent and are driven only by the
     * pageState observer.
     */
    val uiState by uiState { mViewBinding.flScrollParent }

    /**
     * A single adapter instance is reused for every ticket emission. It is cleared and refilled
     * rather than recreated.
     */
    val adapter = RegisterAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_ticketcode_list

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.rvTicketCodes.apply {
            // The list does not take part in nested scrolling with its parents, so scrolling is
            // left to the enclosing container.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@TicketCodeListFragment.context, RecyclerView.VERTICAL, false)

            // Both holder types must be registered before registerTo attaches the adapter, because
            // loadData mixes ticket items with gift items.
            this@TicketCodeListFragment.adapter.register(TicketCodeItemViewHolder::class.java)
            this@TicketCodeListFragment.adapter.register(TicketGiftTicketInnerViewHolder::class.java)
            this@TicketCodeListFragment.adapter.registerTo(this)
        }

        val bundle = safeArgs()
        // Stored on the view model before getTicketCodeList is called further down.
        viewModel.from = bundle.getString("from").toSafe()

        // 监听：门票、礼票
        viewModel.ticketListData.observeCreate(this) { pair ->
            pair?.first?.let {
                val ticketRecordInfo = it.ticketRecordInfo
                val masterTicket = ticketRecordInfo?.ticketInfo?.masterTicket

                // 查看订单
                mViewBinding.tvLookOrder.multiClickListener {
                    // The order number is formatted into the CURRENT_ENV.TICKET_ORDER_DETAIL
                    // route. The listener is set again on each emission, so it uses the latest
                    // masterTicket.
                    ARouter.getInstance().build(String.format(CURRENT_ENV.TICKET_ORDER_DETAIL,  masterTicket?.masterOrderSn.toSafe())).navigation(context)
                }

                mViewBinding.layoutHeader.tvTicketName.text = "${masterTicket?.ticketName}"

                // 展示Tips
                val tips = (it.prsentInfo ?: masterTicket?.prsentInfo).toSafe()
                // Blank text and the placeholder words "null", "nil" and "undefined" are rejected,
                // ignoring case and surrounding spaces. In those cases the tips view is hidden.
                if (tips.isNotEmpty() && !"null".equals(tips.trim(), true)
                    && !"nil".equals(tips.trim(), true) && !"undefined".equals(tips.trim(), true) && tips.isNotBlank()
                ) {
                    val colorStr = "#00dac6"
                    // A full-width comma and a four-character link text are appended. The spans
                    // start at tips.length + 1 so they skip the comma. For 10-character tips, both
                    // spans cover indices 11 to 15, which is exactly the link text.
                    val viewMoreStr = "${tips}，点击查看"
                    val shanghao1Span = SpannableString(viewMoreStr)
                    val fgColorSpan = ForegroundColorSpan(Color.parseColor(colorStr))
                    val underlineSpan = UnderlineSpan()
                    // 点击查看
                    shanghao1Span.setSpan(
                        fgColorSpan,
                        tips.length + 1,
                        tips.length + 1 + 4,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // 点击查看
                    shanghao1Span.setSpan(
                        underlineSpan,
                        tips.length + 1,
                        tips.length + 1 + 4,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    mViewBinding.layoutHeader.tvTips.text = shanghao1Span
                    // The whole tips view is clickable, not only the coloured part. It opens the
                    // CultureCoupon landing page with its title.
                    mViewBinding.layoutHeader.tvTips.show().multiClickListener {
                        LandingPage.start(
                            context,
                            LandingPageKey.CultureCoupon,
                            "我的资产"
                        )
                    }
                } else {
                    mViewBinding.layoutHeader.tvTips.hide()
                }


                val tickets = it.realTickets
                // Clearing first makes a repeated emission, such as a gift refresh, replace the
                // rows instead of appending to them.
                adapter.removeAllData()
                adapter.loadData(tickets + pair.second.toSafe())
            }
        }

        // 展览/书籍推荐
        viewModel.showRecommend.observeCreate(this) { isShowRecommend ->
            if (isShowRecommend.toSafe()) {
                val allFragments = ArrayList<Fragment>()
                // Slot 0 holds the exhibition title and slot 1 the book title. A slot left null
                // marks a tab that is not shown.
                val allStyleViews = arrayOfNulls<View>(2)

                // 展览推荐
                if (!viewModel.recommendExhibitions.isNullOrEmpty()) {
                    // Recommended exhibitions are copied into RecentExhibition, the type the
                    // shared recommend fragment takes.
                    val exhibitionList = viewModel.recommendExhibitions.map {
                        ExhibitionHallResponse.RecentExhibition(
                            exhibitionId = it.exhibitionId,
                            exhibitionName = it.exhibitionName,
                            mainPicture = it.mainPicture,
                            mainPicture2 = it.mainPicture2,
                            mainPicture3 = it.mainPicture3,
                            interfaceTemplate = it.interfaceTemplate,
                            buttonShowType = it.buttonShowType,
                        )
                    }
                    // Fragments are added in the same order as the title slots. Page indexes
                    // therefore line up with the filtered styleViews list.
                    allFragments.add(TicketExhibitionRecommendFragment.newInstance(ArrayList(exhibitionList), 0))
                    allStyleViews[0] = mViewBinding.layoutRecommendTitle.llRecommendExhibition
                } else {
                    mViewBinding.layoutRecommendTitle.llRecommendExhibition.hide()
                }

                // 书籍推荐
                if (!viewModel.recommendBooks.isNullOrEmpty()) {
                    allFragments.add(TicketExhibitionRecommendFragment.newInstanceBook(ArrayList(viewModel.recommendBooks), 0))
                    allStyleViews[1] = mViewBinding.layoutRecommendTitle.llRecommendBook
                } else {
                    mViewBinding.layoutRecommendTitle.llRecommendBook.hide()
                }

                // 过滤掉未展示的标题视图
                val styleViews = allStyleViews.filterNotNull()

                // 展览/书籍推荐标题和空态展示
                if (styleViews.isNotEmpty()) {
                    show(*styleViews.toTypedArray())
                    // The first visible tab starts selected, matching page 0 that the pager shows
                    // first.
                    setRecommendTitleStyle(styleViews.first(), true)
                    mViewBinding.layoutRecommendTitle.root.show()
                } else {
                    mViewBinding.layoutRecommendTitle.root.hide()
                }

                // 展览/书籍推荐内容
                if (allFragments.isNotEmpty()) {
                    // A new adapter is attached on every true emission, backed by
                    // childFragmentManager, so the pages belong to this fragment.
                    mViewBinding.vpRecommendContainer.adapter =
                        object : FragmentPagerAdapter(childFragmentManager) {
                            override fun getItem(position: Int): Fragment {
                                return allFragments[position]
                            }

                            override fun getCount(): Int {
                                return allFragments.size
                            }
                        }
                    mViewBinding.viewFooter.show()
                    mViewBinding.vpRecommendContainer.show()
                } else {
                    mViewBinding.viewFooter.hide()
                    mViewBinding.vpRecommendContainer.hide()
                }

                // 展览/书籍推荐切换
                allStyleViews.forEach { view ->
                    view?.setOnClickListener { clickedView ->
                        allStyleViews.forEach { allStyle ->
                            runCatching {
                                // Every slot is restyled, with only the clicked one drawn as
                                // selected. Null slots pass through because setRecommendTitleStyle
                                // ignores anything that is not a LinearLayout.
                                setRecommendTitleStyle(allStyle, clickedView == allStyle)
                            }
                        }
                        // The index comes from styleViews, not allStyleViews. With only books
                        // shown, the book tab sits in slot 1 but maps to page 0.
                        mViewBinding.vpRecommendContainer.setCurrentItem(
                            styleViews.indexOf(view)
                        )
                    }
                }
            } else {
                mViewBinding.vpRecommendContainer.hide()
                mViewBinding.layoutRecommendTitle.root.hide()
                mViewBinding.viewFooter.hide()
            }
        }

        // 监听：页面状态
        viewModel.pageState.observeCreate(this) {
            // 1 means loaded, 0 means loading and -1 means error. Any other value changes nothing.
            when (it) {
                1 -> {
                    uiState.hideLoading(true)
                    uiState.hideEmpty()
                }

                0 -> {
                    uiState.showLoading(
                        ContextCompat.getColor(mApp, R.color.color_f7f7f7)
                    )
                }

                -1 -> {
                    // The error state offers no user refresh.
                    uiState.showEmpty(EmptyBean(desc = "数据出错了，请稍后重试", userRefresh = false))
                }
            }
        }

        // The load starts only after all observers are registered, so no emission arrives before
        // the views are wired.
        viewModel.getTicketCodeList(bundle.getString("ticketRecordID").toSafe(), bundle.getString("orderID").toSafe())

        repeatOnResumed {
            // 尝试刷新礼票
            viewModel.tryRefreshTicketGifts()
        }
    }

    /**
     * 设置展览、书籍推荐标题样式
     */
    private fun setRecommendTitleStyle(styleView: View?, isSelect: Boolean){
        // Only a LinearLayout with exactly two children is restyled: the first is the title text,
        // the second is text with a background. Anything else, null included, is left untouched.
        if (styleView is LinearLayout) {
            if (styleView.childCount == 2) {
                val tv1 = styleView[0] as TextView
                val tv2 = styleView[1] as TextView
                tv1.setTextColor(
                    ContextCompat.getColor(
                        styleView.context,
                        if (isSelect) R.color.black_33 else R.color.black_99
                    )
                )
                tv2.setTextColor(
                    ContextCompat.getColor(
                        styleView.context,
                        if (isSelect) R.color.mainColor else R.color.black_c6
                    )
                )
                tv2.setBackgroundResource(if (isSelect) R.drawable.bg_item_exhibition_recommend_select else R.drawable.bg_item_exhibition_recommend_normal)
            }
        }
    }

    companion object {
        private const val TAG = "TicketCodeListFragment"
    }
}
