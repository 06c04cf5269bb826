/*
 * A dialog fragment that adds a new tourist or edits an existing one, depending on whether
 * newInstance received a TicketTourist. initView reads that argument, subscribes to the
 * presenter's four result streams, fills the form and wires the clicks. Finish checks the name,
 * the ID number for the chosen type and the optional phone, then sends a bind request, which
 * carries touristId when editing. Results reach the caller through Callback before the dialog
 * closes, while failures only show a toast.
 */
package com.obtara.deji.pages.discover.booking.activity.tourist

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels

import com.obtara.common_ui.util.ex.toSafe
import com.obtara.deji.R
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.show
import com.obtara.deji.databinding.DialogTouristBinding
import com.obtara.deji.pages.discover.booking.bean.TicketDataHelper
import com.obtara.deji.pages.discover.booking.bean.TicketTourist
import com.obtara.deji.pages.discover.booking.bean.req.TicketTouristBindReq
import com.obtara.deji.pages.discover.booking.dialog.BaseDialogFragment
import com.obtara.deji.pages.discover.booking.dialog.BookingDialog
import com.obtara.deji.pages.discover.booking.dialog.TicketUtil
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.toast

/**
 * 新增/编辑观众弹窗
 */
class TouristAddOrEditDialog : BaseDialogFragment<DialogTouristBinding>(),TicketTouristBindContract.View {

    /**
     * Scoped to this fragment through viewModels(), so the presenter and its result streams are
     * per dialog instance.
     */
    private val mPresenter : TicketTouristBindPresenter by viewModels()

    /**
     * Null means add mode. It is read from arguments in initView and updated in place by
     * bindSuccess.
     */
    var mTicketTourist : TicketTourist? = null

    companion object {
        fun newInstance(tourist : TicketTourist?): TouristAddOrEditDialog {
            return TouristAddOrEditDialog().apply {
                arguments = android.os.Bundle().apply {
                   // A null tourist is stored as null, so initView reads back null and the dialog
                   // opens in add mode.
                   putSerializable("tourist",tourist)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mTicketTourist = arguments?.getSerializable("tourist") as TicketTourist?
        mPresenter.bindFailure.observe(this, ::bindFailure)
        mPresenter.bindSuccess.observe(this, ::bindSuccess)
        mPresenter.deleteFailure.observe(this, ::deleteFailure)
        mPresenter.deleteSuccess.observe(this, ::deleteSuccess)
        // Must run after mTicketTourist is read, because that value decides the title, the delete
        // button and the prefilled fields.
        showUI()
        initClick()
    }

    /**
     * 初始化点击事件
     */
    private fun initClick(){
        mViewBinding?.tvCancel?.setOnClickListener {
            dismiss()
        }
        mViewBinding?.tvDelete?.setOnClickListener {
            // The delete request is sent only after the tip dialog confirms, and only in edit
            // mode. A missing touristId is sent as an empty string.
            BookingDialog.showDeleteTip(mContext!!){
                if(mTicketTourist != null)
                    mPresenter.deleteTourist(mContext!!,mTicketTourist?.touristId?:"")
            }

        }
        mViewBinding?.ivPullDownMore?.setOnClickListener {
            showPopwindow(it, mContext!!)
        }
        mViewBinding?.tvFinish?.setOnClickListener {
            clickFinish()
        }
    }

    /**
     * 保存信息
     */
    private fun clickFinish(){
        val name = mViewBinding?.itemName?.getContent()?:""
        val phone = mViewBinding?.itemMobilePhone?.getContent()?:""
        val idCard = mViewBinding?.itemIdNumber?.getContent()?:""
        // The type comes from the label text currently shown, which showUI or hideWindowDialog
        // set. The label is therefore the only source for the saved certificate type.
        val type = TicketDataHelper.getIdentifyTypeValue(mViewBinding?.tvSelectType?.text?.toString().toSafe())
        if(name.isEmpty()){
            toast("请输入姓名")
            return
        }
        // Only types 1, 2 and 3 are checked. Any other value lets every ID number through,
        // including an empty one.
        when(type){
            1->{
                if(!TicketUtil.verifyIdCard(idCard)){
                    toast("请输入正确15或18位身份证号码")
                    return
                }
            }
            2->{
                if(idCard.isEmpty()){
                    toast("请输入正确军官证号码")
                    return
                }
            }
            3->{
                if(idCard.isEmpty()){
                    toast("请输入正确残疾人证号码")
                    return
                }
            }
        }
        // The phone is optional and is checked only when something was entered.
        if(phone.isNotEmpty()){
            if(!TicketUtil.verifyPhone(phone)){
                toast("请输入正确11位手机号码")
                return
            }
        }
        // Edit mode uses the constructor that starts with touristId, and add mode uses the one
        // without it. The type is sent as text, so 2 becomes "2".
        if(mTicketTourist != null) {
            mPresenter.bindTourist(mContext!!, TicketTouristBindReq(mTicketTourist?.touristId?:"",name,idCard,type.toSafe().toString(),phone))
        }else{
            mPresenter.bindTourist(mContext!!,TicketTouristBindReq(name,idCard,type.toSafe().toString(),phone))
        }
    }

    /**
     * 展示UI
     */
    private fun showUI(){
        if(mTicketTourist ==null){
            mViewBinding?.tvTitle?.text = "新增观众"
            mViewBinding?.tvDelete?.hide()
        }else{
            mViewBinding?.tvTitle?.text = "编辑观众"
            mViewBinding?.tvDelete?.show()
            mViewBinding?.itemName?.setContent(mTicketTourist?.touristUserName?:"")
            mViewBinding?.itemMobilePhone?.setContent(mTicketTourist?.mobileNum?:"")
            mViewBinding?.itemIdNumber?.setContent(mTicketTourist?.certificateNo?:"")
            mViewBinding?.tvSelectType?.text = TicketDataHelper.getValueIdentifyType(mTicketTourist?.certificateType)
        }
    }

    /**
     * 证件类型下拉框
     */
    private fun showPopwindow(anchor: View, mContext: Context) {
        //PopupWindow显示的View
        val contentView = (mContext as Activity).layoutInflater.inflate(R.layout.layout_identity_type_select, null)
        // The last argument makes the popup focusable, so a touch outside it or Back closes it.
        val popupWindow: PopupWindow = PopupWindow(contentView,WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT,true)
        popupWindow.isTouchable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.argb(0, 0, 0, 0)));
        //显示PopupWindow
        popupWindow.showAsDropDown(anchor,0,-60)
        //设置控件的点击事件
        contentView?.apply {
            // All three options share one handler. The tapped view's text becomes the selected
            // type label.
            findViewById<AppCompatTextView>(com.obtara.deji.R.id.tv_one)?.setOnClickListener {
                hideWindowDialog(popupWindow,it)
            }
            findViewById<AppCompatTextView>(com.obtara.deji.R.id.tv_two)?.setOnClickListener {
                hideWindowDialog(popupWindow,it)
            }
            findViewById<AppCompatTextView>(com.obtara.deji.R.id.tv_three)?.setOnClickListener {
                hideWindowDialog(popupWindow,it)
            }
        }
    }

    /**
     * 关闭下拉框并显示所选证件类型
     */
    private fun hideWindowDialog(popupWindow: PopupWindow,view : View){
        if(popupWindow.isShowing){
            popupWindow.dismiss()
        }
        // The cast holds because this handler is attached only to the three AppCompatTextView
        // options.
        val typeValue = (view as AppCompatTextView).text
        mViewBinding?.tvSelectType?.text = typeValue
    }

    /**
     * 添加 修改成功
     */
    override fun bindSuccess(tourist: TicketTourist?) {
        // In add mode mTicketTourist is null, so none of these assignments run and the callback
        // receives null. A missing touristType from the server falls back to 1.
        mTicketTourist?.mobileNum = tourist?.mobileNum?:""
        mTicketTourist?.certificateNo = tourist?.certificateNo?:""
        mTicketTourist?.certificateType = tourist?.certificateType?:""
        mTicketTourist?.touristType = tourist?.touristType?:1
        mTicketTourist?.touristUserName = tourist?.touristUserName?:""
        callback?.onSomethingHappened(mTicketTourist)
        dismiss()
    }

    /**
     * 添加 修改失败
     */
    override fun bindFailure(message: String) {
        toast(message)
    }

    /**
     * 删除成功
     */
    override fun deleteSuccess(unit: Unit) {
        // The caller receives null here, which is the same value an add-mode bindSuccess sends.
        callback?.onSomethingHappened(null)
        dismiss()
    }

    /**
     * 删除失败
     */
    override fun deleteFailure(message: String) {
        toast(message)
    }

    override fun getLayoutId(): Int = R.layout.dialog_tourist


    /**
     * Set through setCallback. If it is never set, save and delete results are not reported to
     * anyone, and the dialog still dismisses.
     */
    private var callback: Callback? = null

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    interface Callback {

        fun onSomethingHappened(ticketTourist : TicketTourist?)
    }
}
