/*
 * Lets the user fill a fixed set of ticket slots with saved tourists. The slot list passed in
 * through the arguments sets how many tourists of each type may be picked, and the presenter
 * supplies the saved tourists shown in the adapter. A tap on a tourist toggles its isSelected
 * flag. refreshSelectList then rewrites the slots from the selected items, and
 * refreshSelectTitleText shows how many slots of each type are still empty. Adding or editing a
 * tourist opens TouristAddOrEditDialog, whose callback reloads the list through the presenter into
 * loadSuccess, and complete emits the slot list on TicketTouristContract.selectTouristList and
 * closes the dialog.
 */
package com.obtara.deji.pages.discover.booking.activity.tourist

import android.os.Bundle
import android.util.ArrayMap
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import com.aracoix.register.RegisterAdapter
import com.aracoix.register.RegisterClickListener
import com.obtara.deji.R
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.databinding.ActivityTouristDialogBinding
import com.obtara.deji.pages.discover.booking.bean.TicketDataHelper
import com.obtara.deji.pages.discover.booking.bean.TicketTourist
import com.obtara.deji.pages.discover.booking.dialog.BaseDialogFragment
import com.obtara.deji.pages.discover.booking.holder.TouristListHolder
import com.obtara.deji.ui.viewholder.EmptyViewHolder
import com.obtara.deji.ui.viewholder.FooterViewHolder
import com.obtara.deji.ui.viewholder.SpaceViewHolder
import com.obtara.deji.util.launch
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.toSafeInt
import com.obtara.deji.util.ex.toast
import java.io.Serializable

class TouristListDialog : BaseDialogFragment<ActivityTouristDialogBinding>(),
    TicketTouristContract.View {
    companion object {
        private const val TAG = "TouristListDialog"

        /**
         * Puts the slot list into the arguments under TOURIST; initView reads it back and casts it
         * to ArrayList<TicketTourist>.
         */
        fun newInstance(
            list: List<TicketTourist>
        ): TouristListDialog {
            val args = Bundle().apply {
                putSerializable(TOURIST, list as Serializable)
            }
            val fragment = TouristListDialog()
            fragment.arguments = args
            return fragment
        }

        const val TOURIST = "tourist"
    }

    /**
     * The presenter is scoped to this fragment through viewModels(), so its LiveData results stay
     * tied to this dialog.
     */
    internal val mPresenter: TicketTouristPresenter by viewModels()

    //已选的观众列表
    private var mSelectList: ArrayList<TicketTourist> = arrayListOf()
    val adapter = RegisterAdapter()
    /**
     * Handles taps on tourist rows: clTourist toggles selection within the slot rules, and tv_edit
     * opens the edit dialog for that tourist.
     */
    private val itemClickListener = object : RegisterClickListener {
        override fun onClick(view: View, position: Int) {
            // With no slots there is nothing to fill, so every tap is ignored.
            if (mSelectList.isNullOrEmpty()) {
                return
            }
            when (view.id) {
                R.id.clTourist -> {
                    // The clicked position is matched against the index inside the tourist-only
                    // list built here, not against the raw adapter list.
                    val list = adapter.list.filter { it is TicketTourist }.map { it as TicketTourist }
                    list.forEachIndexed { index, tourist ->
                        if (position == index) {
                            //已选列表包含当前游客类型且为单选
                            if (isContainsTheType(tourist) && isSingleChoice()) {
                                //单选：已选中则取消选中；未选中且该类型份数足够则选中并完成
                                //被选中
                                if (tourist.isSelected) {
                                    // Single-choice deselect only frees the slot and updates the
                                    // title; the dialog stays open.
                                    tourist.isSelected = !tourist.isSelected
                                    adapter.refreshItem(tourist)
                                    //剩余类型人数refreshText
                                    changeSelectTitleTextAndReFreshList()
                                } else if (!tourist.isSelected && theTypeAmountEnough(tourist)) {
                                    //未被选中
                                    tourist.isSelected = !tourist.isSelected
                                    adapter.refreshItem(tourist)
                                    // The slots must be rewritten before complete, so the emitted
                                    // list already carries the chosen tourist's details; picking
                                    // in single-choice mode closes the dialog at once.
                                    refreshSelectList()
                                    complete()
                                }

                            } else if (isContainsTheType(tourist) && !isSingleChoice()) {//多选

                                //判断游客是否被选中
                                if (tourist.isSelected) {
                                    //被选中--直接取消
                                    tourist.isSelected = !tourist.isSelected
                                    adapter.refreshItem(tourist)
                                } else if (!tourist.isSelected) {
                                    //未被选中---该类型份数足够则选中，否则提示
                                    val theTypeAmountEnough = theTypeAmountEnough(tourist)
                                    if (theTypeAmountEnough) {
                                        tourist.isSelected = !tourist.isSelected
                                        adapter.refreshItem(tourist)
                                    } else {
                                        // Shown when no empty slot of this type is left or no
                                        // unselected tourist of this type remains.
                                        limitToastStr(tourist).toast()
                                    }
                                }
                                // Runs after every multi-choice tap, even a refused one, so the
                                // slots and title always match the flags.
                                changeSelectTitleTextAndReFreshList()
                            } else {
                                "所选观众类型不一致".toast()
                            }
                        }
                    }

                }

                R.id.tv_edit -> {
                    // Here the raw adapter position is used, and it is stored on the tourist
                    // before the edit dialog opens.
                    val ticketTourist = adapter.list[position]
                    if (ticketTourist is TicketTourist) {
                        //点击编辑信息
                        ticketTourist.position = position
                        TouristAddOrEditDialog.newInstance(ticketTourist).apply {
                            setCallback(object : TouristAddOrEditDialog.Callback {
                                override fun onSomethingHappened(ticketTourist: TicketTourist?) {
                                    // After an edit, the list is reloaded; loadSuccess then
                                    // reapplies the selection from the slots by touristId.
                                    mPresenter.getTouristList(requireContext())
                                }
                            })
                        }.show(requireActivity().supportFragmentManager, "tourist")
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val bundle = arguments

        // The slot list comes only from the arguments; if it or the view binding is missing, the
        // dialog closes before any observer or request is set up.
        mSelectList = bundle?.getSerializable(TOURIST) as ArrayList<TicketTourist>
        if (mSelectList == null || mViewBinding == null) {
            dismiss()
            return
        }
        // Observers are registered before the request, so the result of getTouristList reaches
        // loadSuccess or loadEmpty.
        mPresenter.loadSuccess.observe(this, this::loadSuccess)
        mPresenter.loadEmpty.observe(this, this::loadEmpty)
        mPresenter.getTouristList(requireContext())
        initClickListener()
        initTouristList()
        refreshSelectTitleText()
        // Logs the root width on every global layout pass; the listener is never removed.
        mViewBinding?.clRoot?.viewTreeObserver?.addOnGlobalLayoutListener {
            Log.e(
                TAG,
                "parent_width ${mViewBinding?.clRoot?.width}"
            )
        }
    }


    //初始化观众list
    private fun initTouristList() {
        // Tourist rows get the shared click listener; footer and space holders are registered
        // without clicks.
        adapter.register(TouristListHolder::class.java, itemClickListener)
        adapter.register(FooterViewHolder::class.java)
        adapter.register(SpaceViewHolder::class.java)
        // Tapping the empty view retries the load.
        adapter.register(EmptyViewHolder::class.java, object : RegisterClickListener {
            override fun onClick(view: View, position: Int) {
                mPresenter.getTouristList(requireContext())
            }

        })
        mViewBinding?.rvTourist?.let {
            adapter.registerTo(it)
        }
    }

    //初始化按钮
    private fun initClickListener() {
        // Adding a tourist uses the same dialog with null, and its callback also reloads the list.
        mViewBinding?.flAdd?.multiClickListener {
            TouristAddOrEditDialog.newInstance(null).apply {
                setCallback(object : TouristAddOrEditDialog.Callback {
                    override fun onSomethingHappened(ticketTourist: TicketTourist?) {
                        mPresenter.getTouristList(requireContext())
                    }
                })
            }.show(requireActivity().supportFragmentManager, "tourist")
        }
        mViewBinding?.tvFinish?.multiClickListener {
            complete()
        }
        mViewBinding?.ivClose?.setOnClickListener {
            dismiss()
        }
    }

    //完成 选择游客
    private fun complete() {
        // The emit runs in a coroutine, and dismiss is called without waiting for it.
        launch {
            TicketTouristContract.selectTouristList.emit(mSelectList)
        }
        dismiss()
    }

    //提示语
    private fun limitToastStr(item: TicketTourist) =
        "只能选中${mSelectList.filter { it.touristType == item.touristType }.size}位${
            TicketDataHelper.getTouristTypeValue(item.touristType.toSafeInt())
        }"

    //是否为单选
    private fun isSingleChoice() = mSelectList.toSafe().size <= 1

    /**重新计算剩余份数并且刷新title和list*/
    private fun changeSelectTitleTextAndReFreshList() {
        // Slots are rewritten first, because the title counts slots whose touristId is empty.
        refreshSelectList()
        refreshSelectTitleText()
    }

    /**重新计算已选观众列表*/
    private fun refreshSelectList() {
        // Rebuilds the slots from scratch each time: every slot is emptied, then each slot takes
        // the first selected tourist of the same type whose id is not yet in any slot.
        adapter.list.filter { it is TicketTourist }.map { it as TicketTourist }
            .let { arrayList ->
                val selectList = arrayList.filter { it.isSelected }
                mSelectList.forEach {
                    // Only id and name are cleared; certificate number and mobile keep old values
                    // until overwritten, and emptiness is judged by touristId alone.
                    it.touristId = ""
                    it.touristUserName = ""
                }
                //（遍历我的已选观众列表 eg a,b,c,d ，有若干个类型相同的游客 eg：a1 a2 a3,b1b2,c1,d1）
                mSelectList.forEach {
                    for (ticketTourist in selectList) {
                        if (it.touristType == ticketTourist.touristType) {
                            // Example: slots A1, A2 and selected x, y of type A. A1 takes x; y
                            // then skips A1 because it is filled. A2 skips x, which is already in
                            // a slot, and takes y.
                            if (it.touristId.toSafe().isEmpty() && !isAddToList(ticketTourist)) {
                                //这个人不在列表里，则把信息（证件号 手机号 名字 id）填入空位
                                it.certificateNo = ticketTourist.certificateNo
                                it.touristType = ticketTourist.touristType
                                it.mobileNum = ticketTourist.mobileNum
                                it.touristUserName = ticketTourist.touristUserName
                                it.touristId = ticketTourist.touristId
                                // hasAdd is set here but never reset or read in this class.
                                ticketTourist.hasAdd = true
                            }
                        }
                    }
                }
            }
    }

    /**
     * 重复性检查：如果相同和则判断是否在列表内，在列表中则无需add到具体观众信息对象中 不在则需要
     * 避免给相同的游客add
     */
    private fun isAddToList(ticketTourist: TicketTourist) =
        mSelectList.count { it.touristId == ticketTourist.touristId } > 0

    //刷新title数据
    private fun refreshSelectTitleText() {
        // For each distinct slot type, counts the slots still empty and lists them in the title.
        val distinct = (mSelectList.clone() as ArrayList<TicketTourist>).distinctBy { it.touristType }
        val array = distinct.mapNotNull { it.touristType }
        val map: ArrayMap<Int, Int> = ArrayMap()
        array.forEach {
            map[it] = mSelectList.count { item ->
                item.touristType == it && item.touristId.toSafe().isEmpty()
            }
        }
        var string = "可以选择"
        map.forEach {
            string += "${it.value}位${TicketDataHelper.getTouristTypeValue(it.key)},"
        }
        // Drops the trailing comma. Example: two empty adult slots and one child slot give
        // "可以选择2位…,1位…" without the final comma.
        mViewBinding?.tvSelectNum?.text = string.removeRange(string.length - 1, string.length)
    }

    //所选游客列表是否包含当前游客的类型
    private fun isContainsTheType(ticketTourist: TicketTourist) =
        mSelectList.indexOfFirst { it.touristType == ticketTourist.touristType } != -1


    //当前所选游客列表中的游客人群份数是否达到上限
    private fun theTypeAmountEnough(ticketTourist: TicketTourist): Boolean {
        //该类型尚未填入游客的份数
        val selectedNum = mSelectList.count {
            // Counts this type's slots that still have no tourist filled in.
            it.touristType == ticketTourist.touristType && it.touristId.toSafe().isEmpty()
        }
        //列表中该类型未选中的游客数
        val unSelectedNum =
            adapter.list.filterIsInstance<TicketTourist>().count {
                it.touristType == ticketTourist.touristType && !it.isSelected
            }
        // Selecting is allowed only if a slot of this type is free and some tourist of this type
        // is still unselected. Example: slots [A, A] with one filled gives 1, so one more A can be
        // picked.
        return selectedNum > 0 && unSelectedNum > 0
    }

    override fun loadSuccess(data: List<Any>) {
        modifyData(data.toMutableList())
    }

    private fun modifyData(data: MutableList<Any>) {
        // Marks each loaded tourist as selected when its touristId already sits in a slot, so
        // earlier choices survive a reload.
        if (mSelectList.toSafe().isNotEmpty()) {
            data.forEach {
                if (it is TicketTourist) {
                    val indexOfFirst =
                        mSelectList.indexOfFirst { item -> item.touristId == it.touristId }
                    it.isSelected = indexOfFirst != -1
                }
            }
        }
        // The adapter content is replaced, not appended.
        adapter.removeAllData()
        adapter.loadData(data)
        // Slots are rebuilt from the new items, so edits to a selected tourist flow into its slot.
        refreshSelectList()
    }

    override fun loadEmpty(isEmpty: Boolean) {
        // An empty result clears the rows; the slots and the title are left unchanged.
        adapter.removeAllData()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_tourist_dialog
    }
}
