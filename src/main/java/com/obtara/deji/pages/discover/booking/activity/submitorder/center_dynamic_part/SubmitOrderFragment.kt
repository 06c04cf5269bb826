/*
 * Builds the middle part of the order-submission screen for one ticket, choosing a layout by the
 * ticket's category code: an HTML description, a validity-period description with a ticket-info
 * list, or a date picker with a tourist list. The `newInstance` arguments carry the ticket and
 * either a count or a record id. `initView` reads them and asks the presenter for data, and the
 * presenter answers through the View callbacks below. With a record id, the bound tourists load
 * first and dates are requested only afterwards, so the stored booking date can be preselected.
 * `mCustomAdapter` holds the tourist rows, and the click listeners, the tourist flow collector and
 * the dialog callbacks all edit it by position.
 */
package com.obtara.deji.pages.discover.booking.activity.submitorder.center_dynamic_part

import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.aracoix.register.MultiRegister
import com.aracoix.register.RegisterAdapter
import com.aracoix.register.RegisterClickListener
import com.aracoix.register.RegisterItem
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.adpter.register.diffList
import com.obtara.common_ui.base.BaseFragment
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.setOutlineShadow
import com.obtara.common_ui.util.match_parent
import com.obtara.common_ui.util.wrap_content
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.common_ui.util.ex.toSafeInt
import com.obtara.deji.R
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.show
import com.obtara.deji.databinding.FragmentDateBinding
import com.obtara.deji.pages.discover.booking.activity.submitorder.SubmitOrderActivity
import com.obtara.deji.pages.discover.booking.activity.tourist.TicketTouristContract
import com.obtara.deji.pages.discover.booking.activity.tourist.TouristAddOrEditDialog
import com.obtara.deji.pages.discover.booking.activity.tourist.TouristListDialog
import com.obtara.deji.pages.discover.booking.bean.TicketBindTouristInfo
import com.obtara.deji.pages.discover.booking.bean.TicketBookingDate
import com.obtara.deji.pages.discover.booking.bean.TicketDataHelper
import com.obtara.deji.pages.discover.booking.bean.TicketInfoResponse
import com.obtara.deji.pages.discover.booking.bean.TicketTourist
import com.obtara.deji.pages.discover.booking.bean.TicketTouristType
import com.obtara.deji.pages.discover.booking.bean.TouristIndexBean
import com.obtara.deji.pages.discover.booking.holder.DateSelectHolder
import com.obtara.deji.pages.discover.booking.holder.TicketInfo
import com.obtara.deji.pages.discover.booking.holder.TicketOnceInfoHolder
import com.obtara.deji.pages.discover.booking.holder.TicketTouristEmptyHolder
import com.obtara.deji.pages.discover.booking.holder.TouristHolder
import com.obtara.deji.pages.discover.booking.holder.TouristIndexHolder
import com.obtara.deji.ui.viewholder.LineViewHolder
import com.obtara.deji.util.launch
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.onDispose
import com.obtara.deji.util.ex.toast
import com.obtara.deji.util.ex.wrapHtmlText
import com.obtara.deji.widget.h5view.Html5Webview

class SubmitOrderFragment : BaseFragment<SubmitOrderFragmentPresenter, FragmentDateBinding>(),
    TicketDateContract.View {

    /**
     * Read once in `initView`; its category code picks the layout branch and its
     * `exhibitionTicketId` keys every date request.
     */
    private var ticketInfo: TicketInfoResponse? = null
    /**
     * Set by `loadTicketBindTouristSuccess` or the setter; when present, `loadDateSuccess` passes
     * its `bookingDate` so that date is preselected.
     */
    private var ticketBindTouristInfo: TicketBindTouristInfo? = null
    val TAG = "SubmitOrderFragmentTAG"

    companion object {
        private const val TICKET_NUM = "ticket_num"
        private const val TICKET_RECORD_ID = "ticket_record_id"
        private const val TICKET_INFO = "ticket_info"

        /**
         * Builds the fragment for a new booking: no record id is stored, so `initView` takes the
         * branch that starts with empty tourist rows.
         */
        fun newInstance(size: Int, ticketInfoResponse: TicketInfoResponse?): SubmitOrderFragment {
            val args = Bundle()
            args.putInt(TICKET_NUM, size)
            args.putSerializable(TICKET_INFO, ticketInfoResponse)
            val fragment = SubmitOrderFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Builds the fragment for an existing record: `initView` sees the record id and fetches
         * the tourists already bound to it.
         */
        fun newInstance(
            record_id: String,
            ticketInfoResponse: TicketInfoResponse?
        ): SubmitOrderFragment {
            val args = Bundle()
            args.putString(TICKET_RECORD_ID, record_id)
            args.putSerializable(TICKET_INFO, ticketInfoResponse)
            val fragment = SubmitOrderFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_date
    }

    /**
     * Reassigned by `initTouristAdapterFirst`, so the listeners and the flow collector read this
     * field at each use rather than keeping the first instance.
     */
    var mCustomAdapter = RegisterAdapter()
    var mDateAdapter = RegisterAdapter()
    /**
     * Tourist types for one ticket; each ticket gets one row per type, so group sizes, counts and
     * indexes below are multiples of its size.
     */
    private var typeList = ArrayList<TicketTouristType>()

    /**
     * Attached only to rows whose tourist has no name, so a tap on the empty slot opens the picker
     * for that slot's ticket.
     */
    private val emptyAddClick = object : RegisterClickListener {
        override fun onClick(view: View, position: Int) {
            when (view.id) {
                R.id.ll_child_null -> {
                    pullUpAddTouristDialog(position)
                }
            }
        }
    }

    private val editClick = object : RegisterClickListener {
        override fun onClick(view: View, position: Int) {
            when (view.id) {
                // Clearing name and id makes `pickItem` choose the empty holder again when the row
                // is replaced, turning it back into an add slot.
                R.id.iv_del -> (mCustomAdapter.list[position] as TicketTourist).let {
                    it.touristUserName = ""
                    it.touristId = ""
                    mCustomAdapter.replaceData(
                        position, it
                    )
                }

                // The row index is stored on the tourist because the dialog callback only returns
                // the data, and `data.position` is how the same row is found again.
                R.id.tv_edit_child -> (mCustomAdapter.list[position] as TicketTourist).let {
                    it.position = position
                    TouristAddOrEditDialog.newInstance(it).apply {
                        setCallback(object : TouristAddOrEditDialog.Callback {
                            override fun onSomethingHappened(data: TicketTourist?) {
                                data?.let {
                                    mCustomAdapter.replaceData(data.position, data)
                                }
                            }
                        })
                    }
                        .show(activity!!.supportFragmentManager, "tourist")
                }
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        ticketInfo = arguments?.getSerializable(TICKET_INFO) as? TicketInfoResponse

        // Categories 400, 900 and 1000 show only a description; any other value builds the date
        // and tourist sections.
        when (ticketInfo?.exhibitionTicketCategory.toSafeInt()) {
            400 -> {
                showAboutPackageTicketDesc()
            }

            900 -> {
                showAboutOnceTicketDesc()
            }

            1000 -> {
                showAboutOnceTicketDesc()
            }

            else -> {
                initClick()
                val reCordId =
                    arguments?.getString(TICKET_RECORD_ID, "")
                try {
                    // Falls back to an empty list when the ticket or its tourist list is null,
                    // which hides the tourist section below.
                    typeList = ticketInfo?.ticketTouristList ?: ArrayList()
                } catch (e: Throwable) {

                }
                // New order: starts with rows for one ticket and requests dates immediately, since
                // no bound tourist info exists to wait for.
                if (reCordId.isNullOrEmpty()) {
                    if (typeList.isNullOrEmpty()) {
                        mViewBinding.clTouristList.hide()
                    } else {
                        mViewBinding.clTouristList.show()
                        initTouristAdapter(1)//先给1人的
                    }
                    mPresenter.getDateList(requireContext(), ticketInfo?.exhibitionTicketId ?: "")
                } else {
                    // Existing record: the list is shown expanded with the carry box checked; rows
                    // arrive later in `loadTicketBindTouristSuccess`, which then requests dates.
                    if (typeList.isNullOrEmpty()) {
                        mViewBinding.clTouristList.hide()
                    } else {
                        mViewBinding.clTouristList.show()
                        mViewBinding.ctCarry.isChecked = true
                        mViewBinding.rvSelectCustomer.show()//直接选中
                    }
                    initTouristTicketBind(reCordId, typeList)
                }
                mViewBinding.clDateSelect.setOutlineShadow(
                    DensityUtils.dp2px(BaseApplication.getApp(), 0f).toFloat(),
                    0.4f,
                    DensityUtils.dp2px(BaseApplication.getApp(), 8f).toFloat()
                )
                mViewBinding.clTouristList.setOutlineShadow(
                    DensityUtils.dp2px(BaseApplication.getApp(), 0f).toFloat(),
                    0.4f,
                    DensityUtils.dp2px(BaseApplication.getApp(), 8f).toFloat()
                )

                // Every emission of the shared selected-tourist list is diffed into whichever
                // adapter `mCustomAdapter` holds at that moment.
                launch {
                    TicketTouristContract.selectTouristList.collect { list ->
                        mCustomAdapter.diffList(list)
                    }
                }
            }
        }
    }

    /**
     * The `llDesc` panel shows the validity period and opening-time text; the presenter answers
     * `getTicketOnceInfo` through `loadTicketOnceInfoSuccess`.
     */
    private fun showAboutOnceTicketDesc() {
        mViewBinding.llDesc.setOutlineShadow(
            DensityUtils.dp2px(BaseApplication.getApp(), 0f).toFloat(), 0.4f,
            DensityUtils.dp2px(BaseApplication.getApp(), 8f).toFloat()
        )
        mViewBinding.llDesc.show()
        mViewBinding.tvDesc.text = "使用有效期\n${ticketInfo?.effectiveTimeShow}"
        mViewBinding.tvDescDetail.text = ticketInfo?.openTImeText

        mPresenter.getTicketOnceInfo(mContext)
    }

    /**
     * Returns without showing anything when the description is empty, blank, or one of the
     * placeholder words null, nil or undefined in any letter case.
     */
    private fun showAboutPackageTicketDesc() {
        val desc = ticketInfo?.confirmOrder.toSafe()
        if (desc.isNullOrEmpty() || desc.trim().equals("null", true) || desc.trim()
                .equals("nil", true) || desc.trim().equals("undefined", true) || desc.isBlank()
        ) {
            return
        }
        val web = Html5Webview(requireContext())
        // Link taps load inside the same web view; returning true tells WebView the host has
        // handled the navigation itself.
        web.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?, request: WebResourceRequest?
            ): Boolean {
                view?.loadUrl(request?.url?.toString().toSafe())
                return true
            }
        }
        // The HTML is loaded with a null base URL, so relative links in the description have no
        // base to resolve against.
        web.loadDataWithBaseURL(null, desc.toSafe().wrapHtmlText(), "text/html", "UTF-8", null)
        mViewBinding.llDesc.removeAllViews()
        mViewBinding.llDesc.setOutlineShadow(
            DensityUtils.dp2px(BaseApplication.getApp(), 0f).toFloat(), 0.4f,
            DensityUtils.dp2px(BaseApplication.getApp(), 8f).toFloat()
        )
        mViewBinding.llDesc.addView(web, LinearLayout.LayoutParams(match_parent, wrap_content))
        mViewBinding.llDesc.show()
        // Teardown runs on dispose: the view is detached from the panel, JavaScript is turned off
        // and the WebView is destroyed to free its resources.
        onDispose {
            mViewBinding.llDesc.removeAllViews()
            web.settings.javaScriptEnabled = false
            web.removeAllViews()
            web.destroy()
        }
    }

    private fun initTouristTicketBind(
        reCordId: String?,
        typeList: ArrayList<TicketTouristType>
    ) {
        mPresenter.getTicketBindTourist(requireContext(), reCordId ?: "", typeList)
    }

    /**
     * Tapping the carry row toggles the checkbox and shows or hides the tourist list to match its
     * new state.
     */
    private fun initClick() {
        mViewBinding.tvSelectDate.setOnClickListener { }
        val ct = mViewBinding.ctCarry
        mViewBinding.flCarry.setOnClickListener {
            mViewBinding.ctCarry.toggle()
            if (mViewBinding.ctCarry.isChecked) {
                mViewBinding.rvSelectCustomer.show()
            } else {
                mViewBinding.rvSelectCustomer.hide()
            }
        }
    }

    //初始化成员选择列表
    fun initTouristAdapter(number: Int) {
        if (typeList.isNullOrEmpty()) {
            return
        }
        mViewBinding.tvTouristNumber.text = "可填 ${typeList.size * number} 位，用于入馆时验证身份"
        val tvSelectDateTip = mViewBinding.tvSelectDateTip
        if (number > 1) {
            tvSelectDateTip.show()
        } else {
            tvSelectDateTip.hide()
        }
        // The same-date tip is visible and filled only when more than one ticket is bought.
        tvSelectDateTip.text = if (number > 1) {
            "一笔订单购买多张门票，只能预约相同日期"
        } else {
            ""
        }
        // Empty adapter: builds it and loads all rows for `number` tickets in one go.
        if (mCustomAdapter.list.isNullOrEmpty()) {
            initTouristAdapterFirst(number)
            mCustomAdapter.loadData(
                TicketDataHelper.getCustomerList(
                    number,
                    typeList
                )
            )
        } else {
            // Existing tickets are counted by their `TouristIndexBean` headers, one per ticket.
            val originBeanArray =
                mCustomAdapter.list.filterIsInstance<TouristIndexBean>()
            // Growing: only the missing tickets are generated and appended. For example, with 1
            // existing and `number` 3, two new groups are added.
            if (number >= originBeanArray.size) {
                val needAddArray =
                    TicketDataHelper.getCustomerList(
                        number - originBeanArray.size,
                        typeList
                    ).apply {
                        val index = originBeanArray.size
                        forEach {
                            if (it is TouristIndexBean) {
                                it.indexTitle = "门票${index + 1}"
                            }
                        }
                    }
                // Once there is more than one ticket, the first header gets its title, since a
                // single ticket is shown untitled.
                if (number > 1 && originBeanArray.toSafe().isNotEmpty()) {
                    originBeanArray[0].indexTitle = "门票1"
                    mCustomAdapter.refreshItem(originBeanArray[0])
                }
                mCustomAdapter.loadData(needAddArray)
            } else {
                // Shrinking to one ticket clears the first header's title again.
                if (number <= 1 && originBeanArray.toSafe().isNotEmpty()) {
                    originBeanArray[0].indexTitle = ""
                    mCustomAdapter.refreshItem(originBeanArray[0])
                }
                // Removes every row from index `number * typeList.size * 2` onward. With 2 types
                // and `number` 1, rows from index 4 on are dropped.
                mCustomAdapter.removeDataFromIndex(number * typeList.size * 2)
            }
        }
    }

    /**
     * A fresh adapter is created on each call, so rows and registrations from any earlier adapter
     * are discarded.
     */
    private fun initTouristAdapterFirst(number: Int) {
        mViewBinding.tvTouristNumber.text = "可填 ${typeList.size * number} 位，用于入馆时验证身份"
        mCustomAdapter = RegisterAdapter()
        mViewBinding.rvSelectCustomer.layoutManager = LinearLayoutManager(mContext)
        mViewBinding.rvSelectCustomer.isNestedScrollingEnabled = false
        mCustomAdapter.multiRegister(object : MultiRegister<TicketTourist>() {
            override fun pickItem(position: Int, data: TicketTourist): RegisterItem? {
            // Rows without a tourist name become add slots; named rows get the holder with delete
            // and edit actions.
            return when (data.touristUserName.isNullOrEmpty()) {
                true -> {
                    RegisterItem(
                        TicketTouristEmptyHolder::class.java, emptyAddClick
                    )
                }

                else -> {
                    RegisterItem(TouristHolder::class.java, editClick)
                }
            }
            }
        })
        mCustomAdapter.register(LineViewHolder::class.java)
        mCustomAdapter.register(TouristIndexHolder::class.java)
        // Registration is bound to the fragment lifecycle.
        mCustomAdapter.registerTo(mViewBinding.rvSelectCustomer, lifecycle)
    }

    /**
     * Renumbers every tourist's position first, so edits made later through the dialog replace the
     * right rows.
     */
    fun pullUpAddTouristDialog(position: Int) {
        mCustomAdapter.list.forEachIndexed { index, data ->
            if (data is TicketTourist) {
                data.position = index
            }
        }
        // The ticket count comes from the host activity's number input, or 0 when hosted by
        // another activity.
        val todayNum = if (activity is SubmitOrderActivity) {
            (activity as SubmitOrderActivity).mViewBinding?.numberInput?.currentNum
        } else {
            0
        }
        val list = mCustomAdapter.list.toSafe()
            .filterIsInstance<TicketTourist>()

        // Rows per ticket = row count / ticket count. For example, 10 rows and 2 tickets give 5
        // rows per ticket, so position 7 maps to ticket 1.
        val realIndex = position / (mCustomAdapter.list.toSafe().size / todayNum.toSafe())
        // The picker gets the tourists of that ticket only, `typeList.size` per ticket. With 2
        // types, ticket 1 gets tourists 2 and 3.
        if (typeList.toSafe().isNotEmpty() && list.toSafe().size >= (realIndex + 1) * typeList.toSafe().size - 1) {
            TouristListDialog.newInstance(
                list.subList(
                    realIndex * typeList.toSafe().size,
                    (realIndex + 1) * typeList.toSafe().size
                ).toMutableList()
            )
                .show(requireActivity().supportFragmentManager, "DIALOG")
        }
    }

    /**
     * A non-empty date list fills and shows the date section; an empty one hides it.
     */
    override fun loadDateSuccess(data: List<*>) {
        if (!data.isNullOrEmpty()) {
            mViewBinding.rvDate.layoutManager = LinearLayoutManager(mContext)
            mViewBinding.rvDate.isNestedScrollingEnabled = false
            mDateAdapter.register(DateSelectHolder::class.java)
            mDateAdapter.registerTo(mViewBinding.rvDate)
            // When bound tourist info exists, its booking date is passed so the matching date
            // starts selected.
            if (ticketBindTouristInfo != null) {
                mDateAdapter.loadData(
                    TicketDataHelper.getDateList(
                        1,
                        data as ArrayList<TicketBookingDate>,
                        ticketBindTouristInfo?.bookingDate
                    )
                )
            } else {
                mDateAdapter.loadData(TicketDataHelper.getDateList(1, data as ArrayList<TicketBookingDate>))
            }
            mViewBinding.clDateSelect.show()
        } else {
            mViewBinding.clDateSelect.hide()
        }
    }

    /**
     * Shows the presenter's message and hides the date section.
     */
    override fun loadEmpty(msg: String) {
        msg.toast()
        mViewBinding.clDateSelect.hide()
    }

    fun getTicketBindTouristInfo(): TicketBindTouristInfo? {
        return ticketBindTouristInfo
    }

    /**
     * Lets callers replace the bound info that `loadDateSuccess` uses to preselect a date.
     */
    fun setTicketBindTouristInfo(ticketBindTouristInfo: TicketBindTouristInfo?) {
        this.ticketBindTouristInfo = ticketBindTouristInfo
    }

    /**
     * Rebuilds the tourist adapter with the bound rows, then stores the result before requesting
     * dates, so `loadDateSuccess` can read its `bookingDate`.
     */
    override fun loadTicketBindTouristSuccess(
        result: TicketBindTouristInfo,
        data: List<*>
    ) {
        initTouristAdapterFirst(1)
        mCustomAdapter.loadData(data)
        ticketBindTouristInfo = result
        mPresenter.getDateList(requireContext(), ticketInfo?.exhibitionTicketId ?: "")
    }

    /**
     * Builds a new list adapter on each call; any exception while filling it is swallowed, leaving
     * the list as it was.
     */
    override fun loadTicketOnceInfoSuccess(list: List<TicketInfo>) {
        try {
            if (!list.toSafe().isNullOrEmpty()) {
                mViewBinding.rvTicketInfo.show()
                val adapter = RegisterAdapter()
                mViewBinding.rvTicketInfo.layoutManager = LinearLayoutManager(context)
                adapter.register(TicketOnceInfoHolder::class.java)
                adapter.registerTo(mViewBinding.rvTicketInfo)
                adapter.loadData(list!!)
            }
        } catch (t: Throwable) {

        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
