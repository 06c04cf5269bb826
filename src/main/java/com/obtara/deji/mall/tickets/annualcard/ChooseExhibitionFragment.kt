/*
 * Builds a filter screen where the user picks an exhibition hall, a reservation type and a date,
 * and shows the matching exhibitions in a list. initView wires click listeners and LiveData
 * observers on the view model, then asks it for the first data load. Hall and reservation choices
 * go through drop-down popups that are built lazily the first time their list is non-empty and
 * then reused, with only the adapter contents replaced. Each choice is forwarded to the view
 * model, whose exhibitions LiveData refills the main list.
 */
package com.obtara.deji.mall.tickets.annualcard

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.aracoix.register.RegisterAdapter
import com.aracoix.register.RegisterClickListener
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.base.AbstractDataBindingFragment
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.setOutlineShadow
import com.obtara.common_ui.util.ex.formatTime
import com.obtara.deji.base.bean.mixinLine
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.show
import com.obtara.deji.mall.R
import com.obtara.deji.mall.common.MallNavigationActivity
import com.obtara.deji.mall.databinding.FragmentChooseExhibitionBinding
import com.obtara.deji.mall.databinding.PopupWindowListBinding
import com.obtara.deji.mall.tickets.bean.ReservationType
import com.obtara.deji.mall.tickets.bean.SimpleHallBean
import com.obtara.deji.mall.tickets.holder.TicketNewExhibitionViewHolder
import com.obtara.deji.mall.widget.TicketTimeSelectPopUtils
import com.obtara.deji.ui.viewholder.EmptyViewHolder
import com.obtara.deji.ui.viewholder.FooterViewHolder
import com.obtara.deji.ui.viewholder.LineViewHolder
import com.obtara.deji.ui.viewholder.LoadingViewHolder
import com.obtara.deji.ui.viewholder.SpaceViewHolder
import com.obtara.deji.util.ex.setStatusBarAndToolBar
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.toast
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Route path must match the string used in start below, or navigation through ARouter will not
 * reach this fragment.
 */
@Route(path = "/culture/exhibitionfilter")
class ChooseExhibitionFragment :
    AbstractDataBindingFragment<FragmentChooseExhibitionBinding>() {

    /**
     * Scoped to this fragment by viewModels(), so the selected hall, reservation code and loaded
     * lists are shared only among this fragment's observers.
     */
    internal val viewModel: ChooseExhibitionViewModel by viewModels()

    override fun getLayoutId() = R.layout.fragment_choose_exhibition

    override fun initView(savedInstanceState: Bundle?) {
        (activity as? MallNavigationActivity)?.let {
            it.setStatusBarAndToolBar(
                it.mViewBinding.includeTitleBar, "选择展览", true
            )
        }

        // Captured by both the click listener and the observer; until the first non-empty hall
        // list arrives it stays null, so tapping the gallery row only rotates the arrow.
        var popupWindow: PopupWindow? = null
        var adapter: RegisterAdapter? = null
        mViewBinding.llGallery.setOnClickListener {
            popupWindow?.showAsDropDown(mViewBinding.llGallery)
            mViewBinding.ivChooseGallery.rotation = 180f
        }
        viewModel.halls.observe(this) { list ->
            if (list.isNotEmpty()) {
                // The popup is built once; later hall emissions skip this block and only reload
                // the existing adapter below.
                popupWindow ?: run {
                    val binding = PopupWindowListBinding.inflate(layoutInflater, null, false)
                    adapter = RegisterAdapter().apply {
                        register(ChooseGalleryItemViewHolder::class.java,
                            object : RegisterClickListener {
                                override fun onClick(view: View, position: Int) {
                                    super.onClick(view, position)
                                    // adapter is read through the captured var because it is
                                    // assigned only after this apply block returns; by the time a
                                    // row is clicked it holds this adapter.
                                    adapter?.list?.getOrNull(position)?.let { temp ->
                                        if (temp is SimpleHallBean) {
                                            mViewBinding.tvGallery.text = temp.exhibitionHallName
                                            // A new hall invalidates the chosen date, so the date
                                            // label goes back to its placeholder before the view
                                            // model reloads for that hall.
                                            mViewBinding.tvDate.text = "选择日期"
                                            viewModel.changeHall(requireContext(), temp.exhibitionHallId.toSafe())
                                            popupWindow?.dismiss()
                                        }
                                    }
                                }
                            })
                        register(LineViewHolder::class.java)
                        registerTo(binding.rvSelects)
                    }
                    binding.rvSelects.adapter = adapter
                    binding.rvSelects.setOutlineShadow(
                        DensityUtils.dp2px(
                            BaseApplication.getApp(),
                            10
                        ), 0.6f, DensityUtils.dp2px(BaseApplication.getApp(), 8)
                    )
                    popupWindow = TicketTimeSelectPopUtils.showDropDownPop(
                        mViewBinding.llGallery,
                        binding.root,
                        false,
                        0
                    ).apply {
                        // Restores the arrow that the row click flipped to 180 degrees, whether
                        // the popup closes by selection or by tapping outside.
                        setOnDismissListener {
                            mViewBinding.ivChooseGallery.rotation = 0f
                        }
                    }
                }
                // Old rows are cleared before loading so repeated emissions replace the list
                // instead of appending to it.
                adapter?.run {
                    removeAllData()
                    loadData(list.mixinLine())
                }
                mViewBinding.ivChooseGallery.show()
                // Shows the name of the hall whose id equals viewModel.selectedHallId, so the
                // label follows the view model rather than the last tap.
                mViewBinding.tvGallery.text = (list.find { (it as SimpleHallBean).exhibitionHallId == viewModel.selectedHallId } as? SimpleHallBean)?.exhibitionHallName.toSafe()
            }
        }

        var rtPopupWindow: PopupWindow? = null
        var rtAdapter: RegisterAdapter? = null
        mViewBinding.llReservation.setOnClickListener {
            rtPopupWindow?.showAsDropDown(mViewBinding.llReservation)
            mViewBinding.ivChooseReservation.rotation = 180f
        }
        viewModel.reservationTypes.observe(this) { list ->
            if (list.isNotEmpty()) {
                // takeIf yields null when the size is not above 1; since the list is non-empty
                // that means exactly one type. For size 1 the run block runs; for size 3 takeIf
                // returns 3 and the popup path continues.
                list.size.takeIf { it > 1 } ?: run {
                    // Dropping the popup and adapter makes a later multi-type emission rebuild
                    // them, and leaves the reservation row click doing nothing while only one type
                    // exists.
                    rtPopupWindow = null
                    rtAdapter = null
                    mViewBinding.tvReservation.text = (list.first() as ReservationType).reservationTypeName.toSafe()
                    mViewBinding.ivChooseReservation.hide()
                    // Leaves only this observer call; the single type is shown as fixed text with
                    // no arrow and no popup.
                    return@observe
                }
                rtPopupWindow ?: run {
                    val binding = PopupWindowListBinding.inflate(layoutInflater, null, false)
                    rtAdapter = RegisterAdapter().apply {
                        register(ChooseItemViewHolder::class.java,
                            object : RegisterClickListener {
                                override fun onClick(view: View, position: Int) {
                                    super.onClick(view, position)
                                    rtAdapter?.list?.getOrNull(position)?.let { temp ->
                                        if (temp is ReservationType) {
                                            mViewBinding.tvReservation.text = temp.reservationTypeName
                                            viewModel.changeReservationType(requireContext(), temp.reservationTypeCode.toSafe())
                                            rtPopupWindow?.dismiss()
                                        }
                                    }
                                }
                            })
                        register(LineViewHolder::class.java)
                        registerTo(binding.rvSelects)
                    }
                    binding.rvSelects.adapter = rtAdapter
                    binding.rvSelects.setOutlineShadow(
                        DensityUtils.dp2px(
                            BaseApplication.getApp(),
                            10
                        ), 0.6f, DensityUtils.dp2px(BaseApplication.getApp(), 8)
                    )
                    // Assigning layoutParams back to itself makes the view apply the changed END
                    // gravity, right-aligning this list inside the popup.
                    binding.rvSelects.run {
                        (layoutParams as FrameLayout.LayoutParams).gravity = Gravity.END
                        layoutParams = layoutParams
                    }
                    rtPopupWindow = TicketTimeSelectPopUtils.showDropDownPop(
                        mViewBinding.llReservation,
                        binding.root,
                        false,
                        0
                    ).apply {
                        setOnDismissListener {
                            mViewBinding.ivChooseReservation.rotation = 0f
                        }
                    }
                }
                rtAdapter?.run {
                    removeAllData()
                    loadData(list.mixinLine())
                }
                mViewBinding.tvReservation.text = (list.find { (it as ReservationType).reservationTypeCode == viewModel.reservationTypeCode } as? ReservationType)?.reservationTypeName.toSafe()
                mViewBinding.ivChooseReservation.show()
            }
        }

        val timeAdapter = RegisterAdapter().apply {
            register(TicketNewExhibitionViewHolder::class.java)
            register(SpaceViewHolder::class.java)
            // The empty-state row acts as a retry: it resets the date and reservation labels and
            // reloads everything through getDatas.
            register(EmptyViewHolder::class.java, object : RegisterClickListener {
                override fun onClick(view: View, position: Int) {
                    super.onClick(view, position)
                    mViewBinding.tvDate.text = "选择日期"
                    mViewBinding.tvReservation.text = ""
                    viewModel.getDatas(requireContext())
                }
            })
            register(LoadingViewHolder::class.java)
            register(FooterViewHolder::class.java)
            registerTo(mViewBinding.rvExhibitions)
        }

        // A null list is ignored; otherwise the whole exhibition list is replaced.
        viewModel.exhibitions.observe(this) { list ->
            list?.let {
                timeAdapter.removeAllData()
                timeAdapter.loadData(it)
            }
        }

        // Each new date list installs a fresh click listener with its own null popup, so the date
        // popup is rebuilt from the latest dates on the next tap.
        viewModel.canUseTimes.observe(this) { list ->
            var timePopupWindow: PopupWindow? = null
            mViewBinding.llDate.setOnClickListener {
                if (list.isNotEmpty()) {
                    if (timePopupWindow == null) {
                        // The first tap builds the date popup anchored to the filter bar; the
                        // selection callback shows the date as yyyy.MM.dd and hands its toString
                        // form to changeData.
                        timePopupWindow = TicketTimeSelectPopUtils.showExhibitionTime(
                            mViewBinding.clFilter,
                            null,
                            list
                        ) {
                            mViewBinding.tvDate.text = it.date.formatTime("yyyy.MM.dd")
                            viewModel.changeData(requireContext(), it.date.toString())
                        }?.apply {
                            setOnDismissListener {
                                mViewBinding.ivChooseDate.rotation = 0f
                            }
                        }
                    } else {
                        // Later taps reuse the popup built from this same date list.
                        timePopupWindow?.showAsDropDown(mViewBinding.clFilter)
                    }
                    mViewBinding.ivChooseDate.rotation = 180f
                } else {
                    "抱歉，没有可用的日期呢 \n (。・＿・。)ﾉI’m sorry~ ".toast()
                }
            }
        }
        // Called after all observers are registered, so the first results reach every label and
        // adapter.
        viewModel.getDatas(requireContext())
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Opens this screen through the same route path declared on the class.
            ARouter.getInstance().build("/culture/exhibitionfilter").navigation(context)
        }
    }
}
