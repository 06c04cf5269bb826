/*
 * Shows the detail of one promotion record, opened through the ARouter path "/culture/myacdetail"
 * with a "recordId" string argument. initView styles the host activity's title bar, injects and
 * checks the id, then sets up the info list, starts loading and listens for global status changes.
 * loadData asks the view model for the record; results come back through model.result into
 * onSuccess, which fills the header, bottom actions and list rows, or onFail, which shows a
 * retryable empty state. The bottom action bar is hidden unless the record's status is 1, and also
 * when the global stream reports code 3 for this record.
 */
package com.obtara.deji.mall.promotions.detail

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.launcher.navigation as launchNavigation
import com.aracoix.register.RegisterAdapter
import com.obtara.common_ui.base.AbstractDataBindingFragment
import com.obtara.common_ui.util.uiState
import com.obtara.common_ui.util.ex.color_f7f7f7
import com.obtara.deji.base.bean.EmptyBean
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.base.utils.show
import com.obtara.deji.mall.R
import com.obtara.deji.mall.common.MallNavigationActivity
import com.obtara.deji.mall.common.TicketGlobalViewModel
import com.obtara.deji.mall.databinding.FragmentMyPromotionDetailBinding
import com.obtara.deji.mall.promotions.bean.MyPromotionDetailResponse
import com.obtara.deji.mall.widget.TicketTimeSelectPopUtils
import com.obtara.deji.ui.viewholder.LineViewHolder
import com.obtara.deji.ui.viewholder.SpaceViewHolder
import com.obtara.deji.ui.viewholder.TextViewHolder
import com.obtara.deji.util.ex.setStatusBarAndToolBar
import com.obtara.deji.util.ex.setUrl
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.toast
import com.obtara.network.helper.errorToast

@Route(path = "/culture/myacdetail")
class MyPromotionDetailFragment: AbstractDataBindingFragment<FragmentMyPromotionDetailBinding>() {
    companion object{
        /**
         * Passes the id under "recordId", the same key the injector reads into the recordId field.
         */
        fun start(context: Context,id:String){
            ARouter.getInstance().build("/culture/myacdetail")
                .withString("recordId",id).launchNavigation(context)
        }

    }
    // Filled from "recordId" by MyPromotionDetailFragment$$ARouter$$Autowired.
    var recordId: String? = ""

    private val model: MyPromotionDetailViewModel by viewModels()
    private val pageState by uiState { mViewBinding.root }

    private val adapter = RegisterAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_my_promotion_detail

    override fun initView(savedInstanceState: Bundle?) {
        (activity as? MallNavigationActivity)?.let {
            it.setStatusBarAndToolBar(it.mViewBinding.includeTitleBar, "活动详情", true)
        }
        (activity as? MallNavigationActivity)?.apply {
            mViewBinding.includeTitleBar.root.show()
            mViewBinding.includeTitleBar.root.setBackgroundColor(color_f7f7f7)
            mViewBinding.root.setBackgroundColor(color_f7f7f7)
        }
        // Must run before the id check below: recordId stays "" until the injector copies the
        // argument, so without this every open would be rejected.
        ARouter.getInstance().inject(this)
        // A local val is needed so isNullOrEmpty can smart-cast it to non-null for the trim calls;
        // the mutable property cannot be smart-cast.
        val recordId = this.recordId
        // Placeholder texts such as "null", "nil" or "undefined" count as a missing id
        if (recordId.isNullOrEmpty()
            || recordId.trim().equals("null", true)
            || recordId.trim().equals("nil", true)
            || recordId.trim().equals("undefined", true)
            || recordId.isBlank()
        ) {
            "参数异常".toast()
            // Returning right after finishing keeps the adapter, loading and observer from being
            // set up for a bad id.
            requireActivity().finish()
            return
        }
        initAdapter(adapter)
        // Tapping the empty state hides it and requests the record again.
        pageState.onEmptyClick{
            pageState.hideEmpty()
            loadData()
        }
        loadData()
        initGlobalStatus()
    }

    private fun initGlobalStatus() {
        TicketGlobalViewModel.promotionStatusChange.observe(this){
            // Only an event whose first value equals this record's id and whose second value is 3
            // hides the actions; any other event leaves the bar as it is.
            if (it.first == recordId && it.second == 3){
                mViewBinding.llBottomActions.hide()
            }
        }
    }

    private fun initClick(response: MyPromotionDetailResponse?) {

        // A null response also lands here, because the safe call yields null, which is not 1; this
        // method only ever hides the bar.
        if (response?.status != 1){
            mViewBinding.llBottomActions.hide()
        }
        mViewBinding.tvLightAction.multiClickListener {
            model.cancelReservation(requireContext(), recordId)
        }
        mViewBinding.tvDarkAction.multiClickListener {
            // The dark action does nothing unless the status is 1, so the code popup needs a
            // non-null response.
            if (response?.status == 1){
                TicketTimeSelectPopUtils.lookAppointmentCode(
                    requireContext(),
                    response.verificationCode,
                    response.enrollmentActivityDTO?.displayName,
                )
            }
        }
    }

    private fun initAdapter(adapter: RegisterAdapter) {
        // Nested scrolling is turned off, so the list does not handle nested scroll events itself.
        mViewBinding.rvInfo.isNestedScrollingEnabled = false
        adapter.register(LineViewHolder::class.java)
        adapter.register(SpaceViewHolder::class.java)
        adapter.register(TextViewHolder::class.java)
        adapter.registerTo(mViewBinding.rvInfo)
    }

    private fun loadData() {
        pageState.showLoading()
        model.loadData(recordId.toSafe())
        model.result.collect(this, ::onSuccess, ::onFail)
    }

    private fun onSuccess(it: MyPromotionDetailResponse) {
        initClick(it)
        pageState.hideLoading()

        mViewBinding.tvStatus.text = it.mainTitle
        mViewBinding.tvStatusTip.text = it.subTitle
        // Uses the first activityImage entry and falls back to activityCover when the list is null
        // or empty; for example, an empty list plus a cover loads the cover.
        mViewBinding.nivPromotion.setUrl(it.enrollmentActivityDTO?.activityImage?.firstOrNull()?:it.enrollmentActivityDTO?.activityCover)
        mViewBinding.tvExhibitionName.text = it.enrollmentActivityDTO?.displayName.toSafe()
        adapter.loadData(it.info)
    }

    private fun onFail(it: Throwable?) {
        pageState.hideLoading()
        // The toast needs a non-null throwable, but the empty state is shown either way and its
        // click reloads.
        it?.errorToast("加载失败,请重试")
        pageState.showEmpty(EmptyBean(desc = "加载失败,请重试", userRefresh = true))
    }

}
