/*
 * Shows one group ticket's summary card and, below it, a list of the tickets that belong to it,
 * with both filled from TicketGroupViewModel LiveData. initView first sets the host's title bar
 * when the host is MallNavigationActivity. It then gets the view model and hides several controls
 * on the included ticket card. Finally it observes groupTicket to fill the card, and observes
 * ticketList to refill a RecyclerView backed by a RegisterAdapter. The screen is opened by ARouter
 * through ROUTE.
 */
package com.obtara.deji.mall.tickets.list.group

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.aracoix.register.RegisterAdapter
import com.aracoix.register.RegisterItem
import com.obtara.common_ui.base.AbstractDataBindingActivity
import com.obtara.common_ui.base.AbstractDataBindingFragment
import com.obtara.deji.base.utils.hide
import com.obtara.deji.mall.R
import com.obtara.deji.mall.common.MallNavigationActivity
import com.obtara.deji.mall.databinding.ActivityMallNavigationBinding
import com.obtara.deji.mall.databinding.FragmentTicketGroupBinding
import com.obtara.deji.mall.tickets.bean.TicketBean
import com.obtara.deji.mall.tickets.list.TicketItemViewHolder
import com.obtara.deji.util.ex.setStatusBarAndToolBar
import com.obtara.deji.util.ex.setUrl

/**
 * @description  套票详情-设计图更变,废弃此UI
 */
@Deprecated("设计图更变,废弃此UI")
@Route(path = TicketGroupFragment.ROUTE)
class TicketGroupFragment : AbstractDataBindingFragment<FragmentTicketGroupBinding>() {

    companion object {
        const val ROUTE = "/mall/ticketgroupdetail"

        /**
         * Navigation uses only the route path, so no arguments are passed and all data comes from
         * the view model.
         */
        fun start(context: Context) {
            ARouter.getInstance().build(ROUTE)
                .navigation(context)
        }
    }

    lateinit var viewModel: TicketGroupViewModel
    override fun getLayoutId(): Int {
        return R.layout.fragment_ticket_group
    }

    override fun initView(savedInstanceState: Bundle?) {
        activity?.let {
            // The cast depends on MallNavigationActivity being an AbstractDataBindingActivity over
            // ActivityMallNavigationBinding; with any other host the title bar is left as it is.
            if (it is MallNavigationActivity) {
                (it as AbstractDataBindingActivity<ActivityMallNavigationBinding?>).setStatusBarAndToolBar(
                    it.mViewBinding.includeTitleBar,
                    "套票详情", statusBarDarkFont = true
                )
            }
        }

        // The view model is scoped to this fragment, so its LiveData lasts as long as the
        // fragment's ViewModelStore.
        viewModel = ViewModelProvider(this).get(TicketGroupViewModel::class.java)

        // These card controls are hidden before any data arrives, and nothing in this class shows
        // them again.
        mViewBinding.groupTicket.tvTackTip.hide()
        mViewBinding.groupTicket.rbtnDarkStyle.hide()
        mViewBinding.groupTicket.rbtnLightStyle.hide()
        mViewBinding.groupTicket.rbtnLightStyle3.hide()
        // Observes with the fragment as lifecycle owner; a null ticket leaves the card's fields as
        // they were.
        viewModel.groupTicket.observe(this) {
            it?.let { item ->
                mViewBinding.groupTicket.let {
                    it.tvTicketId.text = item.ticketRecordSn
                    it.ivTypeTag.setImageResource(R.mipmap.ic_ticket_tag_group)
                    it.tvStatus.text = item.statusDesc
                    it.tvPrice.text = "¥" + item.goodsPriceStr
                    it.nivExhibition.setUrl(item.showImage)
                    it.tvExhibitionName.text = "${item.galleryName} ${item.showName} ${item.ticketName}"
                }
            }
        }


        // Only TicketItemViewHolder is registered, so that holder binds every row of the list.
        val adapter = RegisterAdapter()
        adapter.register(RegisterItem(TicketItemViewHolder::class.java))
        adapter.registerTo(mViewBinding.rvGroupDetail)
        // Each emission replaces the whole list: the old rows are removed first, and a null value
        // loads an empty list.
        viewModel.ticketList.observe(this) {
            adapter.removeAllData()
            adapter.loadData(it?:mutableListOf<TicketBean>())
        }
    }
}
